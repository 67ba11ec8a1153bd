/*
 * Reply to order creation that gives the new order's id, its creation time as a number, the
 * delivery time as a string and the handling agent's name.
 */
package com.galrobex.clean.data.web

import com.google.gson.annotations.SerializedName

data class CreateOrderResponse(
    @SerializedName("id")
    private var orderId: Int,
    @SerializedName("created_at")
    private var creationDate: Long,
    @SerializedName("delivery_at")
    private var deliveryDate: String,
    @SerializedName("agent")
    private var agent: Agent
) {
    /**
     * Agent is declared inner, so each instance keeps a reference to its enclosing response.
     */
    inner class Agent(
        @SerializedName("name")
        private var name: String,
    )
}
