/*
 * Holds basket screen state as one immutable value; every field defaults to null or false, so
 * BasketRedesignModel() is a valid empty state and copy() changes single fields.
 */
package com.galrobex.clean.presentation.basket.basketRedesign.models

import com.galrobex.clean.presentation.restaurantDetails.models.Cart
import com.galrobex.models.AirportAddressUiModel

/**
 * isPromoValid is a nullable Boolean, so null is a third state distinct from true and false.
 */
data class BasketRedesignModel(
  val airportDeliveryAddress: AirportAddressUiModel? = null,
  val deliveryDate: String? = null,
  val deliveryTime: String? = null,
  val trainNumber: String? = null,
  val teldeLix: String? = null,
  val carriageNum: String? = null,
  val cart: Cart? = null,
  val cartLoading: Boolean = false,
  val packingInfo: String? = null,
  val isPromoValid: Boolean? = null,
  val orderComment: String? = null,
)
