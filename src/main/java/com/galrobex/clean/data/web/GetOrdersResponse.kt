/*
 * Maps a JSON "items" array into orders, reusing OrderCreateResponse.Order.
 */
package com.galrobex.clean.data.web

import com.google.gson.annotations.SerializedName

data class GetOrdersResponse(
  @SerializedName("items")
  val orders: List<OrderCreateResponse.Order>
)
