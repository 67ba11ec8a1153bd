/*
 * Mutable basket screen state: back button visibility and list scroll offset, defaulting to hidden
 * and zero.
 */
package com.galrobex.clean.presentation.basket

data class BasketScreenState(
    var isBackBtnVisible: Boolean = false,
    var scrollOffset: Int = 0,
)
