package com.galrobex.clean.presentation.confirmPhone.registration

import com.my.tracker.MyTracker
import com.yandex.metrica.YandexMetrica
import io.reactivex.rxjava3.functions.Consumer

/**
 * Both analytics events are reported before branching, whatever the order state.
 */
class LoadUserInfoSuccessConsumer(
    private val viewModel: ConfirmRegistrationPhoneViewModel
) : Consumer<Pair<Boolean, String>> {
    override fun accept(t: Pair<Boolean, String>) {
        YandexMetrica.reportEvent("registration")
        MyTracker.trackEvent("registration")
        when {
            viewModel.orderInteractor.isOrderValid() -> {
                viewModel.router.c()
                viewModel.router.c()
            }
            else -> {
                viewModel.orderInteractor.observeCities().onNext(t.second)
                viewModel.errorLiveData.k(Unit)
            }
        }
    }
}
