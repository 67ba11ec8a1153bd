/*
 * Reacts to an event for the restaurant details screen, with the action code fixed at construction
 * choosing the handling. Action 0 collapses the info bottom sheet if it is open, or else leaves
 * the screen. Any other action handles a delivery type, and only an airport delivery hides the
 * delivery card and caps the sheet height.
 */
package com.galrobex.clean.presentation.restaurantDetails

import com.galrobex.models.DeliveryType
import com.galrobex.utils.extensions.dpToPx
import com.galrobex.utils.extensions.hide
import com.google.android.material.bottomsheet.BottomSheetBehavior

class RestaurantDetailsCallback(val fragment: RestaurantDetailsFragment, val action: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when(action) {
            0 -> {
                fragment.binding?.let {b->
                    BottomSheetBehavior.from(b.bottomSheet.root).let {
                        val state = it.state
                        // sheet states 3 and 6: expanded and half-expanded
                        if(state != 3 && state != 6) fragment.viewModel.router.exit()
                        else { it.state = 4 }
                    }
                }
                Unit
            }
            else -> {
                // p1 must be a DeliveryType or null here, and every value other than TO_AIRPORTS,
                // null included, leaves the layout as it is.
                if((p1 as DeliveryType?) == DeliveryType.TO_AIRPORTS) {
                    fragment.binding?.let { b->
                        b.restaurantDeliveryInfoCardView.hide()
                        fragment.sheetMaxHeight = dpToPx(b.root.context.resources, 300)
                    }
                }
                Unit
            }

        }

    }

}
