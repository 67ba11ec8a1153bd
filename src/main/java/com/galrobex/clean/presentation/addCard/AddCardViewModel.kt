/*
 * Reacts to the add-card page's finished URLs. A success URL refreshes the user profile and then
 * leaves, a fail URL leaves at once, and any other URL is ignored. It also holds the page URL for
 * the fragment and sends back presses to the profile screen.
 */
package com.galrobex.clean.presentation.addCard

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.galrobex.R
import com.galrobex.clean.domain.interactors.userInteractor.UserInteractor
import com.galrobex.core.BaseViewModel
import com.galrobex.navigation.Screens
import com.galrobex.utils.extensions.getErrorMessage
import com.github.terrakok.cicerone.Router
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class AddCardViewModel(
    val router: Router,
    private val userInteractor: UserInteractor,
    application: Application,
) : BaseViewModel(application) {

    val addCardUrl = MutableLiveData<String?>(null)

    fun context(): Context = getApplication()

    fun setAddCardUrl(url: String) {
        addCardUrl.value = url
    }

    fun onWebViewPageFinished(url: String) {
        when {
            // Checked first, so a URL containing both markers counts as success. Matching is by
            // substring, so a query string after the marker still matches.
            url.contains(SUCCESS_URL) -> {
                showMessage(context().getString(R.string.add_card_success))

                // Reloads the settings, publishes the profile to the session subject, then saves
                // it. The screen exits only after this completes; on error a message is shown and
                // the screen stays.
                userInteractor.loadUserSettings()
                    .flatMapCompletable { profile ->
                        userInteractor.observeSession().onNext(profile)
                        userInteractor.updateProfile(profile)
                    }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { showLoading() }
                    .doFinally { hideLoading() }
                    .subscribe(
                        { router.exit() },
                        { showMessage(it.getErrorMessage()) },
                    )
                    .let { disposables.add(it) }
            }
            url.contains(FAIL_URL) -> {
                showMessage(context().getString(R.string.add_card_failed))

                router.exit()
            }
        }
    }

    private companion object {
        const val SUCCESS_URL = "success-url"
        const val FAIL_URL = "error-url"
    }

    fun back(){
        router.navigateTo(Screens.profileScreen)
    }

}
