/*
 * Models a server reply that Gson reads. Gson turns the top-level "data" object into a TrainInfo
 * holding the trip's dates, its train and carriage numbers, three Station records, a list of
 * TrainList entries and a list of TeldeLix stops. Each property takes its JSON key from
 * @SerializedName, so the Kotlin names can differ from the names sent over the network. Every
 * field of the outer two classes has a default value, so a missing key leaves null or 0 there.
 */
package com.galrobex.clean.data.web

import com.google.gson.annotations.SerializedName

/**
 * trainInfo is null when the reply has no "data" object, so callers must check it before they read
 * any trip field.
 */
data class SetTrainInfoResponse(
    @SerializedName("data")
    val trainInfo: TrainInfo? = null,
) {
    /**
     * Dates and times stay as the raw strings the server sends, and nothing here parses them.
     * teldeLix is read from "delivery_station" and stationsList from "station_list"; changing a
     * SerializedName value breaks that mapping.
     */
    data class TrainInfo(
        @SerializedName("id")
        val id: Long = 0L,
        @SerializedName("departure_date")
        val departureDate: String? = null,
        @SerializedName("number_train")
        val trainNumber: String? = null,
        @SerializedName("number_wagon")
        val carriageNumber: String? = null,
        @SerializedName("departure_date_train")
        val departureTrainDate: String? = null,
        @SerializedName("station_departure")
        val departureStation: Station? = null,
        @SerializedName("station_arrival")
        val stationArrival: Station? = null,
        @SerializedName("delivery_station")
        val teldeLix: Station? = null,
        @SerializedName("train_list")
        val trainsList: List<TrainList>? = null,
        @SerializedName("station_list")
        val stationsList: List<TeldeLix>? = null,
    ) {
        /**
         * One stop from "station_list". Its arrival and departure times may be absent, and agents
         * reuses RestaurantsResponse.Restaurant entries for that stop.
         */
        data class TeldeLix(
            @SerializedName("name_station")
            val name: String,
            @SerializedName("time_arrival")
            val arrivalTime: String? = null,
            @SerializedName("time_departure")
            val departureTime: String? = null,
            @SerializedName("time_stop")
            val stopTime: String,
            @SerializedName("code_station")
            val stationCode: String,
            @SerializedName("date_arrival")
            val arrivalDate: String,
            @SerializedName("date_departure")
            val departureDate: String? = null,
            @SerializedName("id")
            val id: Long,
            @SerializedName("agent")
            val agents: List<RestaurantsResponse.Restaurant>? = null,
        )

        /**
         * Same as TeldeLix: id, code and name only hold values if the server sends them.
         */
        data class Station(
            @SerializedName("id")
            val id: Long,
            @SerializedName("code")
            val code: String,
            @SerializedName("name")
            val name: String,
            @SerializedName("region")
            val region: String? = null,
        )

        /**
         * One train option from "train_list". Here the stations are plain strings, not Station
         * objects, and duration may be null.
         */
        data class TrainList(
            @SerializedName("number_train")
            val number: String,
            @SerializedName("station_departure")
            val departureStation: String,
            @SerializedName("station_arrival")
            val arrivalStation: String,
            @SerializedName("time_departure")
            val timeDeparture: String,
            @SerializedName("departure_date")
            val departureDate: String? = null,
            @SerializedName("arrival_date")
            val arrivalDate: String? = null,
            @SerializedName("duration")
            val duration: Long? = null,
        )
    }
}
