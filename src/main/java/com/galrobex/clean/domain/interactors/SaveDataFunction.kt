/*
 * Maps each Unit to a Single wrapping DelayCallable(0) and returns it typed as Any; the callable
 * runs only when that Single is subscribed.
 */
package com.galrobex.clean.domain.interactors

import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable

class SaveDataFunction : Function<Unit,Any>{

    override fun apply(t: Unit): Any {
        return SingleFromCallable(DelayCallable(0))
    }

}
