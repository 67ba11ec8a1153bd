/*
 * Drives the login step where the user types the SMS code. A three-minute countdown starts as soon
 * as the view model is built. Entering a code confirms it with the server and saves the returned
 * profile. The nested Rx consumer classes hold the start, success and error steps of these chains.
 * Both subscriptions made here go into the shared compositeDisposable. Results reach the screen
 * through timerLiveData, completionEvent, showMessage, the loading calls and the router.
 */
package com.galrobex.clean.presentation.confirmPhone.authorization

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.galrobex.clean.domain.interactors.infoInteractor.InfoInteractor
import com.galrobex.clean.domain.interactors.orderInteractor.OrderInteractor
import com.galrobex.clean.data.web.ConfirmPhoneRequest
import com.galrobex.clean.domain.interactors.userInteractor.UserInteractor
import com.galrobex.clean.presentation.profile.ProfileUiModel
import com.galrobex.clean.presentation.registration.SmsSendLoginUiModel
import com.galrobex.clean.presentation.restaurantDetails.models.Cart
import com.galrobex.core.BaseViewModel
import com.galrobex.utils.Alpha
import com.galrobex.utils.extensions.getErrorMessage
import com.github.terrakok.cicerone.Router
import com.my.tracker.MyTracker
import com.yandex.metrica.YandexMetrica
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Predicate
import io.reactivex.rxjava3.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import retrofit2.HttpException

