/*
 * Ignores the Disposable it is given and only asks the view model to show its loading state.
 */
package com.galrobex.clean.presentation.basket.basketMenu

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

internal class AirportDeliveryLoadingConsumer(
    private val viewModel: BasketMenuViewModel
) : Consumer<Disposable> {

    override fun accept(disposable: Disposable) {
        viewModel.showLoading()
    }
}
