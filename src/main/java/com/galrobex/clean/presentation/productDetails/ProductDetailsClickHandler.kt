/*
 * Handles clicks on the product details screen, and the integer action given at construction picks
 * the behaviour: 0 adds one of the product, 1 removes one, 2 leaves the screen, and any other
 * value starts checkout. The add and remove paths change the ProductUiModel held in
 * viewModel.productData in place, assign it back to notify observers, then pass it to
 * selectProduct. Checkout reads the cart total and the cart's agent before it navigates.
 */
package com.galrobex.clean.presentation.productDetails

import android.app.Application
import android.view.View
import com.galrobex.R
import com.galrobex.clean.presentation.restaurantDetails.models.Cart
import com.galrobex.metrica.Metrica
import com.galrobex.models.DeliveryType
import com.galrobex.navigation.Screens

class ProductDetailsClickHandler(
    private val fragment: ProductDetailsFragment,
    private val action: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                val viewModel = fragment.viewModel
                val productData = viewModel.productData
                productData.value?.let {
                    // The limit lets the count reach 100: count 99 becomes 100, and at 100 nothing
                    // is added or reported, though selectProduct still runs.
                    if (it.count <= 99) {
                        // The reported event depends on the delivery type's position in its enum
                        when (viewModel.deliveryType.ordinal) {
                            0 -> Metrica.reportAddToCart(it.id.toString())
                            2 -> Metrica.reportAddToCartAirport(it.id.toString())
                            else -> Unit
                        }
                        // The same object is changed and assigned back so that LiveData observers
                        // are told of the new count.
                        it.count++
                        productData.value = it
                    }
                    viewModel.selectProduct(it)
                }
            }
            1 -> {
                with(fragment.viewModel) {
                    productData.value?.let {
                        // The count never goes below zero, and selectProduct is still called at
                        // zero.
                        if (it.count > 0) {
                            it.count--
                            productData.value = it
                        }
                        selectProduct(it)
                    }
                }
            }
            2 -> {
                fragment.viewModel.router.exit()
            }
            else -> {
                with(fragment.viewModel) {
                    // A null cities value gives a null agent.
                    val selectedAgent = (orderInteractor.observeCities().value as Cart?)?.info?.agent
                    val agent = selectedAgent?.id
                    when {
                        cartTotal.value == 0.0f ->
                            showError(getApplication<Application>().getString(R.string.empty_basket_error))
                        // Checkout goes ahead when the cart has no agent or when this product's
                        // agentId equals it; for example, agent 5 and agentId 7 show the
                        // same-restaurant error.
                        agent == null || productData.value?.agentId == agent -> {
                            // The payment types are pushed to the order state before either
                            // navigation below.
                            orderInteractor.observeOrderState().onNext(paymentTypes)
                            // Train delivery goes back to the train selector and emits on events,
                            // and every other type opens the basket.
                            if (deliveryType == DeliveryType.TO_TRAIN) {
                                router.backTo(Screens.trainSelectorScreen)
                                events.tryEmit(Unit)
                            } else
                                router.navigateTo(Screens.basketDefaultScreen)
                        }
                        else -> showError(getApplication<Application>().getString(R.string.choose_dish_from_same_restaurant_error))
                    }
                }
            }
        }
    }
}
