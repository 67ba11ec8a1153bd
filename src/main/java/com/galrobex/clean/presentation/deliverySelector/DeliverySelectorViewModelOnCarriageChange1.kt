/*
 * Consumer that throws NullPointerException for every train info container it receives, so any
 * subscriber using it fails on its first item.
 */
package com.galrobex.clean.presentation.deliverySelector

import com.galrobex.clean.presentation.deliverySelector.models.TrainFullInfoContainerUiModel
import io.reactivex.rxjava3.functions.Consumer

class DeliverySelectorViewModelOnCarriageChange1 : Consumer<TrainFullInfoContainerUiModel> {
    override fun accept(t: TrainFullInfoContainerUiModel) {
        throw NullPointerException()
    }

}