class ConfirmAuthorizationPhoneViewModel(
    application: Application,
    val infoInteractor: InfoInteractor,
    @JvmField val orderInteractor: OrderInteractor,
    @JvmField val userInteractor: UserInteractor,
    @JvmField val router: Router
) : BaseViewModel(application) {

    /**
     * Must be set before onCodeEntered or a resend click; while it is null, both do nothing.
     */
    var phone: String? = null

    /**
     * Holds null until a flow sets it to Unit, which the screen observes as the signal that this
     * step is done.
     */
    val completionEvent = MutableLiveData<Unit?>(null)

    @JvmField
    val timerLiveData = MutableLiveData<Pair<Boolean, String>?>(null)

    /**
     * Length of the countdown; the timer completes after the tick equal to this value.
     */
    val codeTimeoutSeconds = 180L

    /**
     * Must stay below codeTimeoutSeconds and timerLiveData, because Kotlin runs initializers in
     * order. Moved higher, the timer would start while they are still unset.
     */
    init {
        startCountDownTimer()
    }

    // Posts whether no value was posted yet, together with the remaining time as mm:ss
    private fun updateTimer(second: Long) {
        // Example: second = 1 leaves 179 s, which is 179000 ms and formats as "02:59". The UTC
        // zone keeps the local offset out of the text.
        val secondsLeft: Long = codeTimeoutSeconds - second
        val timeFormat = SimpleDateFormat("mm:ss", Locale.getDefault())
        timeFormat.timeZone = TimeZone.getTimeZone("UTC")
        timerLiveData.value = (timerLiveData.value == null) to timeFormat.format(secondsLeft * 1000)
    }

    fun startCountDownTimer() {
        // interval emits 0, 1, 2 and so on, one per second on the computation scheduler. takeUntil
        // lets 180 through and then completes, so the last text is "00:00". doOnSubscribe posts
        // "03:00" at once instead of waiting for the first tick. The empty handler ignores errors.
        val disposable = Observable.interval(1, TimeUnit.SECONDS)
            .takeUntil(Predicate { it == codeTimeoutSeconds })
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { updateTimer(0) }
            .doOnComplete(ConfirmAuthorizationPhoneAction(this, 1))
            .subscribe({ updateTimer(it) }, {})
        addDisposable(compositeDisposable, disposable)
    }

    /**
     * Confirms the code for the phone (POST users/confirm), stores the returned profile, then loads
     * the user's order data (ConfirmAuthorizationPhoneAction 0).
     */
    fun onCodeEntered(code: String) {
        // Without a phone, nothing is sent and no loading is shown.
        val phone = phone ?: return
        val request = ConfirmPhoneRequest(phone, code, "login", userInteractor.getPhoneNumber())
        // The profile from confirmPhone goes to ConfirmedProfileSaver, so success fires only after
        // updateProfile completes. doFinally runs after success, error or disposal.
        val disposable = userInteractor.confirmPhone(request)
            .flatMapCompletable(ConfirmedProfileSaver(this))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(OnCodeEnteredStartConsumer(this))
            .doFinally(ConfirmAuthorizationPhoneAction(this, 2))
            .subscribe(ConfirmAuthorizationPhoneAction(this, 0), OnCodeEnteredErrorConsumer(this))
        addDisposable(compositeDisposable, disposable)
    }

    internal class LoadUserInfoStartConsumer(private val viewModel: ConfirmAuthorizationPhoneViewModel) : Consumer<Disposable> {
        override fun accept(t1: Disposable) {
            viewModel.showLoading()
        }
    }

    internal class LoadUserInfoErrorCompletion(private val viewModel: ConfirmAuthorizationPhoneViewModel) : Consumer<Throwable> {
        override fun accept(t1: Throwable) {
            // Fires on any error, so the screen still gets completionEvent when loading fails.
            viewModel.completionEvent.value = Unit
        }
    }

    internal class LoadUserInfoSuccessConsumer(private val viewModel: ConfirmAuthorizationPhoneViewModel) : Consumer<Pair<Boolean, Cart>> {
        override fun accept(t1: Pair<Boolean, Cart>) {
            YandexMetrica.reportEvent("login")
            MyTracker.trackEvent("login")
            viewModel.hideLoading()
            viewModel.router.run {
                // A valid order pops two screens and returns before completionEvent. Otherwise the
                // cart (second of the pair) is sent to observeCities and completionEvent fires.
                if (viewModel.orderInteractor.isOrderValid()) {
                    exit()
                    exit()
                    return
                }
                val observeCities = viewModel.orderInteractor.observeCities()
                val id = t1.second
                observeCities.onNext(id)
                viewModel.completionEvent.value = Unit
            }
        }
    }

    internal class LoadUserInfoErrorConsumer(private val viewModel: ConfirmAuthorizationPhoneViewModel) : Consumer<Throwable> {
        override fun accept(t1: Throwable) {
            // Only HTTP errors are shown; other throwables are dropped without a message.
            if (t1 is HttpException) {
                viewModel.showMessage(t1.getErrorMessage())
            }
        }
    }

    /**
     * Turns the confirmed profile into the save Completable that flatMapCompletable in
     * onCodeEntered waits on.
     */
    internal class ConfirmedProfileSaver(private val viewModel: ConfirmAuthorizationPhoneViewModel) : Function<ProfileUiModel, Completable> {
        override fun apply(t1: ProfileUiModel): Completable {
            return viewModel.userInteractor.updateProfile(t1)
        }
    }

    internal class OnCodeEnteredStartConsumer(private val viewModel: ConfirmAuthorizationPhoneViewModel) : Consumer<Disposable> {
        override fun accept(t1: Disposable) {
            viewModel.showLoading()
        }
    }

    internal class OnCodeEnteredErrorConsumer(private val viewModel: ConfirmAuthorizationPhoneViewModel) : Consumer<Throwable> {
        override fun accept(t1: Throwable) {
            // Writes the full stack trace to Alpha.requireMessage, then shows the error text.
            Alpha.requireMessage("errr= " + t1.stackTraceToString())
            viewModel.showMessage(t1.getErrorMessage())
        }
    }

    internal class ResendCodeStartConsumer(private val viewModel: ConfirmAuthorizationPhoneViewModel) : Consumer<Disposable> {
        override fun accept(t1: Disposable) {
            viewModel.showLoading()
        }
    }

    internal class ResendCodeSuccessConsumer(private val viewModel: ConfirmAuthorizationPhoneViewModel) : Consumer<SmsSendLoginUiModel> {
        override fun accept(t1: SmsSendLoginUiModel) {
            viewModel.showMessage(t1.message)
            // Restarts the countdown after a successful resend.
            viewModel.startCountDownTimer()
        }
    }

    internal class ResendCodeErrorConsumer(private val viewModel: ConfirmAuthorizationPhoneViewModel) : Consumer<Throwable> {
        override fun accept(t1: Throwable) {
            viewModel.showMessage(t1.getErrorMessage())
        }
    }
}
