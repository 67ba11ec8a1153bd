/*
 * Turns a view click into one action, chosen by the code fixed at construction, and runs it
 * through the fragment's view model and router. Codes 0 and 1 both leave the screen and code 2
 * collapses the info bottom sheet. Code 3 checks out the basket, and any other code opens the
 * reviews for the loaded restaurant.
 */
package com.galrobex.clean.presentation.restaurantDetails

import android.app.Application
import android.view.View
import com.galrobex.R
import com.galrobex.clean.presentation.chooseRestaurant.models.RestaurantUiModel
import com.galrobex.clean.presentation.reviews.ReviewsFragment
import com.galrobex.navigation.Screens
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.google.android.material.bottomsheet.BottomSheetBehavior

class RestaurantDetailsClickHandler(val fragment: RestaurantDetailsFragment, val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when(action) {
            0 -> fragment.viewModel.router.exit()
            1 -> fragment.viewModel.router.exit()
            // 4 is BottomSheetBehavior's collapsed state, the same state the back callback uses to
            // close an open sheet.
            2 -> fragment.binding?.let { BottomSheetBehavior.from(it.bottomSheet.root).state = 4 }
            3 -> {
                val model = fragment.viewModel
                // Only a total of exactly 0.0f counts as an empty basket, so a null total goes on
                // to checkout.
                if ((model.totalPrice.value as Float?) == 0.0f) {
                    model.showMessage(model.getApplication<Application>().getString(R.string.empty_basket_error))
                } else {
                    val restaurant = model.restaurant.value as RestaurantUiModel.Restaurant?
                    model.orderInteractor.observeOrderState().onNext(if (restaurant != null) restaurant.paymentTypes else emptyList<Any>())
                    model.router.backTo(Screens.trainSelectorScreen)
                    model.eventFlow.tryEmit(Unit)
                }
            }
            else -> {
                val model = fragment.viewModel
                val restaurant = model.restaurant.value as RestaurantUiModel.Restaurant?
                if (restaurant != null) {
                    // When no restaurant has loaded yet the click does nothing.
                    model.router.navigateTo(FragmentScreen("ReviewsScreen") { ReviewsFragment.newInstance(restaurant) })
                }
            }
        }
    }

}
