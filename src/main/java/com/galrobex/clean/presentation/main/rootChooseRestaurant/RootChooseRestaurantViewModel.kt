/*
 * Starts the choose-restaurant flow. On creation it waits on DelayCallable(1) on an IO thread,
 * then runs RootChooseRestaurantAction on the main thread to pick the first screen. The router and
 * interactors are public properties, and the action reads them through with(viewModel).
 */
package com.galrobex.clean.presentation.main.rootChooseRestaurant

import android.app.Application
import com.galrobex.clean.domain.interactors.DelayCallable
import com.galrobex.clean.domain.interactors.locationInteractor.LocationInteractor
import com.galrobex.clean.domain.interactors.userInteractor.UserInteractor
import com.galrobex.core.BaseViewModel
import com.github.terrakok.cicerone.Router
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

class RootChooseRestaurantViewModel(
    val router: Router,
    val userInteractor: UserInteractor,
    val locationInteractor: LocationInteractor,
    application: Application
) : BaseViewModel(application) {

    init {
        // Errors of the start delay are ignored
        disposables.add(
            Completable.fromCallable(DelayCallable(1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RootChooseRestaurantAction(this)) { }
        )
    }
}
