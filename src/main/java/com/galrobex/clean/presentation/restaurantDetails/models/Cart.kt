/*
 * Wraps nullable cart info. equals compares identity while hashCode sums quantity and price, so
 * mutating the info changes the hash.
 */
package com.galrobex.clean.presentation.restaurantDetails.models

import androidx.compose.runtime.Immutable

@Immutable
data class Cart(
    val info: Info?
) {

    // Identity equality
    override fun equals(other: Any?): Boolean = super.equals(other)

    /**
     * For example, quantity 2 and price 10.5 give 12.5, truncated to 12; null info gives 0.
     */
    override fun hashCode(): Int {
        var hash = 0f
        hash += info?.totalQuantity ?: 0
        hash += info?.totalPrice ?: 0f
        return hash.toInt()
    }
}
