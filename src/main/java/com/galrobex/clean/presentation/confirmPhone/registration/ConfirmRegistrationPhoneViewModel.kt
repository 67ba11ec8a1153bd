/*
 * Runs the registration phone-confirmation screen: a 180-second resend countdown, published as
 * mm:ss text through timerLiveData, and submission of the entered SMS code. Submitting confirms
 * the phone, stores the returned profile, then hands loading, success, completion and errors to
 * the consumer and action classes in this package. All subscriptions go into compositeDisposable.
 */
package com.galrobex.clean.presentation.confirmPhone.registration

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.galrobex.clean.data.web.ConfirmPhoneRequest
import com.galrobex.clean.domain.interactors.infoInteractor.InfoInteractor
import com.galrobex.clean.domain.interactors.orderInteractor.OrderInteractor
import com.galrobex.clean.domain.interactors.userInteractor.UserInteractor
import com.galrobex.clean.presentation.registration.SmsSendRegisterUiModel
import com.galrobex.core.BaseViewModel
import com.github.terrakok.cicerone.Router
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Predicate
import io.reactivex.rxjava3.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

class ConfirmRegistrationPhoneViewModel(
    application: Application,
    @JvmField val infoInteractor: InfoInteractor,
    @JvmField val orderInteractor: OrderInteractor,
    @JvmField val userInteractor: UserInteractor,
    @JvmField val router: Router
) : BaseViewModel(application) {

    /**
     * Registration data from the previous step; while it is null, code entry and resend do
     * nothing.
     */
    var smsRegisterModel: SmsSendRegisterUiModel? = null

    val errorLiveData = MutableLiveData<Unit?>(null)
    /**
     * Null means no countdown is shown; second holds the mm:ss text still left.
     */
    @JvmField
    val timerLiveData = MutableLiveData<Pair<Boolean, String>?>(null)

    val countDownTotal = 180L

    init {
        startCountDownTimer()
    }

    fun startCountDownTimer() {
        // Ticks 0, 1, 2… once per second; takeUntil completes after emitting the tick equal to
        // 180, which shows 00:00.
        compositeDisposable.addDisposable(Observable
            .interval(1, TimeUnit.SECONDS)
            .takeUntil(Predicate { it == countDownTotal })
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { updateCountDown(0) }
            .doOnComplete(doOnCompleteAction())
            .subscribe({ updateCountDown(it) }, {}))
    }

    /**
     * The argument is a tick count in seconds: tick 1 leaves 179 s, formatted as 179000 ms in UTC
     * to 02:59, so no local offset shifts it.
     */
    private fun updateCountDown(currentMilli: Long) {
        val timeLeft = countDownTotal - currentMilli
        val formatter = SimpleDateFormat("mm:ss", Locale.getDefault())
        formatter.timeZone = TimeZone.getTimeZone("UTC")
        val formattedTimeLeft = formatter.format(timeLeft * 1000)
        // first is true while no timer value has been shown yet
        timerLiveData.value = Pair(timerLiveData.value == null, formattedTimeLeft)
    }

    /**
     * Confirms the code for the registered phone (POST users/confirm), stores the returned profile,
     * then loads the user's order data (ConfirmRegistrationPhoneAction 0).
     */
    fun onCodeEntered(code: String) {
        // Without registration data nothing is sent and no loading is shown.
        val model = smsRegisterModel ?: return
        val request = ConfirmPhoneRequest(model.phone, code, "registration", userInteractor.getPhoneNumber())
        // The confirm request and profile update run on io, and the callbacks run on the main
        // thread; updateProfile must complete before the success action fires.
        compositeDisposable.addDisposable(userInteractor.confirmPhone(request)
            .flatMapCompletable(ProfileUpdateFunction(this))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(CodeEnteredStartConsumer(this))
            .doFinally(ConfirmRegistrationPhoneAction(this, 2))
            .subscribe(ConfirmRegistrationPhoneAction(this, 0), CodeEnteredErrorConsumer(this)))
    }

    private fun doOnCompleteAction(): Action {
        return Action { timerLiveData.postValue(null) }
    }
}
