/*
 * Maps an orders reply in which "items" holds history orders and "_meta" holds MetaData. Each
 * order nests its agent, a list of per-agent statuses and its products.
 */
package com.galrobex.clean.data.web

import com.google.gson.annotations.SerializedName

@Deprecated("")
data class GetOrdersResponseOld(
  @SerializedName("items")
  val orders: List<HistoryOrder>?,
  @SerializedName("_meta")
  val metaData: MetaData?
) {
  /**
   * createdDate is read as a number, while deliveryTime stays a nullable raw string, so each time
   * needs its own parsing.
   */
  inner class HistoryOrder(
    @SerializedName("id")
    val orderId: Int,
    @SerializedName("delivery_at")
    val deliveryTime: String?,
    @SerializedName("created_at")
    val createdDate: Long,
    @SerializedName("delivery_price")
    val deliveryPrice: Int,
    @SerializedName("agent")
    val agent: HistoryAgent,
    @SerializedName("order_agents")
    val orderAgents: List<OrderAgent>,
    @SerializedName("products")
    val products: List<HistoryProduct>
  ) {
    inner class OrderAgent(
      @SerializedName("status")
      val orderStatus: Int
    )

    inner class HistoryProduct(
      @SerializedName("name")
      val productName: String,
      @SerializedName("price")
      val productPrice: Int,
      @SerializedName("quantity")
      val productCount: Int
    )

    inner class HistoryAgent(
      @SerializedName("name")
      val agentName: String?
    )
  }

}
