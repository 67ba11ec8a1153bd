/*
 * Drives the airport restaurant-choice screen by exposing LiveData state to the view, loading
 * restaurant data and reacting to user, order and selected-restaurant streams. Startup reports an
 * analytics event, then starts the load and the observers. The load is paired through a
 * CountDownLatch: a background Completable waits until the restaurant request has counted down.
 * Category clicks collect in pendingCategories and are sent to sortRestaurants by
 * uploadRestaurants. Subscriptions other than the polling subscriber go into compositeDisposable,
 * so reset and uploadRestaurants clear it and subscribe the observers again.
 */
package com.galrobex.clean.presentation.chooseRestaurant.airport

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.galrobex.clean.domain.interactors.orderInteractor.OrderInteractor
import com.galrobex.clean.domain.interactors.restaurantInteractor.RestaurantInteractor
import com.galrobex.clean.domain.interactors.userInteractor.UserInteractor
import com.galrobex.clean.presentation.chooseRestaurant.models.CategoryUiModel
import com.galrobex.clean.presentation.chooseRestaurant.models.ChooseRestaurantScreenDataUiModel
import com.galrobex.clean.presentation.chooseRestaurant.models.ProceedOrderInfoUiModel
import com.galrobex.clean.presentation.chooseRestaurant.models.RestaurantUiModel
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
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.operators.flowable.FlowableInternalHelper
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.internal.subscribers.LambdaSubscriber
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * Every subscription passed to disposeWhenDestroy lives in the inherited compositeDisposable, so
 * one clear() there drops the loaders and all observers together.
 */
