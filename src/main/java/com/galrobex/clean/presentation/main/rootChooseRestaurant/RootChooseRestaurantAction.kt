/*
 * Decides the first screen of the choose-restaurant tab once the view model's start delay has
 * ended. A stored profile leads straight to the home screen. Otherwise, a known user location is
 * geocoded, the result is saved as the address, and the home screen follows. With neither a
 * profile nor a user, the map screen opens.
 */
package com.galrobex.clean.presentation.main.rootChooseRestaurant

import android.app.Application
import com.galrobex.R
import com.galrobex.models.GeocodeUiModel
import com.galrobex.models.Location
import com.galrobex.navigation.Screens
import com.galrobex.utils.extensions.getErrorMessage
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.schedulers.Schedulers

internal class RootChooseRestaurantAction(private val viewModel: RootChooseRestaurantViewModel) : Action {

    override fun run() {
        with(viewModel) {
            if (userInteractor.observeProfile().hasValue()) {
                router.newRootScreen(Screens.chooseRestaurantHomeScreen)
            } else if (userInteractor.observeUser().hasValue()) {
                val location = userInteractor.observeUser().value!! as Location
                // Progress is shown before the request and hidden in doFinally, so it is removed
                // on success, on error and on disposal alike.
                showProgress()
                // The localized empty-address text is passed to geocodePoint together with the
                // point.
                val emptyAddress = getApplication<Application>().getString(R.string.all_empty_address)
                disposables.add(
                    locationInteractor.geocodePoint(location, emptyAddress)
                        .subscribeOn(Schedulers.io())
                        .flatMapCompletable { item: GeocodeUiModel -> userInteractor.saveAddress(item) }
                        .doFinally { hideProgress() }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ router.newRootScreen(Screens.chooseRestaurantHomeScreen) }) { showError(it.getErrorMessage()) }
                )
            } else {
                router.newRootScreen(Screens.mapScreen)
            }
        }
    }
}
