/*
 * Drives the airport search and the selection step. Search text from the fragment goes through a
 * pipeline that waits for typing to pause, drops short queries, and runs searches one after
 * another off the main thread. Each result list is published to the fragment. Selecting an airport
 * reports an analytics event, sends the id through userInteractor.updateAvatar while progress is
 * shown, and exits on success. All subscriptions are held in compositeDisposable.
 */
package com.galrobex.clean.presentation.chooseAirport

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.galrobex.clean.domain.interactors.orderInteractor.OrderInteractor
import com.galrobex.clean.domain.interactors.userInteractor.UserInteractor
import com.galrobex.core.BaseViewModel
import com.galrobex.models.AirportsUiModel
import com.galrobex.utils.extensions.getErrorMessage
import com.github.terrakok.cicerone.Router
import com.my.tracker.MyTracker
import com.yandex.metrica.YandexMetrica
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.concurrent.TimeUnit

class ChooseAirportViewModel(
    application: Application,
    val orderInteractor: OrderInteractor,
    val userInteractor: UserInteractor,
    @JvmField val router: Router
) : BaseViewModel(application) {

    val airports = MutableLiveData<List<AirportsUiModel.AirportUiModel>>()

    val querySubject: PublishSubject<String> = PublishSubject.create()

    init {
        compositeDisposable.addDisposable(
            querySubject
                .debounce(500, TimeUnit.MILLISECONDS)
                .filter {
                    // Queries under three characters are dropped. Typing "ab" searches nothing,
                    // and clearing the field leaves the last results on screen.
                    it.isNotEmpty() && it.length >= 3
                }
                .concatMapMaybe { query ->
                    orderInteractor.findStation(query)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnError { showError(it.getErrorMessage()) }
                        .toMaybe()
                        .onErrorComplete()
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    airports.value = response.airports
                }, {
                    // A failed search is reported above and the stream keeps running; only other errors end it.
                    showError(it.getErrorMessage())
                })
        )
    }

    fun onSubmitAirportClicked(airportId: Long, airportName: String) {
        YandexMetrica.reportEvent(
            "selectAirport",
            mapOf("airportName" to airportName)
        )
        MyTracker.trackEvent(
            "selectAirport",
            mapOf("airportName" to airportName)
        )
        compositeDisposable.addDisposable(
            userInteractor.updateAvatar(airportId)
                .doOnSubscribe { showProgress() }
                .doFinally { hideProgress() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Leaves the screen only after the update has succeeded. On failure the user
                    // stays here and sees the error.
                    router.exit()
                }, {
                    showError(it.getErrorMessage())
                })
        )
    }
}
