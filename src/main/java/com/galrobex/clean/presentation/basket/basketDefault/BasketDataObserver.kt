/*
 * Drives the basket screen from one of four value streams. The mode fixed at construction decides
 * how each value is cast and applied: 0 takes a cart, 1 a loader count, 2 a comment and any other
 * mode a note text. Every branch goes through the fragment's nullable binding, so a value that
 * arrives without a view is dropped. Comments and notes reach only an adapter that a cart has
 * already created, so they are ignored until then.
 */
package com.galrobex.clean.presentation.basket.basketDefault

import androidx.lifecycle.Observer
import com.galrobex.R
import com.galrobex.clean.presentation.basket.adapters.BasketAdapter
import com.galrobex.clean.presentation.restaurantDetails.models.Cart
import com.galrobex.clean.presentation.restaurantDetails.models.updateInfo
import com.galrobex.models.DeliveryType
import com.galrobex.utils.extensions.disable
import com.galrobex.utils.extensions.enable
import com.galrobex.utils.extensions.floatToString

class BasketDataObserver(private val fragment: BasketDefaultFragment, private val mode: Int) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        when (mode) {
            0 -> {
                val cart = t as Cart?
                if (cart != null) {
                    val info = cart.info
                    fragment.binding?.run {
                        // The first cart builds the adapter, falling back to TO_HOUSE while the
                        // delivery type is still unknown. Later carts copy their info into the
                        // adapter's own cart instead of replacing it.
                        if (itemsList.adapter == null)
                            itemsList.adapter = BasketAdapter(
                                fragment.viewModel.deliveryType.value ?: DeliveryType.TO_HOUSE,
                                cart,
                                fragment.viewModel.airportAddress.value,
                                fragment,
                                fragment
                            )
                        else (itemsList.adapter as BasketAdapter).run {
                            if (info != null) {
                                this.cart.updateInfo(info)
                                // Only the first row and the last two rows are redrawn, with the
                                // cart as payload; with 6 items that is rows 0, 5 and 4.
                                notifyItemChanged(0, this.cart)
                                notifyItemChanged(itemCount - 1, this.cart)
                                notifyItemChanged(itemCount - 2, this.cart)
                            }
                        }
                    }
                    // A cart without info shows 0 in the title.
                    val price = info?.totalPrice ?: 0.0f
                    fragment.binding?.titleText?.text =
                        String.format(fragment.getString(R.string.basket_with_price), floatToString(price))
                }
            }
            1 -> {
                val state = t as Int
                fragment.binding?.run {
                    // Any count above zero shimmers and disables the content; zero or below
                    // restores it.
                    if (state > 0) {
                        shimmerLayout.startShimmer()
                        contentLayout.disable()
                    } else {
                        shimmerLayout.hideShimmer()
                        contentLayout.enable()
                    }
                }
            }
            2 -> {
                val comment = t as String?
                if (comment != null && comment.isNotEmpty()) {
                    fragment.binding?.run {
                        if (itemsList.adapter != null) {
                            (itemsList.adapter as BasketAdapter).setComment(comment)
                        }
                    }
                }
            }
            else -> {
                val time = t as String?
                if (time != null && time.isNotEmpty()) {
                    fragment.binding?.run {
                        if (itemsList.adapter != null) {
                            (itemsList.adapter as BasketAdapter).setNote(time)
                        }
                    }
                }
            }
        }
    }
}
