/*
 * Models a paged JSON list of products. The items array becomes Product objects with their nested
 * categories and modifiers, and _meta becomes MetaData. Gson fills each field by reflection from
 * the key named in its @SerializedName annotation.
 */
package com.galrobex.clean.data.web

import com.google.gson.annotations.SerializedName

/**
 * Marked deprecated, so Kotlin warns at each use; note that the items key is read into the field
 * named agents.
 */
@Deprecated("")
data class AgentCategoryProductsResponse (
    @SerializedName("items")
    var agents: List<Product>?,

    @SerializedName("_meta")
    var metaData: MetaData?
) {
    /**
     * Because Gson sets fields by reflection, a key missing from the JSON leaves a non-null String
     * null and an Int zero at runtime. The to_train and to_house flags share their names with
     * delivery_type values the API helpers send.
     */
    data class Product(
        @SerializedName("id")
        var productId: Int,
        @SerializedName("agent_id")
        var agentId: Int,
        @SerializedName("name")
        var productName: String,
        @SerializedName("description")
        var productDescription: String,
        @SerializedName("image")
        var productImage: String,
        @SerializedName("price")
        var productPrice: Int,
        @SerializedName("for_points")
        var forPoints: Boolean,
        @SerializedName("to_train")
        var toTrain: Boolean,
        @SerializedName("to_house")
        var toHouse: Boolean,
        @SerializedName("to_all")
        var toAll: Boolean,
        @SerializedName("modifiers")
        var modifiers: List<Modifier>?,
        @SerializedName("product_categories")
        var productCategories: List<Category>?
    ) {
        /**
         * One entry of product_categories: an id and a name.
         */
        data class Category(
            @SerializedName("id") var categoryId: Int,
            @SerializedName("name") var categoryName: String
        )

        /**
         * An option on a product; min_amount and max_amount are read into minimum and maximum.
         */
        data class Modifier(
            @SerializedName("id")
            var id: Int,
            @SerializedName("name")
            var name: String,
            @SerializedName("description")
            var description: String,
            @SerializedName("image")
            var image: String,
            @SerializedName("price")
            var price: Int,
            @SerializedName("min_amount")
            var minimum: Int,
            @SerializedName("max_amount")
            var maximum: Int
        )
    }
}
