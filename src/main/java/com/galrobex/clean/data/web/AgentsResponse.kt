/*
 * Gson model of the agents list JSON: the response wraps agents and paging data, and each agent
 * nests its city, payment types, product categories and weekday schedule. Nullable properties mark
 * keys the body may lack, but Gson still leaves a non-null property null if its key is missing.
 */
package com.galrobex.clean.data.web

import com.google.gson.annotations.SerializedName

@Deprecated(message = "")
data class AgentsResponse(
        @SerializedName("items") val agents: List<Agent>?,
        @SerializedName("_meta") val metaData: MetaData?
) {

    /**
     * Times arrive as raw strings and are not parsed here; prices and the free shipping threshold
     * are whole numbers, kept in whatever unit the server sends.
     */
    data class Agent(
            @SerializedName("id") val id: Int,
            @SerializedName("name") val name: String,
            @SerializedName("description") val description: String?,
            @SerializedName("image") val image: String?,
            @SerializedName("open_time") val openTime: String,
            @SerializedName("open_time_train") val openTimeTrain: String,
            @SerializedName("close_time") val closeTime: String,
            @SerializedName("min_order_price") val minOrderPrice: Int,
            @SerializedName("delivery_price") val deliveryPrice: Int,
            @SerializedName("available") val isAvailable: Boolean,
            @SerializedName("city") val cityData: CityData,
            @SerializedName("agent_pay_types") val paymentTypes: List<PaymentType>,
            @SerializedName("product_categories") val productCategories: List<ProductCategory>,
            @SerializedName("working_day") val workingDays: WorkingDays?,
            @SerializedName("free_shipping_from") val freeShippingLimit: Int
    ) {

        data class CityData(
                @SerializedName("id") val id: Int,
                @SerializedName("name") val cityName: String
        )

        data class PaymentType(
                @SerializedName("id") val id: Int,
                @SerializedName("name") val name: String
        )

        /**
         * Unlike AgentProductsResponse.Product.Category, this category also carries a description.
         */
        data class ProductCategory(
                @SerializedName("id") val id: Int,
                @SerializedName("name") val name: String,
                @SerializedName("description") val description: String
        )

        /**
         * One boolean per weekday key; since workingDays on Agent is nullable, callers must handle
         * a missing schedule object.
         */
        data class WorkingDays(
                @SerializedName("monday") val monday: Boolean,
                @SerializedName("tuesday") val tuesday: Boolean,
                @SerializedName("wednesday") val wednesday: Boolean,
                @SerializedName("thursday") val thursday: Boolean,
                @SerializedName("friday") val friday: Boolean,
                @SerializedName("saturday") val saturday: Boolean,
                @SerializedName("sunday") val sunday: Boolean
        )
    }
}
