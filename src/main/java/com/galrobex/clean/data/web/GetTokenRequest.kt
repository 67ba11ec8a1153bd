/*
 * Request body holding a token and its type; Gson skips null fields by default.
 */
package com.galrobex.clean.data.web

import com.google.gson.annotations.SerializedName

data class GetTokenRequest(
  @SerializedName("tokenType")
  val tokenType: String? = null,
  @SerializedName("token")
  val fcmToken: String? = null
)
