/*
 * Sets the order status label from a mode: 0 uses being_courierDown, 1 uses on_the_road_incoming,
 * and any other value uses successfully_delivered.
 */
package com.galrobex.clean.presentation.orderStatus

import com.galrobex.R
import com.galrobex.databinding.FragmentOrderStatusBinding

class StatusTextSetter(
    val fragment: OrderStatusFragment,
    val binding: FragmentOrderStatusBinding,
    val mode: Int) : () -> Unit {

    /**
     * getString needs the fragment to be attached. statusChanged calls this only while the binding
     * exists, which keeps that true.
     */
    override fun invoke() {
        when(mode) {
            0 -> binding.orderStatusOnTheWay.text = fragment.getString(R.string.being_courierDown)
            1 -> binding.orderStatusOnTheWay.text = fragment.getString(R.string.on_the_road_incoming)
            else -> fragment.getString(R.string.successfully_delivered).also { binding.orderStatusOnTheWay.text = it }
        }
    }
}
