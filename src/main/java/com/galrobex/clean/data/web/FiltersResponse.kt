/*
 * Parses the filters listing, a list of categories plus a metadata block under _meta. Each
 * category embeds its product links, and each link embeds a full product record. Deserialization
 * follows that nesting from Category to Product to ProductData, with each nested data class
 * mirroring one JSON object.
 */
package com.galrobex.clean.data.web

import com.google.gson.annotations.SerializedName

/**
 * categories is nullable, so a response whose items key is null or missing still parses and leaves
 * the list null rather than empty.
 */
data class FiltersResponse(
    @SerializedName("items")
    private var categories: List<Category>?,
    @SerializedName("_meta")
    private var metaData: MetaData
) {

    data class Category(
        @SerializedName("id")
        private var id: Int,
        @SerializedName("name")
        private var name: String,
        @SerializedName("description")
        private var description: String,
        @SerializedName("products")
        private var products: List<Product>
    ) {

        /**
         * Link entry that carries the category id and product id of the link, with the product's
         * full data under the product key.
         */
        data class Product(
            @SerializedName("product_category_id")
            private var categoryId: Int,
            @SerializedName("product_id")
            private var productId: Int,
            @SerializedName("product")
            private var productData: ProductData
        ) {
            /**
             * Full product record in which price is an integer and for_points maps to
             * canUsePoints. The to_train, to_house and to_all flags are three separate booleans,
             * kept exactly as the server sends them.
             */
            data class ProductData(
                @SerializedName("id")
                private var id: Int,
                @SerializedName("agent_id")
                private var agentId: Int,
                @SerializedName("name")
                private var name: String,
                @SerializedName("description")
                private var description: String,
                @SerializedName("image")
                private var image: String,
                @SerializedName("price")
                private var price: Int,
                @SerializedName("for_points")
                private var canUsePoints: Boolean,
                @SerializedName("to_train")
                private var isToTrain: Boolean,
                @SerializedName("to_house")
                private var isToHouse: Boolean,
                @SerializedName("to_all")
                private var isToAll: Boolean
            )
        }
    }
}
