package com.galrobex.clean.presentation.basket.basketRedesign.models

import com.galrobex.clean.presentation.restaurantDetails.models.Cart
import com.galrobex.models.AirportAddressUiModel

/**
 * Holds the basket screen's state. Every field but cartLoading is nullable, so each one can be
 * absent and the UI has to handle that.
 */
data class BasketRedesignModel(
  val airportDeliveryAddress: AirportAddressUiModel?,
  val deliveryDate: String?,
  val deliveryTime: String?,
  val trainNumber: String?,
  val teldeLix: String?,
  val carriageNum: String?,
  val cart: Cart?,
  val cartLoading: Boolean,
  val packingInfo: String?,
  val isPromoValid: Boolean?,
  val orderComment: String?,
)
