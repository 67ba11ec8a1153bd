/*
 * Holds the store-picker state as LiveData and fills it from RxJava streams started in init: the
 * restaurant list, a session clear, and auth-state updates that carry the delivery address. Work
 * is subscribed on the io scheduler, and the restaurant and auth results are observed on the main
 * thread before being written to LiveData, while errors go to showError. Every subscription is
 * collected in compositeDisposable. The two inner consumers handle one loaded page of stores and
 * its failure.
 */
package com.galrobex.clean.presentation.chooseStore

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.galrobex.clean.domain.interactors.restaurantInteractor.RestaurantInteractor
import com.galrobex.clean.domain.interactors.userInteractor.UserInteractor
import com.galrobex.clean.presentation.cards.EmptyCardsAction
import com.galrobex.clean.presentation.chooseRestaurant.models.RestaurantUiModel
import com.galrobex.core.BaseViewModel
import com.galrobex.models.DeliveryType
import com.galrobex.clean.presentation.chooseRestaurant.models.RestaurantUiModel.Restaurant
import com.galrobex.utils.extensions.getErrorMessage
import com.github.terrakok.cicerone.Router
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.internal.observers.CallbackCompletableObserver
import io.reactivex.rxjava3.internal.observers.EmptyCompletableObserver
import io.reactivex.rxjava3.schedulers.Schedulers

class ChooseStoreViewModel (
    val router: Router,
    val restaurantInteractor: RestaurantInteractor,
    val userInteractor: UserInteractor,
    application: Application
) : BaseViewModel(application) {
    val restaurants: MutableLiveData<RestaurantUiModel?> = MutableLiveData(null)
    val stores: MutableLiveData<List<Restaurant>> = MutableLiveData(listOf())
    val isEmpty: MutableLiveData<Boolean> = MutableLiveData(false)
    override val loading: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Pages start at 1, and UploadStoresSuccess writes the page number it was created with.
     */
    val page: MutableLiveData<Int> = MutableLiveData(1)

    val deliveryAddress: MutableLiveData<String?> = MutableLiveData(null)
    var deliveryType: DeliveryType = DeliveryType.TO_TRAIN

    init {
        compositeDisposable.addDisposable(restaurantInteractor.getRestaurants()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                restaurants.value = it
            }, {
                showError(it.getErrorMessage())
            })
        )
        // CallbackCompletableObserver takes the error consumer first and EmptyCardsAction as the
        // completion action.
        compositeDisposable.addDisposable(userInteractor.clearSession()
            .subscribeOn(Schedulers.io())
            .subscribeWith(CallbackCompletableObserver({
                showError(it.getErrorMessage())
            }, EmptyCardsAction()))
        )
        compositeDisposable.addDisposable(userInteractor.observeAuthState()
            .doOnSubscribe {
                compositeDisposable.addDisposable(userInteractor.clearSession()
                    .subscribeOn(Schedulers.io())
                    .subscribeWith(EmptyCompletableObserver()))
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                deliveryAddress.value = it
            }, {
                showError(it.getErrorMessage())
            })
        )
    }

    inner class UploadStoresSuccess(
        private val viewModel: ChooseStoreViewModel,
        private val page: Int
    ) : Consumer<RestaurantUiModel> {
        @Throws(Exception::class)
        override fun accept(restaurantUiModel: RestaurantUiModel) {
            val stores = restaurantUiModel.items.orEmpty()
            // isEmpty is only ever set to true here, on an empty page; a non-empty page leaves it
            // unchanged.
            if (stores.isEmpty()) {
                viewModel.isEmpty.value = true
            }
            viewModel.page.value = page
            viewModel.stores.value = stores
            // Resetting to an empty list right after the batch means observers active at this
            // moment see the page once, while the value held afterwards is empty.
            viewModel.stores.value = emptyList()
        }
    }

    inner class UploadStoresError(
        private val viewModel: ChooseStoreViewModel
    ): Consumer<Throwable> {
        @Throws(Exception::class)
        override fun accept(throwable: Throwable) {
            // A failure only surfaces as an error message, and page, stores and isEmpty stay as
            // they were.
            viewModel.showError(throwable.getErrorMessage())
        }
    }
}
