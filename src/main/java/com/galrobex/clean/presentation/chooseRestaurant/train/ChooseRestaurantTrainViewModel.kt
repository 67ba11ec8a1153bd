/*
 * Runs the train-delivery restaurant-choice screen, keeping its state in LiveData fields that are
 * filled from RxJava streams of the restaurant, order and user interactors. At startup, discounted
 * restaurants, restaurants and a session call run in parallel on the io scheduler, and each counts
 * down a shared three-count latch. A background wait on that latch then publishes the screen data
 * on the main thread. Category clicks are queued in selectedCategories and applied by a filter
 * request, and a selected-restaurant event resets everything and repeats the startup load. Most
 * subscriptions sit in the shared disposables container, while the order poller is held apart in
 * proceedOrderRefresher.
 */
package com.galrobex.clean.presentation.chooseRestaurant.train

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.galrobex.clean.domain.interactors.orderInteractor.OrderInteractor
import com.galrobex.clean.domain.interactors.restaurantInteractor.RestaurantInteractor
import com.galrobex.clean.domain.interactors.userInteractor.UserInteractor
import com.galrobex.clean.presentation.chooseRestaurant.models.CategoryUiModel
import com.galrobex.clean.presentation.chooseRestaurant.models.ChooseRestaurantScreenDataUiModel
import com.galrobex.clean.presentation.chooseRestaurant.models.ProceedOrderInfoUiModel
import com.galrobex.clean.presentation.chooseRestaurant.models.RestaurantUiModel
import com.galrobex.clean.presentation.chooseRestaurant.models.RestaurantUiModel.Restaurant
import com.galrobex.clean.presentation.orderInfo.OrderInfoUiModel
import com.galrobex.clean.presentation.orderInfo.OrderStatus
import com.galrobex.clean.presentation.rating.RatingUiModel
import com.galrobex.core.BaseViewModel
import com.galrobex.models.DeliveryType
import com.galrobex.navigation.Screens
import com.galrobex.utils.extensions.getErrorMessage
import com.github.terrakok.cicerone.Router
import com.my.tracker.MyTracker
import com.yandex.metrica.YandexMetrica
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.operators.flowable.FlowableInternalHelper
import io.reactivex.rxjava3.internal.subscribers.LambdaSubscriber
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * The interactors and router are kept as public properties, and every stream below reaches them
 * through this instance.
 */
