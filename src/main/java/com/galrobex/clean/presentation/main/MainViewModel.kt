/*
 * Holds main-screen state in LiveData and StateFlow fields, and most of its Rx chains subscribe on
 * the io scheduler and deliver on the main thread. The init block ties cartCount to the
 * interactor's cart stream and starts the VPN timer. startProceedOrderRefresher runs a repeating
 * order poll that is kept outside compositeDisposable, while authTelegram logs in, updates the
 * profile and then calls loadUserInfo.
 */
package com.galrobex.clean.presentation.main

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.galrobex.clean.data.database.UserPreferences
import com.galrobex.clean.domain.interactors.infoInteractor.InfoInteractor
import com.galrobex.clean.domain.interactors.orderInteractor.OrderInteractor
import com.galrobex.clean.domain.interactors.userInteractor.TelegramAuthContainer
import com.galrobex.clean.domain.interactors.userInteractor.UserInteractor
import com.galrobex.clean.presentation.chooseRestaurant.models.ProceedOrderInfoUiModel
import com.galrobex.core.BaseViewModel
import com.galrobex.utils.extensions.getErrorMessage
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.operators.flowable.FlowableInternalHelper
import io.reactivex.rxjava3.internal.subscribers.LambdaSubscriber
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.MutableStateFlow

class MainViewModel(
    val orderInteractor: OrderInteractor,
    val userInteractor: UserInteractor,
    val infoInteractor: InfoInteractor,
    application: Application,
) : BaseViewModel(application) {

    /**
     * Falls back to 0 when an emitted cart has null info.
     */
    val cartCount = MutableLiveData(0)
    /**
     * Set by ProceedOrderConsumer: true only while the latest polled order has non-null orderInfo.
     */
    val proceedOrderAvailable = MutableLiveData(false)
    val vpnActive = MutableLiveData(true)
    /**
     * Null means no pending event; LoadUserInfoConsumer sets Unit when no Telegram auth was
     * requested.
     */
    val toastEvent = MutableLiveData<Unit?>(null)
    /**
     * Only authTelegram writes it here, and it goes false on an empty token and on either failure.
     */
    val isLoading = MutableStateFlow(false)

    private var subscriber: LambdaSubscriber<ProceedOrderInfoUiModel>? = null

    /**
     * The active-order poll, disposed by the activity while it is paused.
     */
    val proceedOrderInfoDisposable: Disposable?
        get() = subscriber

    val shouldRateApp = MutableLiveData<Unit?>(null)
    val openRateApp = MutableLiveData<Unit?>(null)
    val openAppMarket = MutableLiveData<Unit?>(null)
    val openInternalReportBottomSheet = MutableLiveData<Unit?>(null)

    /**
     * Serves as both the period in seconds and the tick count: ticks 0 and 1 arrive at 2 s and 4
     * s, and tick 1 clears vpnActive, so the flag turns false about 4 seconds after creation.
     */
    private val vpnTimeLimit = 2L

    init {
        // The error handler is empty, so an error ends this subscription and cartCount keeps its
        // last value.
        compositeDisposable += orderInteractor.observeCities()
            .subscribeOn(Schedulers.io())
            // Переводимся на основной поток
            .observeOn(AndroidSchedulers.mainThread())
            // Отписываемся при уничтожении ViewModel
            .subscribe({ cartCount.value = it.info?.totalQuantity ?: 0 }, {})

        // The timer runs on a background scheduler, so the value is posted
        compositeDisposable += Observable.interval(vpnTimeLimit, TimeUnit.SECONDS).take(vpnTimeLimit)
            .subscribe({ if (it == (vpnTimeLimit - 1)) vpnActive.postValue(false) }, {})
    }

    fun message(text: String) = showMessage(text)

    /**
     * Asks for the active order now and then every 15 seconds while subscribed.
     */
    fun startProceedOrderRefresher() {
        // Disposing first leaves a single poll running across repeated calls.
        subscriber?.dispose()
        // Requests without limit, sends items to ProceedOrderConsumer and errors to
        // ProceedOrderErrorConsumer, and ignores completion.
        subscriber = LambdaSubscriber(ProceedOrderConsumer(this), ProceedOrderErrorConsumer, Functions.EMPTY_ACTION,
            FlowableInternalHelper.RequestMax.INSTANCE)
        // loadOrder runs at once and, through ProceedOrderMapper, again 15 seconds after each
        // completion; an error ends the poll.
        orderInteractor.loadOrder()
            .repeatWhen(ProceedOrderMapper)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(subscriber!!)
    }

    /**
     * Restores the saved order draft and loads the cart of the signed-in user.
     */
    fun loadUserInfo() = MainLoadAction(this, 0).run()

    //Подгрузка информации об авторизовавшемся пользователе
    fun authTelegram() {
        val telegramToken = TelegramAuthContainer.telegramToken
        // Null and empty tokens alike stop here without a request.
        if (telegramToken.isNullOrEmpty()) {
            isLoading.value = false
        } else {
            isLoading.value = true
            // The stored access token is sent only for a requested Telegram auth; otherwise login
            // gets null.
            val accessToken = if (TelegramAuthContainer.telegramAuthRequested) {
                UserPreferences.preferences.getString("accessToken", null)
            } else null

            compositeDisposable += userInteractor.login(telegramToken, accessToken)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    isLoading.value = true
                    compositeDisposable += userInteractor.loadUserSettings()
                        .flatMapCompletable { userInteractor.updateProfile(it) }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            loadUserInfo()
                        }, {
                            isLoading.value = false
                            message(it.getErrorMessage())
                        })
                }, {
                    isLoading.value = false
                    // Login failures show the throwable's own message, while settings failures
                    // show the server's error message.
                    message(it.localizedMessage ?: it.toString())
                })
        }
    }
}
