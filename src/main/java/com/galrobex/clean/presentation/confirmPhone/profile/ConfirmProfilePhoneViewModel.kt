/*
 * Runs a three-minute countdown and publishes the time left as "mm:ss" through timerLiveData; the
 * fragment shows this value and hides it when it is null. The countdown starts in init, and
 * ResendCodeListener restarts it after a successful resend. The view model also carries the
 * router, the interactor and the verification value that the fragment sets.
 */
package com.galrobex.clean.presentation.confirmPhone.profile

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.galrobex.clean.domain.interactors.userInteractor.UserInteractor
import com.galrobex.core.BaseViewModel
import com.github.terrakok.cicerone.Router
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Predicate
import io.reactivex.rxjava3.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

class ConfirmProfilePhoneViewModel(
    @JvmField val router: Router,
    val userInteractor: UserInteractor,
    application: Application
) : BaseViewModel(application) {

    var smsCodeVerification: String? = null

    /**
     * 180 seconds. The countdown ends when the interval reaches this count.
     */
    private val countDownSeconds = 60 * 3L
    @JvmField
    val timerLiveData = MutableLiveData<Pair<Boolean, String>?>(null)
    private var timerDisposable: Disposable? = null

    init {
        startCountDownTimer()
    }

    /**
     * The argument is the number of elapsed seconds. Elapsed 30 gives 150 s, which is 150000 ms
     * and formats in UTC as "02:30"; UTC keeps the local offset out of the result.
     */
    private fun updateTimer(timeMilis: Long) {
        val duration = countDownSeconds - timeMilis
        val locale = Locale.getDefault()
        val format = SimpleDateFormat("mm:ss", locale)
        format.timeZone = TimeZone.getTimeZone("UTC")
        // The flag is true only when the previous value was null, meaning a fresh start.
        val isFirstStart = timerLiveData.value == null
        timerLiveData.setValue(isFirstStart to format.format(duration * 1000))
    }

    fun startCountDownTimer() {
        timerDisposable?.dispose()
        // Any running timer is disposed first, so a restart never runs two counters. takeUntil
        // passes the value 180, which shows "00:00" before completion sets the value to null.
        timerDisposable = Observable.interval(1, TimeUnit.SECONDS)
            .takeUntil(Predicate { unit -> unit == countDownSeconds })
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { updateTimer(0L) }
            .doOnComplete { timerLiveData.setValue(null) }
            .subscribe({
                updateTimer(it)
            }, { }).also { disposables.addDisposable(it) }
    }
}
