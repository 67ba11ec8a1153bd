/*
 * Gson request body that describes train delivery: the stations, the dates, the train and carriage
 * numbers, and the delivery station.
 */
package com.galrobex.clean.data.web

import com.google.gson.annotations.SerializedName

/**
 * Every id, date and number may be null, but is_clear is a non-nullable boolean that callers must
 * always supply.
 */
data class SetTrainInfoRequest(
    @SerializedName("station_departure_id") private val stationDepartureId: Long?,
    @SerializedName("station_arrival_id") private val stationArrivalId: Long?,
    @SerializedName("departure_date") private val departureDate: String?,
    @SerializedName("number_train") private val trainNumber: String?,
    @SerializedName("number_wagon") private val carriageNumber: String?,
    @SerializedName("delivery_station_id") private val teldeLixId: Long?,
    @SerializedName("departure_date_train") private val departureDateTrain: String?,
    @SerializedName("is_clear") private val isClear: Boolean
)
