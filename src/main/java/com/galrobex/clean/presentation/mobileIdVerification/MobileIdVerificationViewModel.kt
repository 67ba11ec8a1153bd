/*
 * Turns the URLs that the verification page finishes on into outcomes. A success URL carrying an
 * access token stores the token, loads the user settings, writes them back as the profile and then
 * loads user info. An error URL shows a message and leaves the screen. The fragment writes
 * confirmUrl and registration and observes completion.
 */
package com.galrobex.clean.presentation.mobileIdVerification

import android.app.Application
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.galrobex.R
import com.galrobex.clean.domain.interactors.infoInteractor.InfoInteractor
import com.galrobex.clean.domain.interactors.orderInteractor.OrderInteractor
import com.galrobex.clean.domain.interactors.userInteractor.UserInteractor
import com.galrobex.core.BaseViewModel
import com.galrobex.utils.extensions.getErrorMessage
import com.github.terrakok.cicerone.Router
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class MobileIdVerificationViewModel(
    application: Application,
    @JvmField val infoInteractor: InfoInteractor,
    @JvmField val orderInteractor: OrderInteractor,
    private val userInteractor: UserInteractor,
    @JvmField val router: Router
) : BaseViewModel(application) {

    var registration = false
    val confirmUrl = MutableLiveData<String?>(null)
    val completion = MutableLiveData<Unit?>(null)

    /**
     * Example: ".../success-url?accessToken=abc" stores "abc". A success URL without a token falls
     * through, and since it lacks "error-url", nothing happens.
     */
    fun onReceiveUrl(url: String) {
        val uri = Uri.parse(url)
        val accessToken = uri.getQueryParameter("accessToken")
        if (url.contains("success-url") && !accessToken.isNullOrEmpty()) {
            userInteractor.setToken(accessToken)
            // Runs on the io scheduler and shows loading on subscribe. Loading is hidden whether
            // the chain succeeds or fails, and the disposable is added to compositeDisposable.
            compositeDisposable.addDisposable(userInteractor.loadUserSettings()
                .flatMapCompletable { userInteractor.updateProfile(it) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showLoading() }
                .doFinally { hideLoading() }
                .subscribe({ loadUserInfo() }, { showError(it.getErrorMessage()) }))
            return
        }
        if (url.contains("error-url")) {
            showError(getApplication<Application>().getString(R.string.mobile_id_verification_error))
            router.exit()
        }
    }

    // Fetches the user data once the profile has been stored
    private fun loadUserInfo() {
        // Runs only after the profile was saved; MobileIdVerificationAction 0 builds the chain,
        // and its handlers live in the LoadUserInfo consumer classes.
        MobileIdVerificationAction(this, 0).run()
    }
}
