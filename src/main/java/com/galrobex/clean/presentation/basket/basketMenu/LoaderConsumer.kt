/*
 * Copies each Int it receives into the view model's loader holder, unchanged.
 */
package com.galrobex.clean.presentation.basket.basketMenu

import io.reactivex.rxjava3.functions.Consumer

internal class LoaderConsumer(
    private val viewModel: BasketMenuViewModel
) : Consumer<Int> {

    override fun accept(integer: Int) {
        viewModel.loader.value = integer
    }
}
