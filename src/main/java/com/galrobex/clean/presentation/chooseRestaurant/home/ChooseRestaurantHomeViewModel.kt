package com.galrobex.clean.presentation.chooseRestaurant.home

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.galrobex.clean.domain.interactors.orderInteractor.OrderInteractor
import com.galrobex.clean.domain.interactors.restaurantInteractor.RestaurantInteractor
import com.galrobex.clean.domain.interactors.userInteractor.UserInteractor
import com.galrobex.clean.presentation.cards.EmptyCardsAction
import com.galrobex.clean.presentation.chooseRestaurant.models.CategoryUiModel
import com.galrobex.clean.presentation.chooseRestaurant.models.ChooseRestaurantScreenDataUiModel
import com.galrobex.clean.presentation.chooseRestaurant.models.RestaurantUiModel
import com.galrobex.clean.presentation.orderInfo.OrderInfoUiModel
import com.galrobex.core.BaseViewModel
import com.galrobex.models.DeliveryType
import com.galrobex.navigation.Screens
import com.galrobex.utils.extensions.getErrorMessage
import com.github.terrakok.cicerone.Router
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.internal.subscribers.LambdaSubscriber
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.CountDownLatch

class ChooseRestaurantHomeViewModel(
    private val router: Router,
    private val restaurantInteractor: RestaurantInteractor,
    private val orderInteractor: OrderInteractor,
    private val userInteractor: UserInteractor,
    application: Application
) : BaseViewModel(application) {

    val screenData = MutableLiveData<ChooseRestaurantScreenDataUiModel?>(null)
    val restaurantList = MutableLiveData<List<RestaurantUiModel.Restaurant>>(emptyList())
    val isLoading = MutableLiveData(false)
    val isEmpty = MutableLiveData(false)
    val isRefreshing = MutableLiveData(false)
    val hasSelectedCategories = MutableLiveData(false)
    val isFiltering = MutableLiveData(false)
    val currentPage = MutableLiveData(1)
    val deliveryAddress = MutableLiveData<String?>(null)
    val selectedCategory = MutableLiveData<CategoryUiModel?>(null)
    val activeOrder = MutableLiveData<OrderInfoUiModel?>(null)
    val finishedOrder = MutableLiveData<OrderInfoUiModel?>(null)
    val isDeliveryLoading = MutableLiveData(false)

    private var restaurants: RestaurantUiModel? = null
    private var stores: RestaurantUiModel? = null
    private var promotionBanners: List<AdUiModel>? = null
    private var topCategories: List<CategoryUiModel>? = null
    private var allCategories: List<CategoryUiModel>? = null
    private var proceedOrderRefresherSubscriber: LambdaSubscriber<*>? = null
    private var loadLatch = CountDownLatch(6)

    private val selectedCategories = arrayListOf<CategoryUiModel>()

    init {
        startInitialLoading()

        compositeDisposable += userInteractor
            .logout()
            .andThen(userInteractor.observeProfile())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { profile ->
                    deliveryAddress.value = profile.address
                },
                {
                    showError(it.getErrorMessage())
                }
            )

        observeRefreshContent()

        compositeDisposable += orderInteractor.observeOrderEvents()
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ event ->
                activeOrder.value = event
            }, {})
    }

    /**
     * Runs six loads in parallel and publishes one combined screenData once all six finish. Each
     * load counts the latch down in doFinally, so an error or disposal still releases the waiter;
     * a null field then reaches the screen as null, or an empty list for categories.
     */
    private fun startInitialLoading() {
        // Waits on a background thread until the six data sources below have finished
        compositeDisposable += Completable.fromCallable {
            // Blocks an io thread until the count reaches zero. The count of six must match the
            // number of subscriptions below that call countDown; with fewer, this wait never
            // returns.
            loadLatch.await()
            // postValue is used because this runs on the io thread, not the main thread.
            screenData.postValue(
                ChooseRestaurantScreenDataUiModel(
                    restaurants,
                    stores,
                    promotionBanners,
                    topCategories ?: emptyList(),
                    allCategories ?: emptyList(),
                    null
                )
            )
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Clears the refresh indicator only after the combined data has been posted.
                isRefreshing.value = false
            }, {
                showError(it.getErrorMessage())
            })

        compositeDisposable += restaurantInteractor.getSelectedRestaurant()
            .subscribeOn(Schedulers.io())
            .doFinally {
                loadLatch.countDown()
            }
            .subscribe({
                topCategories = it
            }, {
                showError(it.getErrorMessage())
            })

        // Has no subscribeOn, so it subscribes on whichever thread calls startInitialLoading.
        compositeDisposable += restaurantInteractor.getDefaultRestaurant()
            .doFinally {
                loadLatch.countDown()
            }
            .subscribe({
                allCategories = it
            }, {
                showError(it.getErrorMessage())
            })

        compositeDisposable += restaurantInteractor.getFavoriteRestaurants()
            .subscribeOn(Schedulers.io())
            .doFinally {
                loadLatch.countDown()
            }
            .subscribe({
                restaurants = it
            }, {
                showError(it.getErrorMessage())
            })

        compositeDisposable += restaurantInteractor.getRestaurants()
            .subscribeOn(Schedulers.io())
            .doFinally {
                loadLatch.countDown()
            }
            .subscribe({
                stores = it
            }, {
                it.printStackTrace()
                showError(it.getErrorMessage())
            })

        compositeDisposable += restaurantInteractor.getLastRestaurant()
            .subscribeOn(Schedulers.io())
            .doFinally { loadLatch.countDown() }
            .subscribe({ promotionBanners = it }, { showError(it.getErrorMessage()) })

        // Counts as the sixth latch source even though it produces no screen data; removing it
        // without lowering the latch count would stall loading.
        compositeDisposable += userInteractor.logout()
            .subscribeOn(Schedulers.io())
            .doFinally { loadLatch.countDown() }
            .subscribe(EmptyCardsAction(), {
                showError(it.getErrorMessage())
            })
    }

    fun openRestaurant(restaurant: RestaurantUiModel.Restaurant) {
        router.navigateTo(Screens.restaurantDetailsScreen(restaurant, DeliveryType.TO_HOUSE))
    }

    fun refresh() {
        // Disposes every running subscription, including the wait on the old latch and the profile
        // and order-event observers from init. Only the loads and the refresh observer are
        // restarted below, so those init streams stay stopped after a refresh.
        compositeDisposable.clear()
        isRefreshing.value = true
        restaurants = null
        stores = null
        promotionBanners = null
        topCategories = null
        allCategories = null
        screenData.value = null
        restaurantList.value = emptyList()
        isFiltering.value = false
        isLoading.value = false
        isEmpty.value = false
        currentPage.value = 1
        // A new latch is needed because a CountDownLatch cannot be reset; the old one may already
        // be at zero.
        loadLatch = CountDownLatch(6)
        startInitialLoading()
        observeRefreshContent()
    }

    private fun observeRefreshContent() {
        compositeDisposable += restaurantInteractor.observeSelectedRestaurant()
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // Every emission restarts the full load through refresh(), which clears and
                    // then resubscribes this same observer.
                    refresh()
                },
                {
                    showError(it.getErrorMessage())
                }
            )
    }

    /**
     * Copies the selection flag onto matching items in the published lists, which are mutated in
     * place. It then stores copies with every flag cleared, so the later checks on topCategories
     * and allCategories read the cleared copies.
     */
    fun onCategoryChanged(category: CategoryUiModel) {
        screenData.value?.let { screenData ->
            val allCategories = screenData.allCategoriesData
            val topCategories = screenData.topCategoriesData
            topCategories.forEach { item ->
                if (item.id == category.id) {
                    item.isSelected = category.isSelected
                }
            }
            allCategories.forEach { item ->
                if (item.id == category.id) {
                    item.isSelected = category.isSelected
                }
            }
            this.topCategories = topCategories.map { it.copy(isSelected = false) }
            this.allCategories = allCategories.map { it.copy(isSelected = false) }
        }
        // Stays true if any category in any of the three lists is selected, checked in this order.
        if (selectedCategories.any { it.isSelected }) {
            hasSelectedCategories.value = true
            return
        }
        if (topCategories?.any { it.isSelected } == true) {
            hasSelectedCategories.value = true
            return
        }
        if (allCategories?.any { it.isSelected } == true) {
            hasSelectedCategories.value = true
            return
        }

        hasSelectedCategories.value = false
    }

    /**
     * Replays each pending category through onCategoryChanged before building the id list.
     */
    fun fetchRestaurantsWithCategories() {
        selectedCategories.forEach {
            selectedCategory.value = it
            onCategoryChanged(it)
        }
        compositeDisposable.clear()
        isRefreshing.value = true
        restaurants = null
        restaurantList.value = emptyList()
        isLoading.value = false
        isEmpty.value = false
        currentPage.value = 1
        // Ids are gathered from all three lists without removing duplicates; an id selected in two
        // lists appears twice.
        val ids = mutableListOf<Int>().apply {
            addAll(selectedCategories.filter { it.isSelected }.map { it.id })
            addAll(topCategories?.filter { it.isSelected }?.map { it.id } ?: emptyList())
            addAll(allCategories?.filter { it.isSelected }?.map { it.id } ?: emptyList())
        }
        compositeDisposable += restaurantInteractor
            .getRestaurantsByIds(ids)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // If screenData is still null, the result is dropped and only the refresh flag is
                // cleared.
                val data = screenData.value
                data?.restaurantsData = it
                screenData.value = data
                isRefreshing.value = false
            }, {
                showError(it.getErrorMessage())
            })

        // Resubscribes to refresh events, because clear() above removed that observer.
        observeRefreshContent()
        selectedCategories.clear()
        isFiltering.value = false
    }
}
