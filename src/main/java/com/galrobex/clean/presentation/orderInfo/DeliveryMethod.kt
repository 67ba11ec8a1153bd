/*
 * Three constants; UNKNOWN covers a method that is neither of the other two.
 */
package com.galrobex.clean.presentation.orderInfo

/**
 * How an order reaches the customer: carried ("delivery") or picked up ("pick_up").
 */
enum class DeliveryMethod {
    CARRY,
    PICK_UP,
    UNKNOWN
}
