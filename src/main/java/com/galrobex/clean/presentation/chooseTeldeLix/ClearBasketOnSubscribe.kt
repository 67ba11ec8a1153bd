/*
 * Subscription hook for clearBasket: when the request is subscribed, it turns on the view model's
 * loading state before any result arrives.
 */
package com.galrobex.clean.presentation.chooseTeldeLix

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

internal class ClearBasketOnSubscribe(
    private val viewModel: ChooseTeldeLixViewModel
) : Consumer<Disposable> {
    override fun accept(it: Disposable) = viewModel.showLoading()
}
