/*
 * Takes trainFullInfo from the carriage reply and, when it is not null, stores it through
 * setTrainInfo and publishes it in trainInfo; a null field changes nothing.
 */
package com.galrobex.clean.presentation.orderCreation

import com.galrobex.clean.presentation.deliverySelector.models.TrainFullInfoContainerUiModel
import io.reactivex.rxjava3.functions.Consumer

internal class SelectCarriageSuccessConsumer(
    private val orderCreationViewModel: OrderCreationViewModel
) : Consumer<TrainFullInfoContainerUiModel> {
    override fun accept(it: TrainFullInfoContainerUiModel) {
        it.trainFullInfo?.let { data ->
            orderCreationViewModel.orderInteractor.setTrainInfo(data)
            orderCreationViewModel.trainInfo.value = data
        }
    }
}
