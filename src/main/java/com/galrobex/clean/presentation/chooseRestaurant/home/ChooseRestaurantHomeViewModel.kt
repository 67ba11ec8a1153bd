/*
 * Backs a restaurant-choosing home screen with LiveData fields that the UI observes, all written
 * on the main thread. At start it begins six parallel loads, plus observers for the profile
 * address, order events and a refresh trigger. A background wait on a CountDownLatch holds back
 * the combined screen data until all six loads finish. refresh and fetchRestaurantsWithCategories
 * dispose every subscription in compositeDisposable and then restart the observers. The order
 * poller is held apart from compositeDisposable, so only its own start and stop methods affect it.
 */
package com.galrobex.clean.presentation.chooseRestaurant.home

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.galrobex.clean.domain.interactors.orderInteractor.OrderInteractor
import com.galrobex.clean.domain.interactors.restaurantInteractor.RestaurantInteractor
import com.galrobex.clean.domain.interactors.userInteractor.UserInteractor
import com.galrobex.clean.presentation.cards.EmptyCardsAction
import com.galrobex.clean.presentation.chooseRestaurant.models.CategoryUiModel
import com.galrobex.clean.presentation.chooseRestaurant.models.ChooseRestaurantScreenDataUiModel
import com.galrobex.clean.presentation.chooseRestaurant.models.PromotionBannerUiModel
import com.galrobex.clean.presentation.chooseRestaurant.models.RestaurantUiModel
import com.galrobex.clean.presentation.orderInfo.OrderInfoUiModel
import com.galrobex.clean.presentation.orderInfo.OrderStatus
import com.galrobex.clean.presentation.rating.RatingUiModel
import com.galrobex.core.BaseViewModel
import com.galrobex.models.DeliveryType
import com.galrobex.navigation.Screens
import com.galrobex.utils.extensions.getErrorMessage
import com.github.terrakok.cicerone.Router
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.operators.flowable.FlowableInternalHelper
import io.reactivex.rxjava3.internal.subscribers.LambdaSubscriber
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * Uses the compositeDisposable, showError, showLoading and hideLoading that it inherits from
 * BaseViewModel; every Rx subscription except the order poller is added to that
 * compositeDisposable.
 */
