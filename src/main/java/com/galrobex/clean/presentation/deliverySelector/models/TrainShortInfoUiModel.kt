/*
 * Compact train selection that holds station ids instead of station models; every field defaults
 * to null, so TrainShortInfoUiModel() describes an empty selection.
 */
package com.galrobex.clean.presentation.deliverySelector.models

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class TrainShortInfoUiModel(
    val stationDepartureId: Long? = null,
    val stationArrivalId: Long? = null,
    val departureDate: String? = null,
    val trainNumber: String? = null,
    val carriageNumber: String? = null,
    val teldeLixId: Long? = null,
    val departureDateTrain: String? = null,
)
