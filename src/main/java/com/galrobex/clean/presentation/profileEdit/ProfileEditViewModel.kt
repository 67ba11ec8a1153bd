/*
 * Loads the profile as soon as it is created, submits edits, and handles the token refresh used
 * for account deletion. Every Rx chain subscribes on the io scheduler, delivers on the main
 * thread, and is added to compositeDisposable. The fragment reads the three LiveData fields: the
 * loaded profile, a finish signal, and the flag that shows the delete dialog.
 */
package com.galrobex.clean.presentation.profileEdit

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.galrobex.clean.data.web.UpdateProfileRequest
import com.galrobex.clean.domain.interactors.userInteractor.UserInteractor
import com.galrobex.clean.presentation.profile.ProfileUiModel
import com.galrobex.core.BaseViewModel
import com.galrobex.navigation.Screens
import com.galrobex.utils.extensions.getErrorMessage
import com.github.terrakok.cicerone.Router
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class ProfileEditViewModel(
    val router: Router,
    private val userInteractor: UserInteractor,
    app: Application
) : BaseViewModel(app) {

    val profileInfo = MutableLiveData<ProfileUiModel>()
    val finishEvent = MutableLiveData<Unit?>(null)
    /**
     * Despite its name, this flag holds whether the delete confirmation dialog should be visible.
     */
    val isLoading = MutableLiveData(false)

    init {
        getProfileInfo()
    }

    fun getProfileInfo() {
        // Errors are ignored here, so on failure profileInfo keeps its previous value or stays
        // unset.
        val d = userInteractor.getUserInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ user ->
                profileInfo.value = user
            }, {
            })
        addDisposable(compositeDisposable, d)
    }

    fun onSaveProfileClicked(
        username: String,
        phone: String,
        email: String,
        date: String
    ) {
        // The request takes the phone first and the username second, which is not the order this
        // method's parameters come in.
        val d = userInteractor
            .submitProfileUpdate(UpdateProfileRequest(phone, username, email, date))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                showProgress()
            }
            .subscribe({ data ->
                if (data.isPhoneChanged) {
                    getProfileInfo()
                    router.navigateTo(Screens.confirmPhone(data.phone))
                } else {
                    router.exit()
                }
            }, { error ->
                showError(error.getErrorMessage())
            })

        addDisposable(compositeDisposable, d)
    }

    fun deleteAccount() {
        // Success and finally handling go through ProfileEditAction with codes 2 and 1. Errors
        // show a message.
        val d = userInteractor.refreshToken()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // postValue applies the value later on the main thread, which closes the dialog if
                // it is still open.
                isLoading.postValue(false)
                showProgress()
            }.doFinally(ProfileEditAction(this, 1))
            .subscribe(ProfileEditAction(this, 2)) { error ->
                showError(error.getErrorMessage())
            }
        addDisposable(compositeDisposable, d)
    }


}
