/*
 * Holds one train and wagon record parsed by Gson. Every field is an optional string or id, so
 * keys missing from the JSON stay null.
 */
package com.galrobex.clean.data.web

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor that Gson can call,
 * which keeps those null defaults.
 */
data class TrainInfo(
    @SerializedName("info")
    var info: String? = null,
    @SerializedName("time_stop")
    var timeStop: String? = null,
    @SerializedName("code_station")
    var codeStation: String? = null,
    @SerializedName("date_arrival")
    var dateArrival: String? = null,
    @SerializedName("number_train")
    var numberTrain: String? = null,
    @SerializedName("number_wagon")
    var numberWagon: String? = null,
    @SerializedName("time_arrival")
    var timeArrival: String? = null,
    // собственные поля
    /**
     * идентификатор города доставки этого вагона
     */
    @SerializedName("delivery_station_id")
    var teldeLixId: Long? = null,
    /**
     * название города доставки этого вагона
     */
    @SerializedName("delivery_station_name")
    var teldeLixName: String? = null
)
