/*
 * Converts a server order response into the screen's OrderInfoUiModel in a single expression.
 * Plain fields are copied, string and integer codes become enums, and nested server objects become
 * the model's short types. Product image names are turned into full addresses. Unknown codes fall
 * back to an UNKNOWN or default value instead of failing. Because of this JvmName, Java code calls
 * the function through a class named OrderInfoUiModelKt.
 */
@file:JvmName("OrderInfoUiModelKt")

package com.galrobex.clean.presentation.orderInfo

import com.galrobex.clean.data.web.OrderCreateResponse
import com.galrobex.models.DeliveryType
import com.galrobex.utils.Alpha

/**
 * Delivery method maps "delivery" to CARRY, "pick_up" to PICK_UP and anything else to UNKNOWN.
 * Restaurant, status and payType are read without null checks, while courier, address, train info
 * and rating stay null when the response lacks them.
 */
fun OrderCreateResponse.Order.toOrderInfoUiModel(): OrderInfoUiModel = OrderInfoUiModel(
    id = this@toOrderInfoUiModel.id,
    paymentType = this@toOrderInfoUiModel.paymentType,
    deliveryTime = this@toOrderInfoUiModel.deliveryTime,
    creationTime = this@toOrderInfoUiModel.creationTime,
    deliveryMethod = when (this@toOrderInfoUiModel.deliveryMethod) {
        "delivery" -> DeliveryMethod.CARRY
        "pick_up" -> DeliveryMethod.PICK_UP
        else -> DeliveryMethod.UNKNOWN
    },
    note = this@toOrderInfoUiModel.note,
    isPreOrder = this@toOrderInfoUiModel.isPreOrder,
    products = this@toOrderInfoUiModel.products.map {
        // Products keep their order and are collected into an ArrayList. A null image name becomes
        // an empty suffix, so the address is only the fixed prefix.
        OrderInfoUiModel.ProductShort(
            id = it.id,
            name = it.name,
            count = it.count,
            price = it.price,
            image = "https://media.example/images/products/${it.image ?: ""}"
        )
    }.let { ArrayList(it) },
    deliveryPrice = this@toOrderInfoUiModel.deliveryPrice,
    restaurant = this@toOrderInfoUiModel.restaurant.let {
        // Only the restaurant's id, name and image are kept.
        OrderInfoUiModel.RestaurantShort(
            id = it.id,
            name = it.name,
            image = it.image
        )
    },
    status = this@toOrderInfoUiModel.status.let {
        // Status codes 1 to 6 map to NEW through CANCELED_BY_CLIENT in that order. Any other code,
        // such as 0 or 7, gives UNKNOWN.
        OrderInfoUiModel.Status(
            orderStatus = when (it.code) {
                1 -> OrderStatus.NEW
                2 -> OrderStatus.PREPARING
                3 -> OrderStatus.DELIVERY
                4 -> OrderStatus.END
                5 -> OrderStatus.CANCELED
                6 -> OrderStatus.CANCELED_BY_CLIENT
                else -> OrderStatus.UNKNOWN
            },
            averageTime = it.averageTime,
            courier = it.courier?.let { courier ->
                OrderInfoUiModel.Status.Courier(
                    name = courier.name,
                    auto = courier.auto,
                    phone = courier.phone,
                    avatar = courier.avatar
                )
            }
        )
    },
    address = this@toOrderInfoUiModel.address?.let {
        // Address is optional, so address is null when the order has no address.
        OrderInfoUiModel.DeliveryAddress(
            id = it.id,
            lat = it.lat,
            lng = it.lng,
            address = it.address,
            entrance = it.entrance,
            floor = it.floor,
            apartment = it.apartment,
            trainInfo = it.trainInfo?.let { model ->
                OrderInfoUiModel.TrainInfo(
                    timeStop = model.timeStop,
                    codeStation = model.codeStation,
                    dateArrival = model.dateArrival,
                    numberTrain = model.numberTrain,
                    numberWagon = model.numberWagon,
                    timeArrival = model.timeArrival,
                    teldeLixId = model.teldeLixId,
                    teldeLixName = model.teldeLixName
                )
            }
        )
    },
    totalPrice = this@toOrderInfoUiModel.totalPrice,
    payInfo = this@toOrderInfoUiModel.payType.let {
        // Payment details are copied field by field from payType.
        OrderInfoUiModel.PayInfo(
            id = it.id,
            type = it.type,
            name = it.name
        )
    },
    paymentUrl = this@toOrderInfoUiModel.paymentUrl,
    rating = this@toOrderInfoUiModel.rating?.let {
        // Rating is null for an order the server sends without one.
        OrderInfoUiModel.Rating(
            ratingAgent = it.ratingAgent,
            ratingCourier = it.ratingCourier
        )
    },
    deliveryType = this.address?.deliveryType.let {
        // Any value other than "to_house" or "to_airport" becomes TO_TRAIN, including the null
        // that comes from an order with no address.
        when (it) {
            "to_house" -> DeliveryType.TO_HOUSE
            "to_airport" -> DeliveryType.TO_AIRPORTS
            else -> DeliveryType.TO_TRAIN
        }
    }.also {
        // The raw and mapped values go to Alpha.requireMessage; for an order without an address
        // the text is "raw=null // deliveryType=TO_TRAIN".
        Alpha.requireMessage(
            "raw=${this.address?.deliveryType} // deliveryType=$it"
        )
    }
)
