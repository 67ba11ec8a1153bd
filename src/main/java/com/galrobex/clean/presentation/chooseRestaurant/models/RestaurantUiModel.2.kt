package com.galrobex.clean.presentation.chooseRestaurant.models

import com.galrobex.clean.data.web.RestaurantsResponse
import com.galrobex.clean.presentation.restaurantDetails.models.toProductUiModel

/**
 * Absent strings and lists become empty and a missing rating becomes 5.0, but promotionProducts
 * and categoryNames stay null when absent. A non-null openTime or closeTime must be at least 5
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
            RestaurantUiModel.Restaurant.PaymentType(
                id = it.id,
                name = it.name,
                type = it.type
            )
        }.orEmpty(),
        freeShippingLimit = freeShippingLimit,
        rating = rating ?: 5.0f,
        discount = discount,
        opening = opening,
        openDate = openDate,
        workInfo = workInfo,
        images = images.orEmpty(),
        locationInfo = locationInfo?.let {
            // A missing locationInfo stays null; inside it, a missing deliveryRanges becomes an
            // empty list.
            RestaurantUiModel.Restaurant.LocationInfo(
                address = it.address,
                addressAirport = it.addressAirport,
                deliveryRanges = it.deliveryRanges?.map { range ->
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
        categoryNames = categories?.map { it.name },
        information = information?.let {
            RestaurantUiModel.Restaurant.Information(it.inn, it.entityName)
        },
        workingDays = workingDays?.let {
            RestaurantUiModel.Restaurant.WorkingDays(
                isMonday = it.isMonday,
                isTuesday = it.isTuesday,
                isWednesday = it.isWednesday,
                isThursday = it.isThursday,
                isFriday = it.isFriday,
                isSaturday = it.isSaturday,
                isSunday = it.isSunday,
            )
        }
    )

fun RestaurantsResponse.toRestaurantListModel() =
    RestaurantUiModel().apply {
        // A null agents list yields an empty mutable list, so restaurants is never null after this
        // call.
        restaurants = agents?.map { return@map it.toRestaurantModel() }.orEmpty().toMutableList()
    }
