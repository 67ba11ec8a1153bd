/*
 * Maps the "data" object into lists of trains grouped under string keys. Each train keeps its
 * number, its departure and arrival stations and its departure time as strings.
 */
package com.galrobex.clean.data.web

import com.google.gson.annotations.SerializedName

data class GetTrainsResponse(
  @SerializedName("data")
  val trains: Map<String, List<Train>>?
){

  data class Train(
    @SerializedName("number_train")
    val trainNumber: String,
    @SerializedName("station_departure")
    val stationDeparture: String,
    @SerializedName("station_arrival")
    val stationDestination: String,
    @SerializedName("time_departure")
    val departureTime: String
  )
}