class ChooseRestaurantHomeViewModel(
    val router: Router,
    private val restaurantInteractor: RestaurantInteractor,
    private val orderInteractor: OrderInteractor,
    private val userInteractor: UserInteractor,
    application: Application
) : BaseViewModel(application) {

    /**
     * Stays null until the combined data is published, and refresh sets it back to null.
     */
    val screenData = MutableLiveData<ChooseRestaurantScreenDataUiModel?>(null)
    val restaurantList = MutableLiveData<List<RestaurantUiModel.Restaurant>>(emptyList())
    val isLoading = MutableLiveData(false)
    val isEmpty = MutableLiveData(false)
    val isRefreshing = MutableLiveData(false)
    val hasSelectedCategories = MutableLiveData(false)
    val isFiltering = MutableLiveData(false)
    /**
     * Starts at 1 and is reset to 1 by refresh and by filtering; uploadRestaurants overwrites it
     * with the last page requested.
     */
    val currentPage = MutableLiveData(1)
    val deliveryAddress = MutableLiveData<String?>(null)
    val selectedCategory = MutableLiveData<CategoryUiModel?>(null)
    /**
     * Written both by the order-event stream and by the poller, so whichever answers last decides
     * the value.
     */
    val activeOrder = MutableLiveData<OrderInfoUiModel?>(null)
    val finishedOrder = MutableLiveData<OrderInfoUiModel?>(null)
    val isDeliveryLoading = MutableLiveData(false)

    /**
     * These five fields are assigned by the loads, which mostly run on io threads, and are read
     * only after the latch opens.
     */
    var restaurants: RestaurantUiModel? = null
    var stores: RestaurantUiModel? = null
    var promotionBanners: List<PromotionBannerUiModel>? = null
    var topCategories: List<CategoryUiModel>? = null
    var allCategories: List<CategoryUiModel>? = null
    /**
     * Kept out of compositeDisposable, so the clear() calls in refresh and filtering leave polling
     * running.
     */
    private var proceedOrderRefresherSubscriber: LambdaSubscriber<*>? = null
    /**
     * The count must equal the number of loads that count it down; with fewer countdowns the wait
     * never ends. It is a var because refresh installs a new latch before restarting the loads.
     */
    var loadLatch = CountDownLatch(6)

    /**
     * fetchRestaurantsWithCategories reads this list and then empties it.
     */
    val selectedCategories = arrayListOf<CategoryUiModel>()

    init {
        startInitialLoading()
        observeAddressAndOrders()
        observeRefreshContent()
    }

    private fun observeAddressAndOrders() {
        // observeProfile is subscribed only after the Completable from logout() completes. An
        // error at either step goes to showError and no address is published.
        compositeDisposable.add(userInteractor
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
            ))

        // The error handler does nothing, so a failure ends this stream without any message.
        compositeDisposable.add(orderInteractor.observeOrderEvents()
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ event ->
                activeOrder.value = event
            }, {}))
    }

    /**
     * Runs six loads in parallel and publishes one combined screenData once all six finish. Each
     * load counts the latch down in doFinally, so an error or disposal still releases the waiter;
     * CompletableAction then builds the screen data, with empty lists for what did not load.
     */
    private fun startInitialLoading() {
        // Waits on a background thread until the six data sources below have finished
        compositeDisposable.add(Completable.fromCallable {
            // The field is read when the callable runs on the io thread. This blocks that thread
            // until six countdowns have happened.
            loadLatch.await()
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            // Builds and publishes the combined screen data on the main thread, then clears the
            // refresh indicator.
            .subscribe(CompletableAction(this, 7), {
                showError(it.getErrorMessage())
            }))

        // The result of getSelectedRestaurant is stored as topCategories.
        compositeDisposable.add(restaurantInteractor.getSelectedRestaurant()
            .subscribeOn(Schedulers.io())
            .doFinally {
                loadLatch.countDown()
            }
            .subscribe({
                topCategories = it
            }, {
                showError(it.getErrorMessage())
            }))

        // This chain has no subscribeOn, so its subscription happens on the calling thread.
        compositeDisposable.add(restaurantInteractor.getDefaultRestaurant()
            .doFinally {
                loadLatch.countDown()
            }
            .subscribe({
                allCategories = it
            }, {
                showError(it.getErrorMessage())
            }))

        compositeDisposable.add(restaurantInteractor.getFavoriteRestaurants()
            .subscribeOn(Schedulers.io())
            .doFinally {
                loadLatch.countDown()
            }
            .subscribe({
                restaurants = it
            }, {
                showError(it.getErrorMessage())
            }))

        compositeDisposable.add(restaurantInteractor.getRestaurants()
            .subscribeOn(Schedulers.io())
            .doFinally {
                loadLatch.countDown()
            }
            .subscribe({
                stores = it
            }, {
                it.printStackTrace()
                showError(it.getErrorMessage())
            }))

        // The result of getLastRestaurant becomes the promotion banners.
        compositeDisposable.add(restaurantInteractor.getLastRestaurant()
            .subscribeOn(Schedulers.io())
            .doFinally { loadLatch.countDown() }
            .subscribe({ promotionBanners = it }, { showError(it.getErrorMessage()) }))

        // The sixth countdown comes when this Completable completes or fails.
        compositeDisposable.add(userInteractor.logout()
            .subscribeOn(Schedulers.io())
            .doFinally { loadLatch.countDown() }
            .subscribe(EmptyCardsAction(), {
                showError(it.getErrorMessage())
            }))
    }

    fun openRestaurant(restaurant: RestaurantUiModel.Restaurant) {
        // Opens the details screen with home delivery as the delivery type.
        router.navigateTo(Screens.restaurantDetailsScreen(restaurant, DeliveryType.TO_HOUSE))
    }

    fun refresh() {
        // Disposes every running subscription, including the wait on the old latch and the profile
        // and order-event observers from init. Those, the loads and the refresh observer are
        // restarted below.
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
        // The latch is replaced before startInitialLoading, so the new waiter and the six new
        // loads share the same latch.
        loadLatch = CountDownLatch(6)
        startInitialLoading()
        observeAddressAndOrders()
        observeRefreshContent()
    }

    private fun observeRefreshContent() {
        compositeDisposable.add(restaurantInteractor.observeSelectedRestaurant()
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // Each emission rebuilds the whole screen through refresh, which also
                    // subscribes here again.
                    refresh()
                },
                {
                    showError(it.getErrorMessage())
                }
            ))
    }

    /**
     * Copies the selection flag onto matching items in the published lists, which are mutated in
     * place. It then stores copies of them, so the later checks on topCategories and allCategories
     * see every category still chosen.
     */
    fun onCategoryChanged(category: CategoryUiModel) {
        // When there is no screen data, nothing is mirrored and the checks below use the lists
        // stored earlier.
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
            this.topCategories = topCategories.map { it.copy() }
            this.allCategories = allCategories.map { it.copy() }
        }
        // Sources are checked in order: pending selections first, then the stored top and all
        // lists. The first selected item found sets the flag to true.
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

        // This is reached only when no category in any of the three sources is selected.
        hasSelectedCategories.value = false
    }

    fun fetchRestaurantsWithCategories() {
        // Each pending category goes through onCategoryChanged so its flag reaches the stored
        // lists before the ids are collected.
        selectedCategories.forEach {
            selectedCategory.value = it
            onCategoryChanged(it)
        }
        // This also disposes the initial loads and their latch waiter if they are still running.
        compositeDisposable.clear()
        isRefreshing.value = true
        restaurants = null
        restaurantList.value = emptyList()
        isLoading.value = false
        isEmpty.value = false
        currentPage.value = 1
        // An id can appear more than once. If category 4 is selected in selectedCategories and its
        // copy in topCategories is selected too, ids becomes [4, 4].
        val ids = mutableListOf<Int>().apply {
            addAll(selectedCategories.filter { it.isSelected }.map { it.id })
            addAll(topCategories?.filter { it.isSelected }?.map { it.id } ?: emptyList())
            addAll(allCategories?.filter { it.isSelected }?.map { it.id } ?: emptyList())
        }
        compositeDisposable.add(restaurantInteractor
            .getRestaurantsByIds(ids)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // If screenData is null, the result is dropped. Otherwise the same object is set
                // again so that observers are notified.
                val data = screenData.value
                data?.restaurantsData = it
                screenData.value = data
                isRefreshing.value = false
            }, {
                showError(it.getErrorMessage())
            }))

        // Resubscribes to the profile, order and refresh events, because clear() above removed
        // those observers.
        observeAddressAndOrders()
        observeRefreshContent()
        // The list is emptied only after the request has been built, so the next filter starts
        // with no pending selections.
        selectedCategories.clear()
        isFiltering.value = false
    }

    /**
     * Loads further pages of the home-delivery restaurants. An empty page marks the end of the
     * list; a page's items are published once and then replaced by an empty list.
     */
    fun uploadRestaurants(page: Int) {
        // The page request runs on an io thread and its result arrives on the main thread;
        // CompletableAction(this, 5) runs in doFinally.
        isLoading.value = true
        compositeDisposable.add(restaurantInteractor.getRestaurantsByCityId(page)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(CompletableAction(this, 5))
            .subscribe({
                // A null item list is treated like an empty page.
                val items = it.items.orEmpty()
                if (items.isEmpty()) {
                    isEmpty.value = true
                }
                // Records the requested page even when it came back empty.
                currentPage.value = page
                restaurantList.value = items
                restaurantList.value = emptyList()
            }, {
                showError(it.getErrorMessage())
            }))
    }

    /**
     * Asks for the active order now and every 15 seconds after each answer, while the screen is
     * resumed: an order in progress goes to activeOrder, a finished one that is not rated yet to
     * finishedOrder.
     */
    fun startProceedOrderRefresher() {
        // The previous poller is cancelled first, so at most one is running.
        proceedOrderRefresherSubscriber?.cancel()
        proceedOrderRefresherSubscriber = orderInteractor.loadOrder()
            .repeatWhen { it.delay(15, TimeUnit.SECONDS) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(LambdaSubscriber({ proceedOrder ->
                val order = proceedOrder.orderInfo
                // Only DELIVERY, NEW and PREPARING count as active. For example, an END order sets
                // activeOrder to null.
                activeOrder.value = order?.takeIf {
                    it.status.orderStatus == OrderStatus.DELIVERY ||
                            it.status.orderStatus == OrderStatus.NEW ||
                            it.status.orderStatus == OrderStatus.PREPARING
                }
                // A missing order clears the prompt. A rated order, or one whose status is not
                // END, leaves finishedOrder as it was.
                if (order == null) {
                    finishedOrder.value = null
                } else if (order.rating == null && order.status.orderStatus == OrderStatus.END) {
                    finishedOrder.value = order
                }
            }, {
                showError(it.getErrorMessage())
            }, Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE))
    }

    fun stopProceedOrderRefresher() {
        // Cancels the poller but keeps the reference, and startProceedOrderRefresher cancels that
        // reference again before replacing it.
        proceedOrderRefresherSubscriber?.cancel()
    }

    /**
     * Opens the review of the finished order; the prompt is not shown again for it.
     */
    fun openFinishedOrder() {
        // The prompt value is cleared before navigating.
        val order = finishedOrder.value ?: return
        finishedOrder.value = null
        router.navigateTo(Screens.reviewCreationScreen(order.id, order.restaurant.name))
    }

    /**
     * "Later" on the rating prompt: the order is rated with no marks, so it is not asked about
     * again.
     */
    fun onDismissRateClicked() {
        val order = finishedOrder.value ?: return
        // The rating carries only the order id. showLoading runs on subscribe and hideLoading in
        // doFinally, so the indicator is hidden after success, error or disposal.
        compositeDisposable.add(orderInteractor.submitRating(RatingUiModel(order.id, null, ""))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showLoading() }
            .doFinally { hideLoading() }
            .subscribe(CompletableAction(this, 1), {
                showError(it.getErrorMessage())
            }))
    }

    fun navigateToFilter() {
        // The filter opens the store-choosing screen with home delivery.
        router.navigateTo(Screens.chooseStoreScreen(DeliveryType.TO_HOUSE))
    }
}
