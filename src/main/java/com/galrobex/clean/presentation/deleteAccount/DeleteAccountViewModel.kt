/*
 * Holds the deletion page URL and turns the page's final redirect into local cleanup. The URL,
 * built with the user's token, is published once in init. checkConfirmPage runs onExit on the
 * confirmation address. onExit clears the basket and user cache, then signals success or error to
 * the fragment.
 */
package com.galrobex.clean.presentation.deleteAccount

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.galrobex.clean.data.web.backendUrl
import com.galrobex.clean.domain.interactors.orderInteractor.OrderInteractor
import com.galrobex.clean.domain.interactors.userInteractor.UserInteractor
import com.galrobex.core.BaseViewModel
import com.galrobex.utils.extensions.getErrorMessage
import com.github.terrakok.cicerone.Router
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class DeleteAccountViewModel(
    application: Application,
    private val orderInteractor: OrderInteractor,
    val userInteractor: UserInteractor,
    val router: Router
) : BaseViewModel(application) {

    /**
     * Rebuilt with the current token on each read; read only in init.
     */
    private val deleteProfileUrl
        get() = backendUrl("https://api.shop.example/api/v1/users/delete-account?token=${userInteractor.getToken()}")

    /**
     * All three start as null, and the fragment's observers ignore null.
     */
    val urlLiveData = MutableLiveData<String?>(null)
    val deleteSuccessEvent = MutableLiveData<Unit?>(null)
    val deleteErrorEvent = MutableLiveData<Unit?>(null)

    init {
        urlLiveData.value = deleteProfileUrl
    }

    // The web page redirects to a "confirm-delete" address once the account is removed
    fun checkConfirmPage(url: String) {
        // This is a substring match. Every finished page whose URL contains the marker starts
        // another cleanup.
        if (url.contains("confirm-delete")) {
            onExit()
        }
    }

    fun onExit() {
        // The basket is cleared synchronously, before the cache clear starts, whatever that
        // clear's outcome.
        orderInteractor.clearBasket()
        // The cache is cleared on the io scheduler and the result is delivered on the main thread,
        // so the LiveData values can be set directly; loading hides on success or error.
        compositeDisposable.add(userInteractor.clearCache()
            .doOnSubscribe { showLoading() }
            .doFinally { hideLoading() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ deleteSuccessEvent.value = Unit }) {
                showError(it.getErrorMessage())
                deleteErrorEvent.value = Unit
            })
    }
}
