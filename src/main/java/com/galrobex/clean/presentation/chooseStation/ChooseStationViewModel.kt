/*
 * Drives the station-choice screen. Typed text on searchQuerySubject is debounced, filtered and
 * searched, and results go into stations. Once the UI sets selectedStationId, onStationChange
 * loads order history (departure) or creates an order (arrival). It then stores the returned train
 * info, reports analytics, exits and may reset the cart. stationType is read again inside the
 * response, so it picks both the request and the analytics branch. Every subscription goes into
 * compositeDisposable.
 */
package com.galrobex.clean.presentation.chooseStation

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.galrobex.clean.domain.interactors.orderInteractor.OrderInteractor
import com.galrobex.clean.domain.interactors.restaurantInteractor.RestaurantInteractor
import com.galrobex.clean.presentation.chooseStation.models.StationType
import com.galrobex.clean.presentation.chooseStation.models.StationUiModel
import com.galrobex.core.BaseViewModel
import com.galrobex.utils.extensions.getErrorMessage
import com.github.terrakok.cicerone.Router
import com.my.tracker.MyTracker
import com.yandex.metrica.YandexMetrica
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject
import retrofit2.HttpException
import java.util.concurrent.TimeUnit

class ChooseStationViewModel(
    val router: Router,
    val restaurantInteractor: RestaurantInteractor,
    val orderInteractor: OrderInteractor,
    application: Application
) : BaseViewModel(application) {

    /**
     * Starts as DEPARTURE, so until it is changed, onStationChange calls loadOrderHistory.
     */
    val stationType = MutableLiveData(StationType.DEPARTURE)

    val stations = MutableLiveData<List<StationUiModel>>()

    /**
     * Becomes true only when an order request fails with HTTP 419.
     */
    val sessionExpired = MutableLiveData(false)

    /**
     * Only values pushed here reach the search pipeline built in init.
     */
    val searchQuerySubject = PublishSubject.create<String>()

    /**
     * Must be set before onStationChange, which returns without doing anything while this is null.
     */
    var selectedStationId: Long? = null

    init {
        // Searches run only after 500 ms without new text and only for queries of at least 3
        // characters. For example, typing "Mos" and pausing searches once, while "Mo" is dropped.
        // concatMapMaybe runs searches one after another, so results arrive in query order. A
        // failed search is shown and then completed, so the outer stream stays alive for later
        // queries.
        searchQuerySubject
            .debounce(500, TimeUnit.MILLISECONDS)
            .filter { it.isNotEmpty() && it.length >= 3 }
            .concatMapMaybe { query ->
                restaurantInteractor.searchRestaurants(query)
                    .toMaybe()
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError { throwable -> showError(throwable.getErrorMessage()) }
                    .onErrorComplete()
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { stationsList ->
                    stations.value = stationsList
                },
                { throwable ->
                    showError(throwable.getErrorMessage())
                }).let(compositeDisposable::add)
    }

    /**
     * isFastOrder goes to both interactor calls and also forces the cart check after a response.
     */
    fun onStationChange(isFastOrder: Boolean) {
        val id = selectedStationId ?: return

        // Only DEPARTURE loads order history. Any other type, including null, creates an order.
        val observable = if (stationType.value == StationType.DEPARTURE) {
            orderInteractor.loadOrderHistory(id, isFastOrder)
        } else {
            orderInteractor.createOrder(id, isFastOrder)
        }
        observable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    response.trainFullInfo?.let { trainFullInfo ->
                        val arrivalStation = trainFullInfo.destinationStation
                        val departureStation = trainFullInfo.departureStation

                        // Departure pushes false into observeRestaurant and sends
                        // selectStationFrom. Arrival pushes false into observeTime and sends
                        // selectStationTo. A missing station id or name is sent as "".
                        if (stationType.value == StationType.DEPARTURE) {
                            orderInteractor.observeRestaurant().onNext(false)
                            val idDepart = departureStation?.id?.toString() ?: ""
                            val nameDepart = departureStation?.name ?: ""
                            YandexMetrica.reportEvent(
                                "selectStationFrom",
                                mapOf("fromStationID" to idDepart, "fromStationName" to nameDepart)
                            )
                            MyTracker.trackEvent(
                                "selectStationFrom",
                                mapOf("fromStationID" to idDepart, "fromStationName" to nameDepart)
                            )
                        } else {
                            orderInteractor.observeTime().onNext(false)
                            val idArrival = arrivalStation?.id?.toString() ?: ""
                            val nameArrival = arrivalStation?.name ?: ""
                            YandexMetrica.reportEvent(
                                "selectStationTo",
                                mapOf("toStationId" to idArrival, "toStationName" to nameArrival)
                            )
                            MyTracker.trackEvent(
                                "selectStationTo",
                                mapOf("toStationId" to idArrival, "toStationName" to nameArrival)
                            )
                        }
                        // Stored before router.exit(). The screen is left only when the response
                        // carries trainFullInfo.
                        orderInteractor.setTrainInfo(trainFullInfo)

                        router.exit()
                    }

                    // A non-empty cart is cleared for fast orders or when no delivery station is set.
                    if (isFastOrder || response.trainFullInfo?.teldeLix == null) {
                        // The current value of observeCities() is treated as the cart. This check
                        // runs even when trainFullInfo was null and the screen stayed open.
                        val cart = orderInteractor.observeCities().value
                        if (cart?.info != null) {
                            // Reset, then placeOrder with the loading indicator shown. doFinally
                            // hides it whether placeOrder succeeds or fails.
                            orderInteractor.resetOrder()
                            showLoading()
                            orderInteractor.placeOrder()
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .doFinally { hideLoading() }
                                .subscribe(
                                    { },
                                    { throwable ->
                                        showError(throwable.stackTraceToString())
                                    }).let(compositeDisposable::add)
                        }
                    }
                },
                { throwable ->
                    if (throwable is HttpException && throwable.code() == 419) {
                        // Status 419 is reported as an expired session instead of an error
                        // message.
                        sessionExpired.value = true
                    } else {
                        showError(throwable.getErrorMessage())
                    }
                })
            .let(compositeDisposable::add)
    }
}
