/*
 * Handles a successful user-info load: reports a registration event to both analytics libraries,
 * then either leaves the flow or publishes the cart.
 */
package com.galrobex.clean.presentation.confirmPhone.registration

import com.galrobex.clean.presentation.restaurantDetails.models.Cart
import com.my.tracker.MyTracker
import com.yandex.metrica.YandexMetrica
import io.reactivex.rxjava3.functions.Consumer

class LoadUserInfoSuccessConsumer(
    private val viewModel: ConfirmRegistrationPhoneViewModel
) : Consumer<Pair<Boolean, Cart>> {
    override fun accept(t: Pair<Boolean, Cart>) {
        YandexMetrica.reportEvent("registration")
        MyTracker.trackEvent("registration")
        when {
            // A valid order pops two screens from the router; otherwise the Cart from the pair
            // goes to observeCities and errorLiveData is flagged.
            viewModel.orderInteractor.isOrderValid() -> {
                viewModel.router.exit()
                viewModel.router.exit()
            }
            else -> {
                viewModel.orderInteractor.observeCities().onNext(t.second)
                viewModel.errorLiveData.value = Unit
            }
        }
    }
}
