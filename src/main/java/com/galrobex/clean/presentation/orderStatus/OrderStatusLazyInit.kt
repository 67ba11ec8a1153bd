/*
 * A callable switched by mode, used by the fragment both for its lazy view model and for hiding
 * status blocks. The param must match the mode: a binding for 0 to 2 and the fragment for any
 * other value. Otherwise the cast throws ClassCastException.
 */
package com.galrobex.clean.presentation.orderStatus

import androidx.lifecycle.ViewModelProvider
import com.galrobex.databinding.FragmentOrderStatusBinding
import com.galrobex.utils.extensions.hide

// Modes 0 and 2 hide the courier block, 1 hides the restaurant block, any other creates the view model.
class OrderStatusLazyInit(
        val mode: Int,
        val param: Any
) : () -> Any? {
    override fun invoke(): Any? {
        when (mode) {
            0 -> (param as FragmentOrderStatusBinding).includeOrderStatusCourier.root.hide()
            1 -> (param as FragmentOrderStatusBinding).includeOrderStatusRestaurant.root.hide()
            2 -> (param as FragmentOrderStatusBinding).includeOrderStatusCourier.root.hide()
            else -> {
                // The provider returns the fragment-scoped instance, creating it with the factory
                // only if none exists, and it is registered with observeViewModel before being
                // returned.
                val fragment = param as OrderStatusFragment
                return ViewModelProvider(
                        fragment,
                        fragment.viewModelFactory
                ).get(OrderStatusViewModel::class.java).also {
                    fragment.observeViewModel(it)
                }
            }
        }
        // The hiding modes return Unit, which their callers ignore.
        return Unit
    }
}
