/*
 * The city search is built once in init and disposed with compositeDisposable. Found lists land in
 * cities for the fragment, and a picked city is saved before OrderInteractorAction runs.
 */
package com.galrobex.clean.presentation.chooseCityOrder

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.galrobex.clean.domain.interactors.orderInteractor.OrderInteractor
import com.galrobex.clean.domain.interactors.orderInteractor.OrderInteractorAction
import com.galrobex.core.BaseViewModel
import com.galrobex.models.CitiesUiModel
import com.galrobex.utils.extensions.getErrorMessage
import com.github.terrakok.cicerone.Router
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.concurrent.TimeUnit

/**
 * Delivery city search: typed names go to GET cities, and the chosen city is stored before the
 * train restaurant list opens.
 */
class ChooseDeliveryCityViewModel(
    @JvmField val router: Router,
    private val interactor: OrderInteractor,
    application: Application
) : BaseViewModel(application) {

    val cities = MutableLiveData<List<CitiesUiModel.CityUiModel>>()

    val searchQuerySubject = PublishSubject.create<String>()

    /**
     * concatMapMaybe runs one search at a time in arrival order, so replies never come back out of
     * order. Typing abc and then pausing 500 ms sends one request.
     */
    init {
        // Like the station and airport searches: a settled query of 3 or more characters.
        compositeDisposable.add(
            searchQuerySubject
                .debounce(500, TimeUnit.MILLISECONDS)
                .filter { it.length >= 3 }
                .concatMapMaybe {
                    // A failed search shows its message and completes empty. The outer stream
                    // therefore survives, and later queries still run.
                    interactor.loadCities(it).toMaybe()
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnError { e -> showError(e.getErrorMessage()) }
                        .onErrorComplete()
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ cities.value = it.cities }, { showError(it.getErrorMessage()) })
        )
    }

    fun onCitySelected(city: CitiesUiModel.CityUiModel) {
        // The loader shows while the city is saved. On success OrderInteractorAction kind 4 runs
        // with this view model; a failure only shows the message.
        compositeDisposable.add(
            interactor.saveCity(city)
                .doOnSubscribe { showLoading() }
                .doFinally { hideLoading() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(OrderInteractorAction(4, this)) { showError(it.getErrorMessage()) }
        )
    }
}
