/*
 * Holds the profile screen's state and the logout flow. Construction reads login state and links
 * once and starts loading the profile. onExitClicked sets dialogLiveData to Unit after its call
 * completes, and ProfileStateBinder then dismisses the dialog and restarts the activity.
 */
package com.galrobex.clean.presentation.profile

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.galrobex.clean.domain.interactors.infoInteractor.InfoInteractor
import com.galrobex.clean.domain.interactors.orderInteractor.OrderInteractor
import com.galrobex.clean.domain.interactors.userInteractor.UserInteractor
import com.galrobex.core.BaseViewModel
import com.galrobex.utils.extensions.getErrorMessage
import com.github.terrakok.cicerone.Router
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class ProfileViewModel(
    application: Application,
    infoInteractor: InfoInteractor,
    val orderInteractor: OrderInteractor,
    val userInteractor: UserInteractor,
    val router: Router,
) : BaseViewModel(application) {

    /**
     * Read once at construction, and nothing in this class updates it later.
     */
    val isLoggedInLiveData = MutableLiveData(userInteractor.isPhoneConfirmed())

    /**
     * ProfileActionListener searches this list by each entry's type to find the messenger links.
     */
    val socialUrls = infoInteractor.getCities()
    val profileLiveData = MutableLiveData<ProfileUiModel?>()

    val dialogLiveData = MutableLiveData<Unit?>(null)

    init {
        loadProfileInfo()
    }

    /**
     * The error handler is empty, so a failed load leaves profileLiveData as it was and shows
     * nothing.
     */
    fun loadProfileInfo() {
        userInteractor.getUserInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ profileLiveData.value = it }, { })
            .also { disposables.add(it) }
    }

    /**
     * doOnComplete sits before subscribe, so resetState runs before dialogLiveData is set. On
     * error, dialogLiveData stays null and the exit dialog stays open.
     */
    fun onExitClicked() {
        // POST users/logout ends the session on the server, and the device forgets it, so the
        // restart leads to the welcome screen.
        userInteractor.refreshToken()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete { userInteractor.resetState() }
            .doOnSubscribe { showLoading() }
            .subscribe({ dialogLiveData.value = Unit }, { showError(it.getErrorMessage()) })
            .also { disposables.add(it) }
    }
}
