/*
 * Turns each polled order result into the view model's proceedOrderAvailable flag, true exactly
 * when orderInfo is non-null.
 */
package com.galrobex.clean.presentation.main

import com.galrobex.clean.presentation.chooseRestaurant.models.ProceedOrderInfoUiModel
import io.reactivex.rxjava3.functions.Consumer

internal class ProceedOrderConsumer(private val viewModel: MainViewModel) :
    Consumer<ProceedOrderInfoUiModel> {

    override fun accept(proceedOrder: ProceedOrderInfoUiModel) {
        viewModel.proceedOrderAvailable.value = proceedOrder.orderInfo != null
    }
}
