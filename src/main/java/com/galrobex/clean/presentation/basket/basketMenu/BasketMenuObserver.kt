/*
 * Reacts to basket screen values, with caseIndex choosing how the untyped value is cast and
 * applied. Index 0 reads an Int count, 1 a comment, 2 a note, 3 a saved scroll state, and any
 * other index a Cart. A value of the wrong type for the index throws ClassCastException. Every
 * branch goes through fragment.binding and does nothing while it is null. Cases 1 and 3 remove all
 * observers of their LiveData on the first value, so they act once per view lifecycle.
 */
package com.galrobex.clean.presentation.basket.basketMenu

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.galrobex.clean.presentation.basket.BasketScreenState
import com.galrobex.clean.presentation.basket.adapters.BasketAdapter
import com.galrobex.clean.presentation.restaurantDetails.models.Cart
import com.galrobex.models.DeliveryType
import com.galrobex.utils.extensions.disable
import com.galrobex.utils.extensions.enable
import com.galrobex.utils.extensions.hide

class BasketMenuObserver(private val fragment: BasketMenuFragment, private val caseIndex: Int) :
        Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (caseIndex) {
            0 -> {
                val count = value as Int
                fragment.binding?.let {

                    val contentLayout = it.contentLayout
                    val shimmerLayout = it.shimmerLayout

                    // Any positive count shimmers and disables the content, while zero or a
                    // negative count restores it; for example, 1 shimmers and 0 re-enables.
                    if (count > 0) {
                        shimmerLayout.startShimmer()
                        contentLayout.disable()
                    } else {
                        shimmerLayout.hideShimmer()
                        contentLayout.enable()
                    }
                }
            }

            1 -> {
                val comment = value as String?
                fragment.viewModel.commentLive.removeObservers(fragment.viewLifecycleOwner)
                // Observers are already removed, so a null or empty first comment still ends
                // observation without showing anything.
                if (!comment.isNullOrEmpty()) {
                    fragment.binding?.let {
                        val adapter = it.itemsList.adapter

                        if (adapter != null) {
                            (adapter as BasketAdapter).setComment(comment)
                        }
                    }
                }
            }

            2 -> {
                val note = value as String?
                if (!note.isNullOrEmpty()) {
                    fragment.binding?.let {
                        val adapter = it.itemsList.adapter

                        if (adapter != null) {
                            (adapter as BasketAdapter).setNote(note)
                        }
                    }
                }
            }

            3 -> {
                val scrollState = value as BasketScreenState?
                fragment.viewModel.scrollStateLive.removeObservers(fragment.viewLifecycleOwner)

                // A null state is ignored, and because observers are already gone, no later state
                // is applied.
                if (scrollState != null) {

                    // Item 0 is placed at the negated saved offset; for example, an offset of 120
                    // puts its top 120 pixels above the list start.
                    fragment.binding?.let {
                        (it.itemsList.layoutManager as LinearLayoutManager?)
                                ?.scrollToPositionWithOffset(0, -scrollState.scrollOffset)
                        it.backButton.hide()
                    }
                }
            }

            else -> {
                val cartModel = value as Cart?
                if (cartModel != null) {
                    fragment.binding?.let {
                        val itemsList = it.itemsList
                        // The first cart builds the adapter, and later carts are swapped into it
                        // and followed by a full refresh.
                        val adapter = itemsList.adapter as BasketAdapter?
                        if (adapter != null) {
                            adapter.cart = cartModel
                            adapter.notifyDataSetChanged()
                        } else {
                            // Delivery type falls back to TO_HOUSE, and the airport address is
                            // read only here, so later address changes do not reach an existing
                            // adapter.
                            it.itemsList.adapter =
                                BasketAdapter(
                                    fragment.viewModel.deliveryType.value ?: DeliveryType.TO_HOUSE,
                                    cartModel,
                                    fragment.viewModel.airportAddress.value,
                                    fragment,
                                    fragment
                                )
                        }
                    }
                }
            }
        }
    }
}
