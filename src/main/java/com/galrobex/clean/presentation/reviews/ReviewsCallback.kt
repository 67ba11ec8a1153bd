/*
 * Handles a value pushed to the reviews screen. Kind 0 closes the screen through the router, and
 * any other kind treats the value as the review list.
 */
package com.galrobex.clean.presentation.reviews

class ReviewsCallback(
    private val fragment: ReviewsFragment,
    private val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> fragment.viewModel.router.exit()
            else -> { val result = value as List<ReviewUiModel>?
                    val restaurant = fragment.viewModel.restaurant.value
                    if (restaurant != null && result != null) {
                        // The adapter is built once, from the current restaurant and list, so
                        // later lists leave an existing adapter unchanged.
                        if (fragment.binding?.reviewsList?.adapter == null) {
                            val reviewsAdapter = ReviewsAdapter(restaurant, result)
                            fragment.binding?.reviewsList?.adapter = reviewsAdapter
                        }
                    }
            }
        }
    }

}
