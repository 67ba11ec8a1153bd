/*
 * Shows the view model's progress indicator when the carriage number request is subscribed to.
 */
package com.galrobex.clean.presentation.basket.basketRedesign

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

internal class CarriageNumStartConsumer(private val viewModel: BasketRedesignViewModel) :
    Consumer<Disposable> {
    override fun accept(disposable: Disposable) {
        viewModel.showProgress()
    }
}
