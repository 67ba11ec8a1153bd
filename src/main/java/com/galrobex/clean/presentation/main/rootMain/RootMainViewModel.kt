/*
 * Starts one background delay as soon as the view model is constructed and, once it completes,
 * runs OrderInteractorAction on the main thread, keeping the subscription in the base class's
 * disposable container.
 */
package com.galrobex.clean.presentation.main.rootMain

import android.app.Application
import com.galrobex.clean.domain.interactors.DelayCallable
import com.galrobex.clean.domain.interactors.orderInteractor.OrderInteractorAction
import com.galrobex.core.BaseViewModel
import com.github.terrakok.cicerone.Router
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

class RootMainViewModel(val router: Router, application: Application) : BaseViewModel(application) {

    init {
        fakeDelay()
    }

    // Waits in the background, then continues on the main thread; errors are ignored
    private fun fakeDelay() {
        val disposables = compositeDisposable
        val disposable = Completable.fromCallable(DelayCallable(2))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(OrderInteractorAction(10, this)) { }
        addDisposable(disposables, disposable)
    }

}
