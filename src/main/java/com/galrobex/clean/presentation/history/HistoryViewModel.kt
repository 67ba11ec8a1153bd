/*
 * Holds the history screen's LiveData state and its Rx subscriptions. At creation it loads the
 * first order batch and applies live status events to the loaded orders. On each observeTotal
 * emission it clears everything and reloads, and later pages arrive through pendingOrders.
 */
package com.galrobex.clean.presentation.history

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.galrobex.clean.domain.interactors.orderInteractor.OrderInteractor
import com.galrobex.clean.presentation.orderInfo.OrderInfoUiModel
import com.galrobex.core.BaseViewModel
import com.github.terrakok.cicerone.Router
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class HistoryViewModel(
    val router: Router,
    val orderInteractor: OrderInteractor,
    application: Application,
) : BaseViewModel(application) {

    val orders = MutableLiveData<ArrayList<OrderInfoUiModel>>(ArrayList())

    val isLoading = MutableLiveData(false)
    val isEmpty = MutableLiveData(false)

    /**
     * Last page loaded; it starts at 1 and OrdersResetConsumer resets it to 1.
     */
    val page = MutableLiveData<Int>(1)

    /**
     * Carries one freshly loaded page just long enough to reach observers, then is emptied again.
     */
    val pendingOrders = MutableLiveData<List<OrderInfoUiModel>>(emptyList())

    /**
     * This block must stay after the property declarations, because Kotlin runs initializers in
     * textual order and the consumers write to those fields.
     */
    init {
        getOrders()

        disposables.addDisposable(
            orderInteractor.observeOrderEvents()
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(OrderInfoUpdateConsumer(this), OrderInfoErrorConsumer)
        )

        disposables.addDisposable(
            orderInteractor.observeTotal()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(OrdersResetConsumer(this), OrdersUpdaterErrorConsumer(this))
        )
    }

    fun getOrders() {
        disposables.addDisposable(
            orderInteractor.loadPaymentMethods()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(GetOrdersSuccessConsumer(this), GetOrdersErrorConsumer(this))
        )
    }
}
