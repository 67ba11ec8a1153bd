/*
 * Chooses the root screen of the basket tab from the current cart and delivery type, and shows it
 * through the Router. query replaces the root only when the chosen screen differs from
 * currentScreen, so repeated resumes do not rebuild the stack. A subscription started in init
 * clears currentScreen when the cart has no info, which makes the next query set a root again.
 */
package com.galrobex.clean.presentation.main.rootBasket

import android.app.Application
import com.galrobex.clean.domain.interactors.orderInteractor.OrderInteractor
import com.galrobex.clean.presentation.restaurantDetails.models.Cart
import com.galrobex.core.BaseViewModel
import com.galrobex.models.DeliveryType
import com.galrobex.navigation.Screens
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.androidx.FragmentScreen
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class RootBasketViewModel(
    private val router: Router,
    private val orderInteractor: OrderInteractor,
    application: Application,
) : BaseViewModel(application) {

    /**
     * Each lazy reads its Screens property once per view model, so the object compared against
     * currentScreen stays the same across calls.
     */
    private val emptyCartScreen = lazy { Screens.emptyBasketScreen }
    private val trainScreen = lazy { Screens.basketRedesignScreen }
    private val restaurantScreen = lazy { Screens.basketMenuScreen }

    private var currentScreen: FragmentScreen? = null

    fun query() {
        // Missing cart info wins over delivery type. With no cart value or no info, the empty-cart
        // screen is shown even for TO_TRAIN. With info and TO_TRAIN, the train screen is shown.
        // With info and any other delivery type, the restaurant screen is shown.
        val currentScreen = when {
            orderInteractor.observeCities().value?.info == null -> emptyCartScreen.value
            orderInteractor.observeAddress().value == DeliveryType.TO_TRAIN -> trainScreen.value
            else -> restaurantScreen.value
        }
        if (currentScreen != this.currentScreen) {
            this.currentScreen = currentScreen
            router.newRootScreen(currentScreen ?: emptyCartScreen.value)
        }
    }

    init {
        // Forget the shown screen once the cart is emptied so it is chosen again on the next query
        disposables.add(
            orderInteractor.observeCities()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ cart: Cart? ->
                    if (cart?.info == null && currentScreen != emptyCartScreen.value) {
                        // Example: a train screen is shown and the cart is then emptied.
                        // currentScreen becomes null, and the next query sets the empty-cart
                        // screen instead of seeing no change.
                        currentScreen = null
                    }
                }) { }
        )
    }
}
