/*
 * On success, stores the returned train info in the interactor and copies its carriage number into
 * the screen state; a null trainFullInfo changes nothing.
 */
package com.galrobex.clean.presentation.basket.basketRedesign

import com.galrobex.clean.presentation.deliverySelector.models.TrainFullInfoContainerUiModel
import io.reactivex.rxjava3.functions.Consumer
import kotlinx.coroutines.flow.update

internal class CarriageNumSelectedConsumer(private val viewModel: BasketRedesignViewModel) :
    Consumer<TrainFullInfoContainerUiModel> {
    override fun accept(trainFullInfoContainerUiModel: TrainFullInfoContainerUiModel) {
        trainFullInfoContainerUiModel.trainFullInfo?.let {
            viewModel.orderInteractor.setTrainInfo(it)
            viewModel._state.update { currentState ->
                currentState.copy(
                    carriageNum = it.carriageNumber
                )
            }
        }
    }
}
