/*
 * Carries the choices made while building an order, including payment, delivery time and method,
 * notes, packaging and card, and every field starts null.
 */
package com.galrobex.clean.domain.orderCreationEntity

import com.galrobex.models.DeliveryType

data class CreateOrderModel(
    var paymentTypeId: Int? = null,
    var paymentTypeName: String? = null,
    var deliveryTime: String? = null,
    var deliveryNote: String? = null,
    val productComponentsInfo: String? = null,
    var deliveryMethod: String? = null,
    var packagingInfo: String? = null,
    var userCardId: Long? = null,
    var deliveryType: DeliveryType? = null,
)
