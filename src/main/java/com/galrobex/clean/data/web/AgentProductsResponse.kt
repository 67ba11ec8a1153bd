/*
 * Maps an agent's product list JSON onto Kotlin objects for Gson, each SerializedName tying a
 * snake_case key to a property; the response holds products and each product holds its categories.
 */
package com.galrobex.clean.data.web

import com.google.gson.annotations.SerializedName

/**
 * The list is nullable, so a body with no items key yields null rather than an empty list.
 */
data class AgentProductsResponse(
        @SerializedName("items") val products: List<Product>?
) {
    data class Product(
            @SerializedName("id") val productId: Int,
            @SerializedName("agent_id") val agentId: Int,
            @SerializedName("name") val productName: String,
            @SerializedName("description") val productDescription: String,
            @SerializedName("image") val productImage: String,
            @SerializedName("price") val productPrice: Float,
            @SerializedName("to_train") val toTrain: Boolean,
            @SerializedName("to_house") val toHouse: Boolean,
            @SerializedName("to_all") val toAll: Boolean,
            @SerializedName("product_categories") val productCategories: List<Category>
    ) {

        data class Category(
                @SerializedName("id") val categoryId: Int,
                @SerializedName("name") val categoryName: String
        )
    }
}
