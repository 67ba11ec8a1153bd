/*
 * Loads promotion data once, when the view model is created: the getOpenRestaurants and
 * getNearbyRestaurants requests are zipped, and when both succeed they are combined into one
 * PromotionsDataUiModel posted to promotionsData.
 */
package com.galrobex.clean.presentation.promotion

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.galrobex.clean.domain.interactors.restaurantInteractor.RestaurantInteractor
import com.galrobex.clean.presentation.promotion.models.PromotionsDataUiModel
import com.galrobex.core.BaseViewModel
import com.galrobex.utils.extensions.getErrorMessage
import com.github.terrakok.cicerone.Router
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class PromotionViewModel(
    val router: Router,
    val restaurantInteractor: RestaurantInteractor,
    application: Application
) : BaseViewModel(application) {

    val promotionsData = MutableLiveData<PromotionsDataUiModel?>(null)

    init {
        // Work runs on the io scheduler and results arrive on the main thread, where setting
        // LiveData.value is allowed; a null item list becomes an empty one.
        Single
            .zip(
                restaurantInteractor.getOpenRestaurants(), restaurantInteractor.getNearbyRestaurants(),
                { openRestaurants, openedLocations ->
                    PromotionsDataUiModel(openRestaurants.items ?: arrayListOf(), openedLocations)
                })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                promotionsData.value = it
            }, {
                // If either request fails, only an error is shown and promotionsData stays null.
                showError(it.getErrorMessage())
            })
    }
}
