/*
 * Holds the order info screen's state and one-off effects as flows, and runs order cancellation
 * over RxJava. The state starts with no order, and cancelOrder reads the order from it, so an
 * order must be put into mutableState before a cancel does anything. The request runs on the io
 * scheduler and delivers results on the main thread. A failure goes to CancelOrderErrorConsumer,
 * which calls showError back on this view model.
 */
package com.galrobex.clean.presentation.orderInfo.redesign

import android.app.Application
import com.galrobex.clean.domain.interactors.infoInteractor.InfoInteractor
import com.galrobex.clean.domain.interactors.orderInteractor.OrderInteractor
import com.galrobex.clean.domain.interactors.userInteractor.UserInteractor
import com.galrobex.clean.presentation.orderInfo.redesign.models.OrderInfoRedesignEffects
import com.galrobex.clean.presentation.orderInfo.redesign.models.OrderInfoRedesignState
import com.galrobex.core.BaseViewModel
import com.github.terrakok.cicerone.Router
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

class OrderInfoRedesignViewModel(
    application: Application,
    val infoInteractor: InfoInteractor,
    val orderInteractor: OrderInteractor,
    private val userInteractor: UserInteractor,
    val router: Router,
) : BaseViewModel(application) {

    val mutableState = MutableStateFlow(OrderInfoRedesignState(null))
    val state: StateFlow<OrderInfoRedesignState> = mutableState.asStateFlow()

    /**
     * There is one extra buffer slot and no replay. An emit does not wait on one slow collector,
     * and an effect sent while nothing collects is lost.
     */
    val mutableEffects =
        MutableSharedFlow<OrderInfoRedesignEffects>(extraBufferCapacity = 1)
    /**
     * The read-only view of the effects, for the screen to collect.
     */
    val effects: SharedFlow<OrderInfoRedesignEffects> = mutableEffects.asSharedFlow()

    /**
     * Cancels the shown order; once done, the history is told to reload and the screen closes.
     */
    fun cancelOrder() {
        val orderInfo = mutableState.value.orderInfo ?: return
        addDisposable(disposables, orderInteractor.cancelOrder(orderInfo.id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showLoading() }
            .doFinally(OrderInfoRedesignAction(this, 0))
            .subscribe(OrderInfoRedesignAction(this, 1), CancelOrderErrorConsumer(this)))
    }
}
