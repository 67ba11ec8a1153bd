/*
 * Defines a Parcelable UI model for restaurants and maps web response restaurants into it.
 * toRestaurantListModel passes each agent of a RestaurantsResponse through toRestaurantModel and
 * stores the results in the items list of a RestaurantUiModel. Every nested class uses @Parcelize,
 * so a Restaurant can travel in a Bundle or Intent together with its location, payment types,
 * information and working days. Promotion products are converted by toProductUiModel.
 */
package com.galrobex.clean.presentation.chooseRestaurant.models

import android.os.Parcelable
import com.galrobex.clean.data.web.RestaurantsResponse
import com.galrobex.clean.presentation.restaurantDetails.models.ProductUiModel
import com.galrobex.clean.presentation.restaurantDetails.models.toProductUiModel
import kotlinx.android.parcel.Parcelize

/**
 * Only the nested Restaurant is Parcelable; this wrapper is not, and its items list stays mutable
 * after it is filled.
 */
class RestaurantUiModel {

    /**
     * Null on a freshly constructed instance until toRestaurantListModel assigns it.
     */
    var items: ArrayList<Restaurant>? = null

    /**
     * categoryName repeats the first entry of categories; for categories ["Pizza", "Sushi"] it is
     * "Pizza". An empty or absent category list gives categoryName "".
     */
    @Parcelize
    data class Restaurant(
        val id: Long,
        val name: String,
        val description: String?,
        val logo: String,
        val backgroundLogo: String,
        val openTime: String,
        val closeTime: String,
        val averageDeliveryTime: String,
        val minOrderPrice: Float,
        val deliveryPrice: Float,
        val paymentTypes: List<PaymentType>,
        val freeShippingLimit: Int,
        val rating: Float,
        val discount: Int?,
        val isOpened: Boolean?,
        val openDate: String?,
        val workInfo: String?,
        val images: List<String>,
        val location: LocationInfo?,
        val promotionProducts: List<ProductUiModel>?,
        val categoryName: String,
        val categories: List<String>?,
        val information: Information?,
        val workingDays: WorkingDays?,
    ) : Parcelable {
        /**
         * address is always present, while addressAirport may be null.
         */
        @Parcelize
        data class LocationInfo(
            val address: String,
            val addressAirport: String?,
            val deliveryRange: List<DeliveryRange>,
        ) : Parcelable {
            /**
             * price and from are always present, but to may be null.
             */
            @Parcelize
            data class DeliveryRange(
                val price: Float,
                val from: Float,
                val to: Float?,
            ) : Parcelable
        }

        /**
         * Both fields are nullable and are copied as they are, with no empty-string default.
         */
        @Parcelize
        data class Information(
            val inn: String?,
            val entityName: String?,
        ) : Parcelable

        /**
         * isSelected and isActive are the only mutable fields in the Restaurant tree. As data
         * class properties, they are part of equals and hashCode, so toggling them changes
         * equality.
         */
        @Parcelize
        data class PaymentType(
            val id: Int,
            val name: String,
            val type: String,
            var isSelected: Boolean = false,
            var isActive: Boolean = true,
        ) : Parcelable

        /**
         * Holds one flag per weekday, copied from the response's isMonday to isSunday fields.
         */
        @Parcelize
        data class WorkingDays(
            val monday: Boolean,
            val tuesday: Boolean,
            val wednesday: Boolean,
            val thursday: Boolean,
            val friday: Boolean,
            val saturday: Boolean,
            val sunday: Boolean,
        ) : Parcelable

    }


}

/**
 * Absent strings and lists become empty and a missing rating becomes 5.0, but promotionProducts
 * and categories stay null when absent. A non-null openTime or closeTime must be at least 5
 * characters; "09:30:00" becomes "09:30".
 */
fun RestaurantsResponse.Restaurant.toRestaurantModel() =
    RestaurantUiModel.Restaurant(
        id = id,
        name = name,
        description = description.orEmpty(),
        logo = logo.orEmpty(),
        backgroundLogo = backgroundLogo.orEmpty(),
        // Keep only the "HH:mm" part of the time
        openTime = openTime?.substring(0, 5) ?: "",
        closeTime = closeTime?.substring(0, 5) ?: "",
        averageDeliveryTime = averageDeliveryTime,
        minOrderPrice = minOrderPrice,
        deliveryPrice = deliveryPrice,
        paymentTypes = paymentTypes?.map {
            // Only id, name and type come from the response, so isSelected starts false and
            // isActive starts true.
            RestaurantUiModel.Restaurant.PaymentType(
                id = it.id,
                name = it.name,
                type = it.type
            )
        }.orEmpty(),
        freeShippingLimit = freeShippingLimit,
        rating = rating ?: 5.0f,
        discount = discount,
        isOpened = opening,
        openDate = openDate,
        workInfo = workInfo,
        images = images.orEmpty(),
        location = locationInfo?.let {
            // LocationInfo exists only when locationInfo is non-null. A null deliveryRanges inside
            // it becomes an empty list.
            RestaurantUiModel.Restaurant.LocationInfo(
                address = it.address,
                addressAirport = it.addressAirport,
                deliveryRange = it.deliveryRanges?.map { range ->
                    RestaurantUiModel.Restaurant.LocationInfo.DeliveryRange(
                        price = range.price,
                        from = range.from,
                        to = range.to
                    )
                }.orEmpty()
            )
        },
        promotionProducts = promotionProducts?.map { return@map it.toProductUiModel() },
        categoryName = categories?.getOrNull(0)?.name.orEmpty(),
        categories = categories?.map { it.name },
        information = information?.let {
            // The arguments are positional, so their order must match the constructor: inn first,
            // then entityName.
            RestaurantUiModel.Restaurant.Information(it.inn, it.entityName)
        },
        workingDays = workingDays?.let {
            // Each response flag maps to the weekday field of the same day, in Monday-to-Sunday
            // order.
            RestaurantUiModel.Restaurant.WorkingDays(
                monday = it.isMonday,
                tuesday = it.isTuesday,
                wednesday = it.isWednesday,
                thursday = it.isThursday,
                friday = it.isFriday,
                saturday = it.isSaturday,
                sunday = it.isSunday,
            )
        }
    )

/**
 * The order of agents is kept, so two agents give two items in the same order.
 */
fun toRestaurantListModel(response: RestaurantsResponse) =
    RestaurantUiModel().apply {
        // A null agents list yields an empty list, so items is never null after this call.
        items = ArrayList(response.agents?.map { return@map it.toRestaurantModel() }.orEmpty())
    }
