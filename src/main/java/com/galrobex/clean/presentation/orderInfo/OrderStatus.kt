/*
 * Seven constants; the last, UNKNOWN, catches every code outside the six named states.
 */
package com.galrobex.clean.presentation.orderInfo

/**
 * An order's state, from the backend's status codes 1 to 6; any other code is UNKNOWN.
 */
enum class OrderStatus {
    NEW,
    PREPARING,
    DELIVERY,
    END,
    CANCELED,
    CANCELED_BY_CLIENT,
    UNKNOWN
}
