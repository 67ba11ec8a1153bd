/*
 * Decides where the splash screen goes at launch. The init block reports a launch event and
 * subscribes to the user interactor's error stream. It then checks connectivity: with no network
 * it flags noNetwork, with an empty phone number it flags pushTokenReady and starts a timer, and
 * otherwise it calls continueLaunch. continueLaunch and routeAfterLaunch choose between delayed
 * steps and loadUserInfo, which chains order and info calls and then sets userLoaded. The fragment
 * observes the four LiveData fields, and every subscription goes into disposables.
 */
package com.galrobex.clean.presentation.splash

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.wifi.SupplicantState
import android.net.wifi.WifiManager
import androidx.lifecycle.MutableLiveData
import com.galrobex.clean.domain.interactors.ApplicationInteractor
import com.galrobex.clean.domain.interactors.DelayCallable
import com.galrobex.clean.domain.interactors.infoInteractor.InfoInteractor
import com.galrobex.clean.domain.interactors.orderInteractor.OrderInteractor
import com.galrobex.clean.domain.interactors.userInteractor.UserInteractor
import com.galrobex.clean.presentation.restaurantDetails.models.Cart
import com.galrobex.core.BaseViewModel
import com.galrobex.utils.extensions.getErrorMessage
import com.github.terrakok.cicerone.Router
import com.my.tracker.MyTracker
import com.yandex.metrica.YandexMetrica
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers
import retrofit2.HttpException
import java.util.concurrent.TimeUnit

