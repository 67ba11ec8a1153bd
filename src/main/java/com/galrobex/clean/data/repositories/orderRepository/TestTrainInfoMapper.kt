/*
 * Turns a SetTrainInfoResponse into a TrainFullInfoContainerUiModel for use as an RxJava Function.
 * When trainInfo is null, the container holds null instead of failing, which is the same mapping
 * getTrainDeliveryInfo performs inline.
 */
package com.galrobex.clean.data.repositories.orderRepository

import com.galrobex.clean.data.web.SetTrainInfoResponse
import com.galrobex.clean.presentation.deliverySelector.models.TrainFullInfoContainerUiModel
import com.galrobex.clean.presentation.deliverySelector.models.toTrainFullInfoUiModel
import io.reactivex.rxjava3.functions.Function

/**
 * Маппер, переводящий ответ сервера в ui модель
 */
class TestTrainInfoMapper : Function<SetTrainInfoResponse, TrainFullInfoContainerUiModel> {

    override fun apply(t: SetTrainInfoResponse): TrainFullInfoContainerUiModel =
        TrainFullInfoContainerUiModel(
            t.trainInfo?.toTrainFullInfoUiModel()
        )
}
