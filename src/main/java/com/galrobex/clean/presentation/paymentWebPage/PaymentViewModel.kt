/*
 * Holds the payment URL and order sum, and reads the payment result from each URL the WebView
 * finishes loading. On success it reports the sum to two analytics SDKs, shows the success
 * message, emits on the order interactor's total subject and exits. On error it shows the error
 * message and exits.
 */
package com.galrobex.clean.presentation.paymentWebPage

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.galrobex.R
import com.galrobex.clean.domain.interactors.orderInteractor.OrderInteractor
import com.galrobex.core.BaseViewModel
import com.github.terrakok.cicerone.Router
import com.my.tracker.MyTracker
import com.yandex.metrica.YandexMetrica

class PaymentViewModel(
    private val router: Router,
    private val orderInteractor: OrderInteractor,
    application: Application
) : BaseViewModel(application) {

    /**
     * The initial null is skipped by the fragment's observer, so nothing loads until setUrl runs.
     */
    val paymentUrl = MutableLiveData<String?>(null)
    private var orderSum: String? = null

    fun setUrl(url: String, orderSum: String?) {
        paymentUrl.value = url
        this@PaymentViewModel.orderSum = orderSum
    }

    fun onNavigateBack() {
        router.exit()
    }

    fun isSuccessCallback(url: String) {
        // `contains` matches the marker anywhere in the URL, query string included. Success is
        // checked first.
        if (url.contains("success-url")) {
            // Analytics events are sent only when an order sum was supplied.
            orderSum?.let {
                YandexMetrica.reportEvent(
                    "OrderSum",
                    mapOf("value" to it)
                )
                MyTracker.trackEvent("OrderSum", mapOf("value" to it))
            }

            showError(getApplication<Application>().getString(R.string.payment_success))
            // This emits Unit to whatever subscribes to observeTotal.
            orderInteractor.observeTotal().onNext(Unit)
            onNavigateBack()
        } else if (url.contains("error-url")) {
            showError(getApplication<Application>().getString(R.string.payment_error))
            onNavigateBack()
        }
    }

}