class ChooseRestaurantTrainViewModel(
    val router: Router,
    val restaurantInteractor: RestaurantInteractor,
    val orderInteractor: OrderInteractor,
    val userInteractor: UserInteractor,
    application: Application
) : BaseViewModel(application) {

    /**
     * Stays null until the latch-driven load completes, and resetAndReload sets it back to null.
     */
    val screenData: MutableLiveData<ChooseRestaurantScreenDataUiModel?> = MutableLiveData(null)
    val categories: MutableLiveData<List<Restaurant>> = MutableLiveData(emptyList())
    val hasRestaurantsLoaded: MutableLiveData<Boolean> = MutableLiveData(false)
    val emptyState: MutableLiveData<Boolean> = MutableLiveData(false)
    val refreshing: MutableLiveData<Boolean> = MutableLiveData(false)
    val hasSelectedCategory: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Kept outside disposables, so disposables.clear() in the reset and filter methods does not
     * stop order polling.
     */
    var proceedOrderRefresher: LambdaSubscriber<*>? = null
    var restaurants: RestaurantUiModel? = null
    var stores: RestaurantUiModel? = null
    /**
     * The count of 3 matches the three loads in loadInitialData. Each success and each error path
     * counts down once, so the wait ends even when a load fails. A CountDownLatch cannot be reset,
     * so resetAndReload replaces it.
     */
    var initLatch = CountDownLatch(3)

    /**
     * Category toggles wait here until loadRestaurantsWithCategories turns them into a filter
     * request and empties the list.
     */
    val selectedCategories = ArrayList<CategoryUiModel>()
    val categoriesLoading = MutableLiveData(false)

    /**
     * Reset to 1 by resetAndReload and loadRestaurantsWithCategories; a page result from
     * uploadRestaurants sets it to that page number.
     */
    val step = MutableLiveData(1)
    val deliveryAddress = MutableLiveData<String?>(null)
    val selectedCategory: MutableLiveData<CategoryUiModel?> = MutableLiveData(null)
    val proceedOrder = MutableLiveData<OrderInfoUiModel?>(null)
    val activeOrder: MutableLiveData<OrderInfoUiModel?> = MutableLiveData(null)

    /**
     * Analytics events are sent first; then the three loads start, and after them the
     * address/order and refresh observers.
     */
    init {
        YandexMetrica.reportEvent("showAgentList")
        MyTracker.trackEvent("showAgentList")
        loadInitialData()
        observeAddressAndOrders()
        observeRefreshContent()
    }

    private fun observeAddressAndOrders() {
        // Each auth-state value is posted to deliveryAddress on the main thread. On subscribe, a
        // separate session call starts on io and is added to the same container.
        disposables.add(userInteractor.observeAuthState()
            .doOnSubscribe {
                disposables.add(userInteractor.clearSession()
                    .subscribeOn(Schedulers.io())
                    .subscribe())
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                deliveryAddress.value = it
            }, {
                showError(it.getErrorMessage())
            }))

        // Each order event replaces proceedOrder. Errors end this stream silently, so it stays
        // stopped until observeAddressAndOrders runs again.
        disposables.add(orderInteractor.observeOrderEvents()
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                proceedOrder.value = it
            }, {
                // errors are ignored
            }))
    }

    /**
     * Copies isSelected onto every entry with the same id in both category lists of screenData.
     * The entries are changed in place and screenData.value is not reassigned, so this method
     * sends no LiveData notification for them.
     */
    fun updateCategory(
        category: CategoryUiModel
    ) {
        val list = screenData.value
        if (list != null) {
            list.topCategoriesData.forEach {
                if (it.id == category.id) {
                    it.isSelected = category.isSelected
                }
            }

            list.allCategoriesData.forEach {
                if (it.id == category.id) {
                    it.isSelected = category.isSelected
                }
            }
        }

        // Counts queued entries that are still selected. For example, with A on and B off, count
        // is 1 and hasSelectedCategory is true; it is false only when the queue is empty or every
        // entry is off.
        var count = 0;
        selectedCategories.forEach {
            if (it.isSelected) {
                count++
            }
        }

        val hasSelected = count > 0
        hasSelectedCategory.value = hasSelected
    }

    fun loadInitialData() {
        // Completes once restaurants, stores and address info have all counted down the latch
        disposables.add(Completable.fromCallable { initLatch.await() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            // Publishes the screen data built from the loaded restaurants and stores.
            .doOnComplete(ChooseRestaurantTrainAction(this, 1))
            .subscribe({
                refreshing.value = false
            }, {
                showError(it.getErrorMessage())
            }))

        // Each field is written before countDown. Because a countDown happens-before the matching
        // await returns, the action run after the wait sees these values.
        disposables.add(restaurantInteractor.getDiscountedRestaurants()
            .subscribeOn(Schedulers.io())
            .subscribe({
                restaurants = it
                initLatch.countDown()
            }, {
                // On error the field stays null, but the latch still counts down so the
                // screen-data step is not blocked.
                showError(it.getErrorMessage())
                initLatch.countDown()
            }))

        disposables.add(restaurantInteractor.getRestaurants()
            .subscribeOn(Schedulers.io())
            .subscribe({
                stores = it
                initLatch.countDown()
            }, {
                it.printStackTrace()
                showError(it.getErrorMessage())
                initLatch.countDown()
            }))

        disposables.add(userInteractor.clearSession()
            .subscribeOn(Schedulers.io())
            .subscribe({
                initLatch.countDown()
            }, {
                showError(it.getErrorMessage())
                initLatch.countDown()
            }))
    }

    /**
     * Sends the same id and name event to both analytics libraries, then opens details with the
     * TO_TRAIN delivery type.
     */
    fun selectRestaurant(store: Restaurant) {
        val agentId = store.id.toString()
        val agentTitle = store.name

        YandexMetrica.reportEvent(
            "selectAgent", mapOf(
                "agentID" to agentId,
                "agentName" to agentTitle
            )
        )
        MyTracker.trackEvent(
            "selectAgent", mapOf(
                "agentID" to agentId,
                "agentName" to agentTitle
            )
        )
        router.navigateTo(
            Screens.restaurantDetailsScreen(
                store, DeliveryType.TO_TRAIN
            )
        )
    }

    fun resetAndReload() {
        // Disposes every subscription, including the auth and order observers started in init.
        // Those, the initial load and the refresh observer are subscribed again below.
        disposables.clear()

        // Stays true until the latch wait in loadInitialData completes and sets it to false.
        refreshing.value = true

        restaurants = null
        stores = null

        screenData.value = null
        categories.value = emptyList()
        categoriesLoading.value = false
        hasRestaurantsLoaded.value = false
        emptyState.value = false
        step.value = 1
        // The old latch has already reached zero; it must be replaced before loadInitialData
        // subscribes, because the wait reads initLatch when it runs.
        initLatch = CountDownLatch(3)
        loadInitialData()
        observeAddressAndOrders()
        observeRefreshContent()
    }

    /**
     * Every selected-restaurant event calls resetAndReload, which clears this subscription and
     * subscribes it again.
     */
    fun observeRefreshContent() {
        disposables.add(restaurantInteractor.observeSelectedRestaurant()
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                resetAndReload()
            }, {
                showError(it.getErrorMessage())
            }))
    }

    fun loadRestaurantsWithCategories() {
        // Each queued category becomes selectedCategory in turn, so the last one queued is what
        // remains; updateCategory syncs each into screenData.
        selectedCategories.forEach { category ->
            selectedCategory.value = category
            updateCategory(category)
        }

        // Cancels any load still running, including the initial load and the refresh observer; the
        // address, order and refresh observers are subscribed again below.
        disposables.clear()

        refreshing.value = true

        restaurants = null
        categories.value = emptyList()
        hasRestaurantsLoaded.value = false
        emptyState.value = false
        step.value = 1

        // Only the ids of queued entries that are still selected are sent; for example, a queue of
        // A on and B off sends just A's id.
        disposables.add(restaurantInteractor.filterRestaurants(selectedCategories
            .filter { it.isSelected }
            .map { it.id }
            .toMutableList())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The filtered result is set on the current screenData object, and screenData is
                // reassigned so observers are notified. If screenData was null, it is set to null
                // again.
                val screenData = screenData.value
                screenData?.restaurantsData = it
                screenData.let {
                    this@ChooseRestaurantTrainViewModel.screenData.value = it
                }
                refreshing.value = false
            }, {
                showError(it.getErrorMessage())
            }))

        observeAddressAndOrders()
        observeRefreshContent()
        // The id list was already copied by toMutableList, so emptying the queue right away does
        // not affect the request; later clicks start a new queue.
        selectedCategories.clear()
        categoriesLoading.value = false
    }

    fun onCategoryClick(category: CategoryUiModel) {
        // The selected category receives a toggled copy; the queued entry takes the incoming
        // isSelected value, which the category adapters have already toggled.
        selectedCategory.value = category.copy(isSelected = !category.isSelected)
        // Repeated clicks on the same id update the one queued entry instead of adding a
        // duplicate.
        val queued = selectedCategories.find { it.id == category.id }
        if (queued != null) {
            queued.isSelected = category.isSelected
        } else {
            // The queue keeps its own instance, so it does not share an object with the caller.
            selectedCategories.add(category.copy())
        }
        updateCategory(category)
    }

    /**
     * Loads further pages of the train-delivery restaurants.
     */
    fun uploadRestaurants(page: Int) {
        // True while the page request runs; doFinally sets it back on success, error or disposal.
        hasRestaurantsLoaded.value = true
        disposables.add(restaurantInteractor.getRestaurantReviews(page)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { hasRestaurantsLoaded.value = false }
            .subscribe(UploadRestaurantsResultConsumer(this, page), UploadRestaurantsFailureConsumer(this)))
    }

    /**
     * Polls the active order every 15 seconds while the screen is resumed.
     */
    fun startProceedOrderRefresher() {
        // Cancelling first ensures at most one poller runs, even if this is called on every
        // resume.
        proceedOrderRefresher?.cancel()
        proceedOrderRefresher = orderInteractor.loadOrder()
            .repeatWhen(ProceedOrderRepeatDelay)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(
                LambdaSubscriber(
                    ProceedOrderSuccessConsumer(this),
                    ProceedOrderErrorConsumer(this),
                    Functions.EMPTY_ACTION,
                    FlowableInternalHelper.RequestMax.INSTANCE
                )
            )
    }

    /**
     * "Later" on the rating prompt: the finished order is rated with no marks.
     */
    fun onDismissRateClicked() {
        // Without an active order, nothing is submitted.
        val order = activeOrder.value ?: return
        // Loading is shown when the call is subscribed. Action 3 runs in doFinally, and action 4
        // runs on successful completion.
        disposables.add(orderInteractor.submitRating(RatingUiModel(order.id, null, ""))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(DismissRateStartConsumer(this))
            .doFinally(ChooseRestaurantTrainAction(this, 3))
            .subscribe(ChooseRestaurantTrainAction(this, 4), DismissRateErrorConsumer(this)))
    }

    fun goToChooseStoreScreen() {
        router.navigateTo(Screens.chooseStoreScreen(DeliveryType.TO_TRAIN))
    }

    private object ProceedOrderRepeatDelay : io.reactivex.rxjava3.functions.Function<Flowable<Any>, Flowable<Any>> {
        override fun apply(t: Flowable<Any>): Flowable<Any> = t.delay(15, TimeUnit.SECONDS)
    }

    private class ProceedOrderSuccessConsumer(private val viewModel: ChooseRestaurantTrainViewModel) :
        Consumer<ProceedOrderInfoUiModel> {
        override fun accept(t: ProceedOrderInfoUiModel) {
            // The order is kept only when its status is DELIVERY, NEW or PREPARING; any other
            // status, or a null one, gives a null proceedOrder.
            val order = t.orderInfo?.takeIf {
                val status = it.status?.orderStatus
                status != null && (status == OrderStatus.DELIVERY || status == OrderStatus.NEW || status == OrderStatus.PREPARING)
            }

            viewModel.proceedOrder.value = order
            val activeOrder = viewModel.activeOrder
            // A missing order clears activeOrder, and an END order without a rating sets it. Any
            // other order, such as END with a rating, leaves the previous value.
            if (t.orderInfo == null) {
                activeOrder.value = null
            } else if (t.orderInfo.rating == null &&
                t.orderInfo.status?.orderStatus == OrderStatus.END
            ) {
                activeOrder.value = t.orderInfo
            }
        }
    }

    private class ProceedOrderErrorConsumer(private val viewModel: ChooseRestaurantTrainViewModel) :
        Consumer<Throwable> {
        override fun accept(t: Throwable) {
            viewModel.showError(t.getErrorMessage())
        }
    }

    private class DismissRateStartConsumer(private val viewModel: ChooseRestaurantTrainViewModel) :
        Consumer<Disposable> {
        override fun accept(t: Disposable) {
            viewModel.showLoading()
        }
    }

    private class DismissRateErrorConsumer(private val viewModel: ChooseRestaurantTrainViewModel) :
        Consumer<Throwable> {
        override fun accept(t: Throwable) {
            viewModel.showError(t.getErrorMessage())
        }
    }

    private class UploadRestaurantsResultConsumer(
        private val viewModel: ChooseRestaurantTrainViewModel,
        private val step: Int
    ) : Consumer<RestaurantUiModel> {

        override fun accept(t: RestaurantUiModel) {
            // Null items count as an empty page and switch on the empty state.
            val restaurants = t.items.orEmpty()
            if (restaurants.isEmpty()) {
                viewModel.emptyState.value = true
            }

            // The page number passed in uploadRestaurants becomes the step.
            viewModel.step.value = step
            viewModel.categories.value = restaurants
            viewModel.categories.value = emptyList()
        }
    }

    private class UploadRestaurantsFailureConsumer(private val viewModel: ChooseRestaurantTrainViewModel) :
        Consumer<Throwable> {
        override fun accept(t: Throwable) {
            viewModel.showError(t.getErrorMessage())
        }
    }
}