class SplashViewModel(
    application: Application,
    @JvmField val router: Router,
    @JvmField val userInteractor: UserInteractor,
    private val orderInteractor: OrderInteractor,
    private val infoInteractor: InfoInteractor,
    private val applicationInteractor: ApplicationInteractor
) : BaseViewModel(application) {

    @JvmField
    val userLoaded = MutableLiveData<Boolean>(false)

    /**
     * Set by continueLaunch so that the timer's last tick does not start the launch a second time.
     */
    private var launchStarted = false

    /**
     * Created with null, so an observer on this field or on noNetwork is called once with null,
     * then with Unit when the flag is set.
     */
    val pushTokenReady = MutableLiveData<Unit>(null)
    val captchaPassed = MutableLiveData(Unit)

    val noNetwork = MutableLiveData<Unit>(null)

    /**
     * Used as the tick count for take, not as a duration. With a 5-second period the ticks are 0
     * to 4, and the last one arrives after about 25 s.
     */
    private val timeoutSeconds = 5L

    init {
        YandexMetrica.reportEvent("launch")
        MyTracker.trackEvent("launch")

        disposables.addDisposable(userInteractor.observeErrors().subscribe(
            {
                // A true value continues only for a logged-in user. A false value shows an error,
                // clears the basket and user state, and restarts the launch. An error in the
                // stream itself exits through the router.
                if (it == true) {
                    if (userInteractor.isLoggedIn()) {
                        routeAfterLaunch()
                    } else {
                        showError("\u041e\u0448\u0438\u0431\u043a\u0430 \u043d\u0430\u043b\u0438\u0447\u0438\u0438 \u0442\u043e\u043a\u0435\u043d\u0430 #S_1")
                    }
                } else {
                    showError("\u041e\u0448\u0438\u0431\u043a\u0430 \u043d\u0430\u043b\u0438\u0447\u0438\u0438 \u0442\u043e\u043a\u0435\u043d\u0430 #S_2")
                    orderInteractor.clearBasket()
                    userInteractor.resetState()
                    continueLaunch()
                }
            },
            { router.exit() }
        ))

        val app = getApplication<Application>()
        val connectionManager = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeConnection = connectionManager.activeNetworkInfo
        val wifiManager = app.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val wifiConnection = wifiManager.connectionInfo

        // Counts as online when there is an active connected network or a Wi-Fi link whose
        // supplicant state is COMPLETED.
        if ((activeConnection != null && activeConnection.isConnected) || wifiConnection.supplicantState == SupplicantState.COMPLETED) {
            if (userInteractor.getPhoneNumber().isEmpty()) {
                pushTokenReady.value = Unit
                // Waits for a push token. If continueLaunch has not run by tick 4 (timeoutSeconds
                // - 1), the launch starts anyway. Timer errors are ignored.
                disposables.addDisposable(Observable.interval(5, TimeUnit.SECONDS).take(timeoutSeconds)
                    .doOnSubscribe { showLoading() }
                    .doFinally(SplashViewModelAction(0, this))
                    .subscribe(
                        { if (it == timeoutSeconds - 1) if (!launchStarted) continueLaunch() },
                        {}
                    ))
            } else {
                continueLaunch()
            }
        } else {
            noNetwork.value = Unit
        }
    }

    /**
     * Выполняет doAfter в главном потоке после фоновой задержки.
     */
    private fun fakeLaunchDelay(doAfter: () -> Any?) {
        // Errors from the delay are ignored, so in that case doAfter never runs.
        disposables.addDisposable(
            Completable
                .fromCallable(DelayCallable(6))
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    SplashViewModelAction(2, doAfter),
                    {}
                )
        )
    }

    fun continueLaunch() {
        // Marked before branching so the pending timer in init sees it, even when the delayed path
        // is chosen.
        launchStarted = true
        if (userInteractor.isLoggedIn()) {
            routeAfterLaunch()
        } else {
            fakeLaunchDelay(SplashViewModelSupplier(0, this))
        }
    }

    private fun routeAfterLaunch() {
        // The checks run in order and the first match wins. For example, a logged-in user who is
        // past first start, has no pending requests and has a confirmed phone gets loadUserInfo.
        if (applicationInteractor.isFirstAppStart) {
            fakeLaunchDelay(SplashViewModelSupplier(1, this))
        } else if (userInteractor.hasPendingRequests() && userInteractor.isLoggedIn()) {
            loadUserInfo()
        } else if (userInteractor.isPhoneConfirmed() && userInteractor.isLoggedIn()) {
            loadUserInfo()
        } else {
            fakeLaunchDelay(SplashViewModelSupplier(2, this))
        }
    }

    private fun loadUserInfo() {
        // completeOrder is turned into a Single of true so that it can be zipped with the order
        // summary into a Pair.
        val type = orderInteractor.completeOrder()
            .toSingleDefault(true)
        val instructions = orderInteractor.getOrderSummary()
        val user = BiFunction<Boolean, Cart, Pair<Boolean, Cart>>(::Pair)
        val userLoaded = Single.zip(type, instructions, user)
        val goverment = infoInteractor.clearInfo()
        // clearInfo must complete before the zip runs. The Pair's cart is pushed into
        // observeCities before logout, and then getCurrentOrder supplies the order whose train
        // info is stored before userLoaded becomes true.
        disposables.addDisposable(
            goverment
                .andThen(userLoaded)
                .subscribeOn(Schedulers.io())
                .flatMapCompletable {
                    orderInteractor.observeCities()
                        .onNext(it.second)
                    userInteractor.logout()
                }
                .andThen(orderInteractor.getCurrentOrder())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { trainInfo ->
                        if (trainInfo.trainFullInfo != null) orderInteractor.setTrainInfo(trainInfo.trainFullInfo)
                        this.userLoaded.value = true
                    },
                    {
                        // Errors are reported; an HTTP 401 also resets the basket and user
                        // state and restarts the launch, which then takes the not-logged-in path.
                        if (it is HttpException) {
                            val msg = it.getErrorMessage()
                            showError(msg)
                            if (it.code() == 401) {
                                orderInteractor.clearBasket()
                                userInteractor.resetState()
                                continueLaunch()
                            }
                        } else {
                            showError(it.message ?: it.toString())
                        }
                    }
                )
        )
    }

    class OnReceiveTokenErrorConsumer(private val viewModel: SplashViewModel)
        : Consumer<Throwable> {

        /**
         * Shows the stack trace, then feeds false into observeErrors, the stream that init
         * subscribes to, which leads to its reset-and-relaunch branch.
         */
        override fun accept(t: Throwable) {

            val fake = t.stackTraceToString()
            viewModel.showError(fake)
            viewModel.userInteractor.observeErrors()
                .onNext(false)
        }

    }

}
