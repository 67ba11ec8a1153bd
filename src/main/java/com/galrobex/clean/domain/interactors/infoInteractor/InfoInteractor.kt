package com.galrobex.clean.domain.interactors.infoInteractor

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/**
 * The Single and List results are untyped, so callers must cast to the element type they expect.
 */
interface InfoInteractor {
    fun loadInfo(): Single<*>
    fun clearInfo(): Completable
    fun getStatus(): Single<*>
    fun getCities(): List<*>
    fun getPhones(): List<*>
}
