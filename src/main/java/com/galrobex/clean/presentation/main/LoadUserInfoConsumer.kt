/*
 * Reacts to a loaded user and cart by logging a login event with both analytics libraries,
 * publishing the cart and notifying the user.
 */
package com.galrobex.clean.presentation.main

import com.galrobex.clean.domain.interactors.userInteractor.TelegramAuthContainer
import com.galrobex.clean.presentation.restaurantDetails.models.Cart
import com.my.tracker.MyTracker
import com.yandex.metrica.YandexMetrica
import io.reactivex.rxjava3.functions.Consumer
import kotlin.Pair

internal class LoadUserInfoConsumer(private val viewModel: MainViewModel) :
    Consumer<Pair<*, Cart>> {

    override fun accept(pair: Pair<*, Cart>) {
        YandexMetrica.reportEvent("login")
        MyTracker.trackEvent("login")
        // The cart goes into the stream that MainViewModel's init block watches, so cartCount
        // picks up its totalQuantity.
        viewModel.orderInteractor.observeCities().onNext(pair.second)

        if (TelegramAuthContainer.telegramAuthRequested)
            viewModel.message("Авторизация прошла успешно")
        else
            viewModel.toastEvent.value = Unit
    }
}
