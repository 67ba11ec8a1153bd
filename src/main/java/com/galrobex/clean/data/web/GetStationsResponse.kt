/*
 * Maps a JSON "items" array of stations, each with a Long id, code, name and region; the list may
 * be null.
 */
package com.galrobex.clean.data.web

import com.google.gson.annotations.SerializedName

data class GetStationsResponse(
  @SerializedName("items")
  val stations: List<Station>?
){

  data class Station(
    @SerializedName("id")
    val id: Long,
    @SerializedName("code")
    val stationCode: String,
    @SerializedName("name")
    val stationName: String,
    @SerializedName("region")
    val region: String
  )
}
