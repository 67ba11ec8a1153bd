/*
 * Wraps one fragment action in a single (Any?) -> Unit, so the same class can serve as a LiveData
 * observer and as the back-press handler. The mode picks the branch, and the value is cast to the
 * type that branch expects.
 */
package com.galrobex.clean.presentation.chooseRestaurant.home

import com.galrobex.clean.presentation.orderInfo.OrderInfoUiModel
import com.galrobex.clean.presentation.rating.RatingDialog
import com.galrobex.utils.extensions.dpToPx
import com.google.android.material.bottomsheet.BottomSheetBehavior

class HomeFragmentCallback(
    private val fragment: ChooseRestaurantHomeFragment,
    private val mode: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when(mode) {
            RATE_ORDER -> {
                // A non-null order replaces any open rating dialog, and the fragment becomes its
                // listener.
                if ((value as OrderInfoUiModel?) != null) {
                    fragment.ratingDialog?.dismiss()
                    fragment.run {
                        ratingDialog = RatingDialog(
                            requireContext(),
                            this
                        ).createDialog()
                    }
                }
            }
            // Back press collapses an expanded or half-expanded sheet and otherwise leaves the
            // screen through the router; with no binding it does nothing.
            CLOSE_ONLINE_CATEGORIES_BOTTOM_SHEET -> {
                fragment.binding?.let {
                    val bottomSheetBehavior = BottomSheetBehavior.from(it.categoriesBottomSheet.root)
                    if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED || bottomSheetBehavior.state == BottomSheetBehavior.STATE_HALF_EXPANDED) {
                        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                    } else {
                        fragment.viewModel.router.exit()
                    }
                }
            }
            HAS_SELECTED_CATEGORIES -> {
                // The cast throws for a non-Boolean value. A null is ignored; true brings the
                // button to 0 and false slides it 128 dp down.
                value as Boolean?
                value?.let { hasSelected ->
                    fragment.binding?.let { binding ->
                        binding.filterButton.animate().translationY(
                            if (hasSelected) 0f else dpToPx(fragment.resources, 128).toFloat()
                        )
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Any other mode makes invoke do nothing.
         */
        const val HAS_SELECTED_CATEGORIES = 0
        const val CLOSE_ONLINE_CATEGORIES_BOTTOM_SHEET = 1
        const val RATE_ORDER = 2
    }
}