class ChooseRestaurantAirportViewModel(
    val router: Router,
    private val restaurantInteractor: RestaurantInteractor,
    private val orderInteractor: OrderInteractor,
    private val userInteractor: UserInteractor,
    application: Application
) : BaseViewModel(application) {

    /**
     * Stays null until the initial load fills it; uploadRestaurants changes restaurantsData on the
     * same object and sets it again so observers are notified.
     */
    val screenData = MutableLiveData<ChooseRestaurantScreenDataUiModel?>(null)
    val categoryList = MutableLiveData<List<RestaurantUiModel.Restaurant>>(emptyList())
    val isLoading = MutableLiveData(false)
    val isEmpty = MutableLiveData(false)
    val refreshing = MutableLiveData(false)
    val hasSelectedCategories = MutableLiveData(false)
    val inProgress = MutableLiveData(false)
    /**
     * Starts at 1 and is put back to 1 by reset and uploadRestaurants; the paging consumer
     * overwrites it with the requested page number.
     */
    val selectedCategoryCount = MutableLiveData(1)
    val deliveryAddress = MutableLiveData<String?>(null)
    val selectedCategory = MutableLiveData<CategoryUiModel?>(null)
    val proceedOrder = MutableLiveData<OrderInfoUiModel?>(null)
    val finishedOrder = MutableLiveData<OrderInfoUiModel?>(null)

    /**
     * Written on an io thread by getRestaurantCategories before the latch counts down, so it is
     * visible once await() returns.
     */
    var selectedRestaurant: RestaurantUiModel? = null
    private var categories: ArrayList<CategoryUiModel>? = null
    private var otherCategories: ArrayList<CategoryUiModel>? = null
    /**
     * Kept outside compositeDisposable, so clearing the composite does not stop polling; only
     * startProceedOrderRefresher cancels it.
     */
    var subscriber: LambdaSubscriber<ProceedOrderInfoUiModel>? = null
    /**
     * Count of one; a latch cannot be rearmed after reaching zero, so reset installs a fresh one
     * before loading again.
     */
    private var restaurantsLatch = CountDownLatch(1)
    /**
     * Copies of clicked categories, one per id, applied and emptied by uploadRestaurants().
     */
    private val pendingCategories = arrayListOf<CategoryUiModel>()

    /**
     * The latch wait is subscribed before the request is issued, but the order does not matter: a
     * countdown that happens first makes await() return at once.
     */
    init {
        YandexMetrica.reportEvent("showAgentListAirport")
        MyTracker.trackEvent("showAgentListAirport")
        loadRestaurants()
        observeUserAndOrders()
        observeRefreshContent()
    }

    private fun observeUserAndOrders() {
        userInteractor.observeLoading()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // A null title is shown as an empty address.
                deliveryAddress.value = it.title ?: ""
            }, {
                showError(it.getErrorMessage())
            })
            .disposeWhenDestroy()
        // Each order event replaces proceedOrder; the polling consumer writes the same LiveData,
        // so whichever arrives last is what the view shows.
        orderInteractor.observeOrderEvents()
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                proceedOrder.value = it
            }, {

            }).disposeWhenDestroy()
    }

    /**
     * Reports the restaurant id and name to both trackers, then opens its details with the airport
     * delivery type.
     */
    fun selectRestaurant(restaurant: RestaurantUiModel.Restaurant) {
        YandexMetrica.reportEvent(
            "selectAgentAirport",
            mapOf("agentID" to "${restaurant.id}", "agentName" to restaurant.name)
        )
        MyTracker.trackEvent(
            "selectAgentAirport",
            mapOf("agentID" to "${restaurant.id}", "agentName" to restaurant.name)
        )
        router.navigateTo(
            Screens.restaurantDetailsScreen(
            restaurant = restaurant,
            deliveryType = DeliveryType.TO_AIRPORTS
        )
        )
    }

    /**
     * map is used only for its side effect: items in both lists whose id matches take the incoming
     * isSelected, the rest keep theirs. Example: category id 7 arriving with isSelected = true
     * marks item 7 selected in both lists.
     */
    fun updateCategory(category: CategoryUiModel) {
        screenData.value?.apply {
            topCategoriesData.map {
                it.isSelected = if (it.id == category.id) category.isSelected else it.isSelected
            }
            allCategoriesData.map {
                it.isSelected = if (it.id == category.id) category.isSelected else it.isSelected
            }
            // The stored copies carry isSelected = false, so the any { it.isSelected } checks on
            // categories and otherCategories below see no selection from these lists.
            categories = ArrayList(topCategoriesData.map { it.copy(isSelected = false) })
            otherCategories = ArrayList(allCategoriesData.map { it.copy(isSelected = false) })
        }
        // Given the cleared copies, the result comes in practice from pendingCategories: one
        // pending entry with isSelected = true makes it true.
        hasSelectedCategories.value = pendingCategories.any { it.isSelected }
                || categories?.any { it.isSelected } == true
                || otherCategories?.any { it.isSelected } == true
    }

    private fun loadRestaurants() {
        // Runs on the io scheduler because await() blocks its thread; on the main thread it would
        // freeze the UI. The restaurant request counts down on success and on failure, so this
        // wait always ends and the loading flags are cleared.
        Completable
            .fromCallable {
                // Blocks until the restaurant request below has delivered its result
                restaurantsLatch.await()
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            // Publishes the loaded restaurants as the screen data, then clears the loading flag.
            .doFinally(AirportRestaurantAction(this, 0))
            .subscribe(AirportRestaurantAction(this, 1), {
                showError(it.getErrorMessage())
            })
            .disposeWhenDestroy()

        // selectedRestaurant is assigned before countDown(), and the latch guarantees that the
        // waiting thread sees that write.
        restaurantInteractor.getRestaurantCategories()
            .subscribeOn(Schedulers.io())
            .subscribe({
                selectedRestaurant = it
                restaurantsLatch.countDown()
            }, {
                // The error path also counts down, so the waiting Completable finishes either way.
                showError(it.getErrorMessage())
                restaurantsLatch.countDown()
            })
            .disposeWhenDestroy()
    }

    /**
     * clear() disposes every subscription held in compositeDisposable, including the order-event
     * and loading observers from init; those and the refresh observer are set up again below.
     */
    fun reset() = compositeDisposable.clear().also {
        // refreshing is raised first so the view shows the refresh state while everything reloads.
        refreshing.value = true
        selectedRestaurant = null
        categories = null
        otherCategories = null
        screenData.value = null
        categoryList.value = emptyList()
        inProgress.value = false
        isLoading.value = false
        isEmpty.value = false
        selectedCategoryCount.value = 1
        // The previous latch is already at zero; without a new one the wait in loadRestaurants
        // would return before the new request finished.
        restaurantsLatch = CountDownLatch(1)
        loadRestaurants()
        observeUserAndOrders()
        observeRefreshContent()
    }

    /**
     * Each emission calls reset(), which clears compositeDisposable (this subscription included)
     * and then subscribes here again.
     */
    private fun observeRefreshContent() {
        restaurantInteractor.observeSelectedRestaurant()
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                reset()
            }, {
                showError(it.getErrorMessage())
            })
            .disposeWhenDestroy()
    }

    /**
     * Replays each pending click into selectedCategory and updateCategory before the pending list
     * is read.
     */
    fun uploadRestaurants() {
        for (category in pendingCategories) {
            selectedCategory.value = category
            updateCategory(category)
        }
        // Drops every composite subscription, including the user and order observers, which are
        // subscribed again at the end; loadRestaurants is not re-run, so screenData is kept.
        compositeDisposable.clear()
        refreshing.value = true
        selectedRestaurant = null
        categoryList.value = emptyList()
        isLoading.value = false
        isEmpty.value = false
        selectedCategoryCount.value = 1
        // Ids are gathered in order: selected pending entries first, then the two stored lists.
        // Example: pending [id 3 selected, id 5 not] gives [3] from this list.
        val oldCategories = pendingCategories
            .filter { it.isSelected }
            .map { it.id }
            .toMutableList()
        val categories = categories
            ?.filter { it.isSelected }
            ?.map { it.id }
        val others = otherCategories
            ?.filter { it.isSelected }
            ?.map { it.id }
        oldCategories.run {
            addAll(categories ?: emptyList())
            addAll(others ?: emptyList())
        }
        restaurantInteractor.sortRestaurants(oldCategories)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // If screenData is still null, the safe call skips the update, yet refreshing is
                // still lowered.
                val data = screenData.value
                data?.restaurantsData = it
                screenData.value = data
                refreshing.value = false
            }, {
                showError(it.getErrorMessage())
            })
            .disposeWhenDestroy()
        observeUserAndOrders()
        observeRefreshContent()
        // The id list has already been built, so emptying the pending clicks here does not affect
        // the request.
        pendingCategories.clear()
        inProgress.value = false
    }

    /**
     * Registers the disposable so clear() or the view model's teardown can dispose it.
     */
    private fun Disposable.disposeWhenDestroy() {
        compositeDisposable.add(this)
    }

    /**
     * Loads further pages of the airport restaurants.
     */
    fun uploadRestaurants(page: Int) {
        // The page number is passed to the consumer, which stores it as selectedCategoryCount.
        restaurantInteractor.getRestaurantOffers(page)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(AirportRestaurantAction(this, 0))
            .subscribe(UploadRestaurantsConsumer(this, page), UploadRestaurantsErrorConsumer(this))
            .disposeWhenDestroy()
    }

    fun onCategoryClick(category: CategoryUiModel) {
        // The selected category receives a toggled copy; the pending entry takes the incoming
        // isSelected value, which the category adapters have already toggled.
        selectedCategory.value = category.copy(isSelected = !category.isSelected)
        // Example: a first click on id 4 adds a copy; a second click on id 4 only updates that
        // copy's isSelected.
        val pending = pendingCategories.find { it.id == category.id }
        if (pending != null) {
            pending.isSelected = category.isSelected
        } else {
            pendingCategories.add(category.copy())
        }
        updateCategory(category)
    }

    /**
     * Polls the active order every 15 seconds while the screen is resumed.
     */
    fun startProceedOrderRefresher() {
        // Cancelling first keeps a single polling chain when this is called on every resume.
        subscriber?.cancel()
        // repeatWhen resubscribes to loadOrder 15 seconds after each completion; RequestMax makes
        // the subscriber request without limit.
        subscriber = orderInteractor.loadOrder()
            .repeatWhen(ProceedOrderTimer)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(
                LambdaSubscriber(
                    ProceedOrderRefreshConsumer(this),
                    ProceedOrderRefreshErrorConsumer(this),
                    Functions.EMPTY_ACTION,
                    FlowableInternalHelper.RequestMax.INSTANCE
                )
            )
    }

    /**
     * "Later" on the rating prompt: the finished order is rated with no marks.
     */
    fun onDismissRateClicked() {
        // With no finished order there is nothing to rate, and the call does nothing.
        val order = finishedOrder.value ?: return
        // The rating carries the order id and null marks; loading is shown on subscribe and hidden
        // in doFinally, whatever the outcome.
        orderInteractor.submitRating(RatingUiModel(order.id, null, ""))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(DismissRateConsumer(this))
            .doFinally { hideLoading() }
            .subscribe(AirportRestaurantAction(this, 3), DismissRateErrorConsumer(this))
            .disposeWhenDestroy()
    }

    /**
     * Opens the review of the finished order; the prompt is not shown again for it.
     */
    fun onRateConfirmed() {
        val order = finishedOrder.value ?: return
        // Clearing hides the prompt at once, but the next poll sets it again if the order is still
        // END with no rating.
        finishedOrder.value = null
        router.navigateTo(Screens.reviewCreationScreen(order.id, order.restaurant.name))
    }

    fun backToMainScreen() {
        // Cicerone's backTo(null) returns to the root screen of the chain.
        router.backTo(null)
    }

    private class UploadRestaurantsConsumer(private val viewModel: ChooseRestaurantAirportViewModel, private val count: Int) : Consumer<RestaurantUiModel> {
        override fun accept(uiModel: RestaurantUiModel) {
            // A null items list is treated as empty; isEmpty is only ever set to true here, never
            // back to false.
            val restaurants = uiModel.items.orEmpty()

            if (restaurants.isEmpty()) {
                viewModel.isEmpty.setValue(true)
            }

            viewModel.selectedCategoryCount.setValue(count)
            // setValue notifies active observers at once, so they receive the page's items and
            // then an empty list; the LiveData itself ends up empty.
            viewModel.categoryList.setValue(restaurants)

            viewModel.categoryList.setValue(emptyList())
        }
    }

    private class UploadRestaurantsErrorConsumer(private val viewModel: ChooseRestaurantAirportViewModel) : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            viewModel.showError(throwable.getErrorMessage())
        }
    }

    private class DismissRateConsumer(private val viewModel: ChooseRestaurantAirportViewModel) : Consumer<Disposable> {
        override fun accept(disposable: Disposable) {
            viewModel.showLoading()
        }
    }

    private class DismissRateErrorConsumer(private val viewModel: ChooseRestaurantAirportViewModel) : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            viewModel.showError(throwable.getErrorMessage())
        }
    }

    /**
     * Delays each completion signal by 15 seconds, which delays the next resubscription in
     * repeatWhen.
     */
    private object ProceedOrderTimer : Function<Flowable<Any>, Flowable<Any>> {
        override fun apply(objectFlowable: Flowable<Any>): Flowable<Any> {
            return objectFlowable.delay(15, TimeUnit.SECONDS)
        }
    }

    private class ProceedOrderRefreshConsumer(private val viewModel: ChooseRestaurantAirportViewModel) : Consumer<ProceedOrderInfoUiModel> {
        @Throws(Exception::class)
        override fun accept(image: ProceedOrderInfoUiModel) {
            // proceedOrder keeps the order only while it is DELIVERY, NEW or PREPARING, otherwise
            // it becomes null. Example: status END with a null rating gives proceedOrder null and
            // finishedOrder set to that order.
            val orderInfo = image.orderInfo
            viewModel.proceedOrder.setValue(
                orderInfo?.takeIf { order ->
                    order.status?.orderStatus.let {
                        it == OrderStatus.DELIVERY ||
                                it == OrderStatus.NEW ||
                                it == OrderStatus.PREPARING
                    }
                }
            )
            // No order clears the prompt; an END order without rating sets it; any other case
            // leaves finishedOrder as it was.
            if (null == orderInfo) {
                viewModel.finishedOrder.setValue(null)
            } else if (null == orderInfo.rating && orderInfo.status?.orderStatus == OrderStatus.END) {
                viewModel.finishedOrder.setValue(orderInfo)
            }
        }
    }

    private class ProceedOrderRefreshErrorConsumer(private val viewModel: ChooseRestaurantAirportViewModel) : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            viewModel.showError(throwable.getErrorMessage())
        }
    }
}
