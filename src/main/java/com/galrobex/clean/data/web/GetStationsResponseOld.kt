/*
 * Maps a JSON "data" array of stations with an Int id, a code and a name; the list may be null.
 */
package com.galrobex.clean.data.web

import com.google.gson.annotations.SerializedName

data class GetStationsResponseOld(
  @SerializedName("data")
  val stations: List<Station>?
){

  data class Station(
    @SerializedName("id")
    val id: Int,
    @SerializedName("code")
    val stationCode: String,
    @SerializedName("name")
    val stationName: String
  )
}
