/*
 * Reads the access token nested under the reply's "data" object.
 */
package com.galrobex.clean.data.web

import com.google.gson.annotations.SerializedName

data class GetTokenResponse(
  @SerializedName("data")
  val data: Data
){

  inner class Data(
    @SerializedName("access_token")
    val accessToken: String
  )
}
