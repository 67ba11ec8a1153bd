/*
 * Requests an SMS code for a phone number and, on success, navigates to the mobile ID registration
 * screen with the URL from the response. The request runs on the IO scheduler and its result is
 * handled on the main thread. A loading indicator brackets the call, errors appear as messages,
 * and the subscription is kept in disposables.
 */
package com.galrobex.clean.presentation.authorization.mobileId

import android.app.Application
import com.galrobex.clean.domain.interactors.orderInteractor.OrderInteractor
import com.galrobex.clean.domain.interactors.userInteractor.UserInteractor
import com.galrobex.core.BaseViewModel
import com.galrobex.navigation.Screens
import com.galrobex.utils.extensions.getErrorMessage
import com.github.terrakok.cicerone.Router
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class AuthorizationMobileIdViewModel(
    application: Application,
    private val orderInteractor: OrderInteractor,
    val userInteractor: UserInteractor,
    val router: Router,
) : BaseViewModel(application) {

    /**
     * The phone is expected in full form, already prefixed by the caller.
     */
    fun authorize(phone: String) {
        userInteractor.requestSmsCode(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showLoading() }
                .doFinally { hideLoading() }
                .subscribe(
                        {
                            // The response URL opens the registration screen, with false as its
                            // second argument.
                            router.navigateTo(
                                Screens.mobileIdRegistrationScreen(it.url, false)
                            )
                        },
                        { showError(it.getErrorMessage()) })
                .let(disposables::add)
    }
}
