/*
 * Gson models of a restaurant listing page: items map to agents and _meta maps to metaData. Each
 * Restaurant nests its payment types, its location with delivery ranges, its categories, legal
 * information and weekday flags. Both top-level fields are nullable, so a missing items key gives
 * null while an empty array gives an empty list.
 */
package com.galrobex.clean.data.web

import com.google.gson.annotations.SerializedName

/**
 * A page of restaurants (agents) or shops under "items".
 */
data class RestaurantsResponse(
    @SerializedName("items") val agents: List<Restaurant>?,
    @SerializedName("_meta") val metaData: MetaData?
) {

    /**
     * Nullable fields may be absent from the reply. averageDeliveryTime is a string, the prices
     * are floats, and promotionProducts reuses the product model of RestaurantProductsResponse.
     */
    data class Restaurant(
        @SerializedName("id") val id: Long,
        @SerializedName("name") val name: String,
        @SerializedName("description") val description: String?,
        @SerializedName("logo") val logo: String?,
        @SerializedName("background_logo") val backgroundLogo: String?,
        @SerializedName("open_time") val openTime: String?,
        @SerializedName("close_time") val closeTime: String?,
        @SerializedName("average_delivery_time") val averageDeliveryTime: String,
        @SerializedName("min_order_price") val minOrderPrice: Float,
        @SerializedName("delivery_price") val deliveryPrice: Float,
        @SerializedName("agent_pay_types") val paymentTypes: List<PaymentType>?,
        @SerializedName("free_shipping_from") val freeShippingLimit: Int,
        @SerializedName("rating") val rating: Float?,
        @SerializedName("discount") val discount: Int?,
        @SerializedName("opening") val opening: Boolean?,
        @SerializedName("open_date") val openDate: String?,
        @SerializedName("work_info") val workInfo: String?,
        @SerializedName("images") val images: List<String>?,
        @SerializedName("location") val locationInfo: LocationInfo?,
        @SerializedName("product_promotions") val promotionProducts: List<RestaurantProductsResponse.Product>?,
        @SerializedName("agent_categories") val categories: List<Category>?,
        @SerializedName("information") val information: Information?,
        @SerializedName("working_day") val workingDays: WorkingDays?
    ) {
        // A payment method with a required id, name and type string.
        data class PaymentType(
            @SerializedName("id") val id: Int,
            @SerializedName("name") val name: String,
            @SerializedName("type") val type: String
        )

        // address is required, while the airport address and the delivery ranges may be missing.
        data class LocationInfo(
            @SerializedName("address") val address: String,
            @SerializedName("address_airport") val addressAirport: String?,
            @SerializedName("delivery_ranges") val deliveryRanges: List<DeliveryRange>?
        ) {
            /**
             * One delivery band. price and from are always present, while to may be null.
             */
            data class DeliveryRange(
                @SerializedName("price") val price: Float,
                @SerializedName("from") val from: Float,
                @SerializedName("to") val to: Float?
            )
        }

        // Only the category name is read.
        data class Category(@SerializedName("name") val name: String)

        // Both legal fields are optional strings.
        data class Information(
            @SerializedName("inn") val inn: String?,
            @SerializedName("entity_name") val entityName: String?
        )

        // One required boolean per weekday, each mapped from a lowercase English day key.
        data class WorkingDays(
            @SerializedName("monday") val isMonday: Boolean,
            @SerializedName("tuesday") val isTuesday: Boolean,
            @SerializedName("wednesday") val isWednesday: Boolean,
            @SerializedName("thursday") val isThursday: Boolean,
            @SerializedName("friday") val isFriday: Boolean,
            @SerializedName("saturday") val isSaturday: Boolean,
            @SerializedName("sunday") val isSunday: Boolean
        )
    }
}
