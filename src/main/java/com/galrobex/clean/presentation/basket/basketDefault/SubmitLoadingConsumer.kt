/*
 * Shows the view model's loading state as soon as the airport-time request is subscribed.
 */
package com.galrobex.clean.presentation.basket.basketDefault

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

class SubmitLoadingConsumer(private val viewModel: BasketDefaultViewModel) :
    Consumer<Disposable> {
    override fun accept(t: Disposable) {
        viewModel.showLoading()
    }
}
