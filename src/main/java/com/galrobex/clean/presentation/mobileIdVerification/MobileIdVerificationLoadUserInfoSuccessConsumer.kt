/*
 * Success callback of the user info request, fed a flag and a Cart. It sends one analytics event
 * to YandexMetrica and MyTracker. It then either leaves through the router or publishes the cart
 * and signals completion.
 */
package com.galrobex.clean.presentation.mobileIdVerification

import com.galrobex.clean.presentation.restaurantDetails.models.Cart
import com.my.tracker.MyTracker
import com.yandex.metrica.YandexMetrica
import io.reactivex.rxjava3.functions.Consumer

internal class MobileIdVerificationLoadUserInfoSuccessConsumer(
  viewModel: MobileIdVerificationViewModel,
) : Consumer<Pair<Boolean, Cart>> {
  private val viewModel: MobileIdVerificationViewModel = viewModel

  /**
   * The registration flag chooses which analytics event is sent to both trackers.
   */
  public override fun accept(pair: Pair<Boolean, Cart>) {
    // The event name comes from the view model's registration field, read at the moment of
    // success.
    if (viewModel.registration) {
      YandexMetrica.reportEvent("registration")
      MyTracker.trackEvent("registration")
    } else {
      YandexMetrica.reportEvent("login")
      MyTracker.trackEvent("login")
    }
    // With a valid order, exit is called twice to leave this screen and the one that opened it.
    if (viewModel.orderInteractor.isOrderValid()) {
      viewModel.router.exit()
      viewModel.router.exit()
    } else {
      // Otherwise the pair's second value is pushed to the cities stream before completion is
      // signalled.
      viewModel.orderInteractor.observeCities().onNext(pair.second)
      // Completion is set only on this path; after the two exits it is never set.
      viewModel.completion.value = Unit
    }
  }
}
