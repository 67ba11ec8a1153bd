package com.galrobex.clean.presentation.chooseRestaurant.models

import android.os.Parcelable
import com.galrobex.clean.presentation.restaurantDetails.models.ProductUiModel
import kotlinx.android.parcel.Parcelize

/**
 * Holds the restaurant list for the choose-restaurant screen; items stays null until a list is
 * assigned, so readers must treat null apart from an empty list.
 */
class RestaurantUiModel {

    var items: ArrayList<Restaurant>? = null

    /**
     * Parcelable so a restaurant can travel in a Bundle; every nested type it holds must be
     * Parcelable too, or the generated code will not build.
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
        @Parcelize
        data class LocationInfo(
            val address: String,
            val addressAirport: String?,
            val deliveryRange: List<DeliveryRange>,
        ) : Parcelable {
            @Parcelize
            data class DeliveryRange(
                val price: Float,
                val from: Float,
                val to: Float?,
            ) : Parcelable
        }

        @Parcelize
        data class Information(
            val inn: String?,
            val entityName: String?,
        ) : Parcelable

        /**
         * isSelected is var so the UI can toggle it in place; equals and hashCode include it, so
         * toggling changes equality.
         */
        @Parcelize
        data class PaymentType(
            val id: Int,
            val name: String,
            val type: String,
            var isSelected: Boolean = false,
            val isActive: Boolean = true,
        ) : Parcelable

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
