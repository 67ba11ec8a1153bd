/*
 * Holds the full train selection for the UI: an id, number and date strings, three optional
 * stations, and optional lists of trains and delivery stations, each list with its own nested row
 * type. Every top-level field except id may be null.
 */
package com.galrobex.clean.presentation.deliverySelector.models

import androidx.compose.runtime.internal.StabilityInferred
import com.galrobex.clean.presentation.chooseRestaurant.models.RestaurantUiModel
import com.galrobex.clean.presentation.chooseStation.models.StationUiModel

@StabilityInferred(parameters = 0)
data class TrainFullInfoUiModel(
    val id: Long,
    val departureDate: String?,
    val trainNumber: String?,
    val carriageNumber: String?,
    val departureTrainDate: String?,
    val departureStation: StationUiModel?,
    val destinationStation: StationUiModel?,
    val teldeLix: StationUiModel?,
    val trainsList: List<Train>?,
    val deliveryStations: List<TeldeLix>?,
) {
    /**
     * One delivery station row; agents is never null, because the mapper substitutes an empty list
     * when the response has none.
     */
    @StabilityInferred(parameters = 0)
    data class TeldeLix(
        val name: String,
        val arrivalTime: String?,
        val departureTime: String?,
        val stopTime: String,
        val stationCode: String,
        val arrivalDate: String,
        val departureDate: String?,
        val id: Long,
        val agents: List<RestaurantUiModel.Restaurant>,
    )

    @StabilityInferred(parameters = 0)
    data class Train(
        val number: String,
        val departureStation: String,
        val arrivalStation: String,
        val timeDeparture: String,
        val departureDate: String?,
        val arrivalDate: String?,
        val duration: Long?,
    )

    /**
     * The empty companion lets extension functions be declared on TrainFullInfoUiModel.Companion.
     */
    companion object {}
}
