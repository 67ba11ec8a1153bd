/*
 * Maps a JSON "items" array of cities, each with an id, name, code and availability flag.
 */
package com.galrobex.clean.data.web

import com.google.gson.annotations.SerializedName

data class GetCitiesResponse(
  @SerializedName("items")
  val cities: List<City>
) {

  data class City(
    @SerializedName("id")
    val cityId: Int,
    @SerializedName("name")
    val cityName: String,
    @SerializedName("code")
    val cityCode: String,
    @SerializedName("available")
    val isAvailable: Boolean
  )
}
