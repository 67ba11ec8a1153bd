/*
 * Two field-less constants; whatever holds one decides the route after the order.
 */
package com.galrobex.clean.presentation.orderCreation

/**
 * The basket the checkout was opened from; it decides where the app goes once the order is placed.
 */
enum class PreviousScreen {
    DEFAULT_BASKET,
    MENU_BASKET
}
