/*
 * Gson model of a product list read from the items key. Each Product points to its owner through
 * agentId and may carry an optional Promotion and a category list that reuses
 * CategoryResponse.Category.
 */
package com.galrobex.clean.data.web

import com.google.gson.annotations.SerializedName

data class RestaurantProductsResponse(
    @SerializedName("items")
    val products: List<Product>
) {

    /**
     * price is a Float and packingCost an Int. Weight and calorie arrive as strings, so any
     * arithmetic on them needs parsing first.
     */
    data class Product(
        @SerializedName("id")
        val id: Long,
        @SerializedName("agent_id")
        val agentId: Long,
        @SerializedName("name")
        val name: String,
        @SerializedName("image")
        val image: String,
        @SerializedName("price")
        val price: Float,
        @SerializedName("weight")
        val weight: String,
        @SerializedName("calorie")
        val calorie: String,
        @SerializedName("composition")
        val composition: String?,
        @SerializedName("packing_cost")
        val packingCost: Int,
        @SerializedName("promotion")
        val promotion: Promotion?,
        @SerializedName("product_categories")
        val categories: List<CategoryResponse.Category>?
    ) {

        /**
         * The promotion's discount is an Int stored beside the product's price rather than folded
         * into it. Its color is kept as a raw string.
         */
        data class Promotion(
            @SerializedName("id")
            val id: Long,
            @SerializedName("name")
            val name: String,
            @SerializedName("color")
            val color: String,
            @SerializedName("discount")
            val discount: Int
        )
    }
}
