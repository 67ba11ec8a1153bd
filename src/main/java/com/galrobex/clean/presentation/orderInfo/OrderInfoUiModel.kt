/*
 * Holds one order's details as a single Parcelable tree, so the whole order can be written to a
 * Parcel or Bundle and read back. The top-level model nests its status, payment, products,
 * restaurant, rating and address types, and each nested type is also @Parcelize. Every nested type
 * must stay Parcelable, or the generated parcel code for its parent cannot compile.
 */
package com.galrobex.clean.presentation.orderInfo

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import com.galrobex.models.DeliveryType
import kotlinx.parcelize.Parcelize

/**
 * status is the only var here, so it can be reassigned in place while every other property keeps
 * its constructed value.
 */
@Parcelize
data class OrderInfoUiModel(
    val id: Long,
    val paymentType: Int,
    val deliveryTime: String?,
    val creationTime: String,
    val deliveryMethod: DeliveryMethod,
    val note: String?,
    val isPreOrder : Boolean,
    val products: ArrayList<ProductShort>,
    val deliveryPrice : Float,
    val restaurant: RestaurantShort,
    var status: Status,
    val address: DeliveryAddress?,
    val totalPrice: Float,
    val payInfo: PayInfo,
    val paymentUrl : String?,
    val rating: Rating?,
    val deliveryType: DeliveryType?,
) : Parcelable {



    /**
     * averageTime and courier are nullable, so an order status can exist with no time estimate and
     * no courier assigned.
     */
    @Parcelize
    data class Status(
        val orderStatus: OrderStatus,
        val averageTime: String?,
        val courier: Courier?,

        ) : Parcelable {

        @Parcelize
        data class Courier(
            val name: String,
            val auto: String,
            val phone: String,
            val avatar: String,
        ) : Parcelable

    }




    @Immutable
    @Parcelize
    data class TrainInfo(
        val timeStop: String?,
        val codeStation: String?,
        val dateArrival: String?,
        val numberTrain: String?,
        val numberWagon: String?,
        val timeArrival: String?,
        val teldeLixId: Long?,
        val teldeLixName: String?,
    ) : Parcelable
    @Parcelize
    data class PayInfo(
        val id: Int,
        val type: String,
        val name: String,
    ) : Parcelable
    @Parcelize
    data class ProductShort(
        val id: Long,
        val name: String,
        val count: Int,
        val price: Float,
        val image: String
    ) : Parcelable

    @Parcelize
    data class Rating(
        val ratingAgent: Float,
        val ratingCourier: Float,
    ) : Parcelable

    @Parcelize
    data class RestaurantShort(val id: Long, val name: String, val image: String) :
        Parcelable

    /**
     * trainInfo is null unless the address includes train details.
     */
    @Parcelize
    data class DeliveryAddress(
        val id: Long,
        val lat: Float,
        val lng: Float,
        val address: String,
        val entrance: String?,
        val floor: String?,
        val apartment: String?,
        val trainInfo: TrainInfo?,
    ) : Parcelable
}
