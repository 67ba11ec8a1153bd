package com.galrobex.clean.presentation.orderInfo

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.galrobex.clean.domain.interactors.infoInteractor.InfoInteractor
import com.galrobex.clean.domain.interactors.orderInteractor.OrderInteractor
import com.galrobex.clean.domain.interactors.orderInteractor.OrderInteractorAction
import com.galrobex.core.BaseViewModel
import com.galrobex.navigation.Screens
import com.galrobex.utils.extensions.floatToString
import com.github.terrakok.cicerone.Router
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Holds the order loaded for the info screen; consumers write into orderInfoLiveData.
 */
class OrderInfoViewModel(
    val router: Router,
    val orderInteractor: OrderInteractor,
    infoInteractor: InfoInteractor,
    application: Application
) : BaseViewModel(application) {
    val orderInfoLiveData: MutableLiveData<OrderInfoUiModel> = MutableLiveData()
    /**
     * Cities are requested once, when the view model is constructed.
     */
    val infoList = infoInteractor.getCities()

    /**
     * Shows the given order at once, then replaces it with the server's current copy; a failed
     * refresh keeps the given one.
     */
    fun bindData(orderInfo: OrderInfoUiModel) {
        orderInfoLiveData.value = orderInfo
        addDisposable(disposables, orderInteractor.getOrderDetails(orderInfo.id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(OrderInfoLoadedConsumer(this), OrderInfoErrorIgnorer))
    }

    /**
     * Replaces this screen with the payment page of the order.
     */
    fun navigateToPayment(paymentUrl: String) {
        val totalPrice = orderInfoLiveData.value?.totalPrice ?: 0f
        router.replaceScreen(Screens.paymentScreen(paymentUrl, floatToString(totalPrice)))
    }

    /**
     * Cancels the order on the server, then goes back to the profile screen.
     */
    fun cancelOrder(orderId: Long) {
        addDisposable(disposables, orderInteractor.cancelOrder(orderId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showLoading() }
            .doFinally { hideLoading() }
            .subscribe(OrderInteractorAction(13, this), CancelOrderErrorConsumer(this)))
    }
}
