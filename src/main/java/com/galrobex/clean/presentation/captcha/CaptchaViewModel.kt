/*
 * Turns a captcha token into a profile refresh. The request runs on the io scheduler and its
 * result arrives on the main thread. Success sets completion to Unit for the fragment to observe.
 * Failure logs, shows the error and pushes false into the interactor's error stream.
 */
package com.galrobex.clean.presentation.captcha

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.galrobex.clean.domain.interactors.userInteractor.UserInteractor
import com.galrobex.core.BaseViewModel
import com.galrobex.utils.Alpha
import com.github.terrakok.cicerone.Router
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class CaptchaViewModel(
    @JvmField val router: Router,
    @JvmField val userInteractor: UserInteractor,
    application: Application
) : BaseViewModel(application) {
    /**
     * Once set to Unit it is never reset, so a new observer gets Unit again right away.
     */
    val completion = MutableLiveData<Unit?>(null)

    /**
     * The token argument is not forwarded; only the arrival of a token triggers the session
     * request (POST users/session).
     */
    fun onReceiveToken(token: String) {
        compositeDisposable.addDisposable(userInteractor.refreshProfile()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                completion.value = Unit
            }, {
                Alpha.requireMessage("LoadError captcha =${it.stackTraceToString()}")
                showError(it.stackTraceToString())
                userInteractor.observeErrors().onNext(false)
            }))
    }
}
