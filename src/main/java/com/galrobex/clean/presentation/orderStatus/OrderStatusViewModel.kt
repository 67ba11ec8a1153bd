/*
 * Keeps the state of the order status screen in LiveData and runs two Rx jobs, order polling and a
 * delayed exit. Polling results come back on the main thread to GetOrderInfoOnNext and
 * GetOrderInfoOnError. These write orderInfoLiveData and statusLiveData or call showError, and the
 * fragment observes the outcome. All three state LiveData start as null until the fragment seeds
 * them.
 */
package com.galrobex.clean.presentation.orderStatus

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.galrobex.clean.domain.interactors.orderInteractor.OrderInteractor
import com.galrobex.clean.presentation.orderInfo.OrderInfoUiModel
import com.galrobex.clean.presentation.orderInfo.OrderStatus
import com.galrobex.core.BaseViewModel
import com.github.terrakok.cicerone.Router
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class OrderStatusViewModel(
    val router: Router,
    val orderInteractor: OrderInteractor,
    application: Application
    ) : BaseViewModel(application) {
   val orderInfoLiveData = MutableLiveData<OrderInfoUiModel?>(null)
   val statusLiveData = MutableLiveData<OrderStatus?>(null)
   val progressLiveData = MutableLiveData<Boolean?>(null)

    /**
     * The courier's phone to dial; it is set and cleared at once, so each value reaches the
     * observers only once.
     */
    val courierPhoneEvent = MutableLiveData<String?>(null)

    /**
     * The request runs on the io scheduler. After each completion, GetOrderInfoMapper delays five
     * seconds and repeatWhen subscribes again, so updates come every five seconds plus the request
     * time. An error goes to GetOrderInfoOnError and ends the polling, because repeatWhen reacts
     * only to completion. Each call starts one more polling chain.
     */
    fun getOrderInfo(orderId: Long) {
        addDisposable(disposables, orderInteractor.getOrderDetails(orderId)
                .repeatWhen(GetOrderInfoMapper.instance)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(GetOrderInfoOnNext(viewModel = this), GetOrderInfoOnError(viewModel = this)))
    }

    /**
     * Leaves the screen three seconds after tracking has ended; a failed timer is ignored.
     */
    fun onBackClickedDelayed() {
        // Completable.timer fires on the computation scheduler by default, so observeOn moves the
        // exit action to the main thread.
        addDisposable(disposables, Completable.timer(3, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(OrderStatusExitAction(this), OnBackClickedDelayedConsumer.instance))
    }
}
