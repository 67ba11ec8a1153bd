/*
 * Loads the user's loyalty points once, when the view model is created, into a Float LiveData that
 * starts at 0 and that the loyalty fragment observes.
 */
package com.galrobex.clean.presentation.loyalityProgram

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.galrobex.clean.domain.interactors.userInteractor.UserInteractor
import com.galrobex.core.BaseViewModel
import com.github.terrakok.cicerone.Router
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class LoyaltyProgramViewModel @Inject constructor(
    val router: Router,
    private val userInteractor: UserInteractor,
    application: Application
) :
    BaseViewModel(application) {
    val balance = MutableLiveData<Float>(0f)

    init {
        getBalance()
    }

    private fun getBalance() {
        // Runs the request on the IO scheduler and delivers on the main thread, where setting
        // LiveData.value is allowed; the empty error handler leaves balance unchanged.
        userInteractor.getUserInfo().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(
                {
                    balance.value = it.points.toFloat()
                },
                {
                }
            ).apply {
                compositeDisposable.add(this)
            }

    }

}
