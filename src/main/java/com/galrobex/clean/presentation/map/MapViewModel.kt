/*
 * Holds the map screen state in LiveData and builds three Rx chains at construction. Search text
 * turns into address suggestions, user updates turn into userLocationData, and camera positions
 * turn into geocode results. Views push raw input into textQuerySubject and locationSubject, and
 * results reach the LiveData on the main thread. saveDeliveryAddress stores the latest geocode
 * result and leaves the screen through router. Every subscription goes into compositeDisposable.
 */
package com.galrobex.clean.presentation.map

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.galrobex.R
import com.galrobex.clean.domain.interactors.locationInteractor.LocationInteractor
import com.galrobex.clean.domain.interactors.restaurantInteractor.RestaurantInteractor
import com.galrobex.clean.domain.interactors.userInteractor.UserInteractor
import com.galrobex.core.BaseViewModel
import com.galrobex.models.AddressesUiModel
import com.galrobex.models.GeocodeUiModel
import com.galrobex.models.Location
import com.galrobex.utils.extensions.getErrorMessage
import com.github.terrakok.cicerone.Router
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import kotlin.math.abs

class MapViewModel(
    @JvmField val router: Router,
    val userInteractor: UserInteractor,
    @JvmField val restaurantInteractor: RestaurantInteractor,
    val locationInteractor: LocationInteractor,
    application: Application
) : BaseViewModel(application) {

    /**
     * Contains:
     * null - until the location is defined for the first time
     * Location(x,y) - dynamic current location
     */
    val userLocationData = MutableLiveData<Location?>(null)

    /**
     * Contains:
     * null - until a target location is set for the first time
     */
    val targetLocationData = MutableLiveData<Location?>(null)

    val addressSuggestionsData: MutableLiveData<AddressesUiModel?> = MutableLiveData(null)
    val geocodeResultData: MutableLiveData<GeocodeUiModel?> = MutableLiveData(null)

    val textQuerySubject = PublishSubject.create<String>()
    /**
     * This BehaviorSubject keeps the latest camera position, while textQuerySubject keeps nothing.
     */
    val locationSubject = BehaviorSubject.create<Location>()

    init {
        // The search chain waits for a 500 ms pause in typing and drops queries shorter than 3
        // characters. It runs requests one at a time through concatMapMaybe. A failed request
        // shows its message and completes empty, so later queries are still searched.
        val lang = getApplication<Application>().getString(R.string.locale)

        // Plain text address search
        compositeDisposable.add(textQuerySubject
            .debounce(500, TimeUnit.MILLISECONDS)
            .filter { !it.isNullOrEmpty() && it.length >= 3 }
            .concatMapMaybe { query ->
                locationInteractor.searchLocations(query, lang)
                    .toMaybe()
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError { showError(it.getErrorMessage()) }
                    .onErrorComplete()
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { addressSuggestionsData.value = it },
                { showError(it.getErrorMessage()) }))

        // Get user's current location for future changes
        if (!userInteractor.observeUser().hasValue())
            // When the user stream has no value yet, a fixed fallback location is used as the user
            // location.
            userLocationData.value = Location(55.755864, 37.617698)

        // Each user emission is cast to Location. A failed cast goes to the error handler, which
        // shows the message and ends this subscription.
        compositeDisposable.add(userInteractor.observeUser()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { userLocationData.value = it as Location },
                { showError(it.message ?: "") }))

        // Selected location address auto-resolve
        val lang2 = getApplication<Application>().getString(R.string.locale)
        // Camera positions are geocoded after 300 ms without movement. switchMapSingle drops a
        // pending geocode when a newer position arrives, so only the latest point's address
        // reaches geocodeResultData.
        compositeDisposable.add(locationSubject
            .subscribeOn(Schedulers.io())
            .debounce(300, TimeUnit.MILLISECONDS)
            .filter {
                val targetLoc = targetLocationData.value
                // Since && binds tighter than ||, a position passes when there is no target yet,
                // or when both its latitude and longitude differ from the target by more than
                // 0.00001 degrees.
                return@filter targetLoc == null || abs(it.lat - targetLoc.lat) > 0.00001 && abs(it.lng - targetLoc.lng) > 0.00001
            }
            .switchMapSingle { locationInteractor.geocodePoint(it, lang2) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { geocodeResultData.value = it },
                { showError(it.getErrorMessage()) }))
    }

    /**
     * Saves the current geocode result and shows addressNotDetected when there is none. Loading
     * shows from subscription until termination, and on success router.exit leaves the screen.
     */
    fun saveDeliveryAddress() {
        if (geocodeResultData.value != null) {
            val geo = geocodeResultData.value!!
            compositeDisposable.add(userInteractor.saveAddress(geo)
                .doOnSubscribe { showLoading() }
                .doFinally { hideLoading() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { router.exit() },
                    { showError(it.getErrorMessage()) }))
        } else showError(getApplication<Application>().getString(R.string.addressNotDetected))
    }
}
