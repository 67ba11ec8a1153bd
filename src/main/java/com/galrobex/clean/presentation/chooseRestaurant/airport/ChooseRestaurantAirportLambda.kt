/*
 * Carries out one of three screen actions for the airport restaurant fragment, chosen by the arity
 * fixed at construction. Arity 0 collapses the sort-and-filter sheet or exits through the view
 * model's router, 1 replaces the fragment's rating dialog, and any other value slides the bottom
 * panel. The branches that touch views read the fragment's nullable binding and do nothing when it
 * is null.
 */
package com.galrobex.clean.presentation.chooseRestaurant.airport

import com.galrobex.clean.presentation.orderInfo.OrderInfoUiModel
import com.galrobex.clean.presentation.rating.RatingDialog
import com.galrobex.utils.extensions.dpToPx
import com.google.android.material.bottomsheet.BottomSheetBehavior

class ChooseRestaurantAirportLambda(val fragment: ChooseRestaurantAirportFragment,
                                    val arity: Int
) : Function1<Any?, Unit>
{
    override fun invoke(t: Any?) {
        when (this.arity) {
            0 -> {
                // Back press collapses an open bottom sheet, otherwise leaves the screen
                val binding = this.fragment.binding
                if (binding != null) {
                    val behavior = BottomSheetBehavior.from(binding.sortFilterBottomSheet.root)
                    when (behavior.state) {
                        // Half-expanded counts as open too, so it also collapses; any other sheet
                        // state, such as collapsed, falls through to router.exit().
                        BottomSheetBehavior.STATE_EXPANDED, BottomSheetBehavior.STATE_HALF_EXPANDED -> behavior.state =
                            BottomSheetBehavior.STATE_COLLAPSED
                        else -> this.fragment.viewModel.router.exit()
                    }
                }
            }
            1 -> {
                // A null value is ignored, while a value of any other type makes this cast throw.
                val orderInfo = t as OrderInfoUiModel?
                if (orderInfo != null) {
                    val dialog = this.fragment.dialog
                    // The old dialog is dismissed first, so the fragment keeps a reference only to
                    // the newest one.
                    if (dialog != null) {
                        dialog.dismiss()
                    }
                    this.fragment.dialog = RatingDialog(this.fragment.requireContext(), this.fragment).createDialog()
                }
            }
            else -> {
                val visible = t as Boolean?
                if (visible != null) {
                    val binding = this.fragment.binding
                    if (binding != null) {
                        val translation =
                            if (visible)
                                // True puts the panel at translation 0; false moves it down by the
                                // pixel offset dpToPx returns for 128.
                                0
                            else {
                                val resources = fragment.resources
                                dpToPx(resources, 128)
                            }

                        binding.bottomPanel.animate().translationY(translation.toFloat())
                    }
                }
            }
        }
    }
}
