/*
 * Receives carts on the main thread from observeCartInfo. A cart without info leaves the screen.
 * Otherwise it publishes the cart and starts an observeLoading subscription that copies its
 * packaging info and delivery note into the delivery time and address LiveData. That subscription
 * goes into compositeDisposable, so pausing, which ends deliveryTimeDisposable, does not stop it.
 */
package com.galrobex.clean.presentation.basket.basketDefault

import com.galrobex.clean.presentation.restaurantDetails.models.Cart
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Handles a loaded cart. A cart without info leaves the screen instead of showing the cart.
 */
class CartInfoConsumer(private val viewModel: BasketDefaultViewModel) : Consumer<Cart> {
    override fun accept(t: Cart) {
        if(t.info == null) viewModel.router.exit()
        else {
            viewModel.cartInfo.value = t
            viewModel.addDisposable(
                viewModel.compositeDisposable,
                viewModel.orderInteractor.observeLoading()
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        val v1 = viewModel.deliveryTime.value
                        // LiveData notifies observers on every set, so a value is written only
                        // when it differs. This spares observers such as BasketDataObserver a
                        // redraw for an unchanged note.
                        if (v1 != it.packagingInfo) {
                            viewModel.deliveryTime.value = it.packagingInfo
                        }
                        val v2 = viewModel.deliveryAddress.value
                        if (v2 != it.deliveryNote) {
                            viewModel.deliveryAddress.value = it.deliveryNote
                        }
                    }, {})
            )
        }
    }
}
