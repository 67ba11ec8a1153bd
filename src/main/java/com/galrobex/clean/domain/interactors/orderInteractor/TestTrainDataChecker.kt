package com.galrobex.clean.domain.interactors.orderInteractor

import com.galrobex.clean.presentation.deliverySelector.models.TrainFullInfoContainerUiModel
import io.reactivex.rxjava3.functions.Function

/**
 * Used as an Rx mapping step, it fails the stream with NullPointerException whenever trainFullInfo is
 * present.
 */
internal class TestTrainDataChecker : Function<TrainFullInfoContainerUiModel, Unit> {
    override fun apply(trainInfoModel: TrainFullInfoContainerUiModel) {
        if(trainInfoModel.trainFullInfo != null) throw NullPointerException()
    }

}
