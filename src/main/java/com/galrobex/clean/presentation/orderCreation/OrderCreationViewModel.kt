/*
 * Drives the checkout screen: the constructor subscribes to interactor streams and copies cart,
 * profile, delivery-type, progress and payment-type data into LiveData fields for the view. User
 * actions start Rx requests whose subscribe, success and error callbacks are the small Consumer
 * classes beside this file, each keeping this view model to call showLoading, showError or
 * navigateAfterOrder. Payment types are rebuilt after each cart emission, once that cart's price
 * is stored, since the point-payment check compares points with it.
 */
package com.galrobex.clean.presentation.orderCreation

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.galrobex.R
import com.galrobex.clean.domain.interactors.orderInteractor.OrderInteractor
import com.galrobex.clean.domain.interactors.userInteractor.UserInteractor
import com.galrobex.clean.domain.orderCreationEntity.DeliveryStateModel
import com.galrobex.clean.presentation.basket.basketRedesign.DeliveryErrorSupplier
import com.galrobex.clean.presentation.chooseRestaurant.models.RestaurantUiModel
import com.galrobex.clean.presentation.orderInfo.OrderInfoUiModel
import com.galrobex.clean.presentation.profile.ProfileUiModel
import com.galrobex.clean.presentation.map.DeliveryAddress
import com.galrobex.clean.presentation.restaurantDetails.models.Cart
import com.galrobex.clean.presentation.restaurantDetails.models.Info
import com.galrobex.core.BaseViewModel
import com.galrobex.metrica.Metrica
import com.galrobex.models.DeliveryType
import com.galrobex.navigation.Screens
import com.galrobex.models.AirportAddressUiModel
import com.galrobex.utils.extensions.floatToString
import com.galrobex.utils.extensions.getErrorMessage
import com.galrobex.utils.extensions.getErrorStatus
import com.github.terrakok.cicerone.Router
import com.my.tracker.MyTracker
import com.yandex.metrica.YandexMetrica
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.concurrent.TimeUnit

/**
 * Lets the disposables += lines add each subscription to the composite, so all of them share its
 * lifetime.
 */
private operator fun CompositeDisposable.plusAssign(disposable: Disposable) {
    add(disposable)
}

class OrderCreationViewModel(
    application: Application,
    val orderInteractor: OrderInteractor,
    val userInteractor: UserInteractor,
    val router: Router
) : BaseViewModel(application) {

    /**
     * Cart total copied from each cart emission; null until one arrives, which the point-payment
     * check treats as 0.
     */
    val price = MutableLiveData<Float?>(null)
    val deliveryState = MutableLiveData<DeliveryStateModel>(DeliveryStateModel())
    val homeAddress = MutableLiveData<DeliveryAddress?>(null)
    val profile = MutableLiveData<ProfileUiModel?>(null)
    val paymentTypes = MutableLiveData<List<RestaurantUiModel.Restaurant.PaymentType>>(emptyList())
    /**
     * Read once from the cart stream's current value; this class never updates it.
     */
    val cartInfoText = MutableLiveData(orderInteractor.observeCities().value?.info?.promoCode)
    /**
     * Replaced by each observeAddress emission; navigateAfterOrder reads it to pick the train or
     * airport order metric.
     */
    val deliveryType = MutableLiveData(DeliveryType.TO_TRAIN)

    /**
     * Refreshed when the delivery type becomes TO_TRAIN and when SelectCarriageSuccessConsumer
     * gets a reply.
     */
    val trainInfo = MutableLiveData(orderInteractor.observeCartCount().value)
    val isLoading = MutableLiveData<Boolean>(false)
    val promoApplied = MutableLiveData(false)
    /**
     * Set once from the carriage number present at construction; only the TO_TRAIN check below
     * reads it.
     */
    var carriageSelected = orderInteractor.observeCartCount().value?.carriageNumber != null
    val showCarriageSelection = MutableLiveData(false)
    val promoLoading = MutableLiveData<Boolean?>(null)
    val orderComment = MutableLiveData(orderInteractor.getOrderComment())
    val airportInfo = MutableLiveData<AirportAddressUiModel?>(null)
    val agentAddress = MutableLiveData<Info.AgentShortUiModel?>(null)
    val deliveryFee = MutableLiveData<Float?>(null)
    /**
     * Chooses the root chain in navigateAfterOrder; a value other than DEFAULT_BASKET or
     * MENU_BASKET leaves navigation unchanged.
     */
    var previousScreen: PreviousScreen = PreviousScreen.DEFAULT_BASKET
    val cart = MutableLiveData<Cart?>(null)
    val promoCodeSubject = PublishSubject.create<String>()
    val telegramToken = MutableLiveData<String?>(null)
    val showCarriageNumDialog = MutableLiveData(false)
    val showAuthorizationDialog = MutableLiveData(false)
    val showPromoInfoDialog = MutableLiveData(false)
    val loadingLiveData = MutableLiveData(false)
    var isRequestFinished = false

    /**
     * The error handlers in this block are empty, so a failed stream stops updating its field
     * silently.
     */
    init {
        disposables += userInteractor.observeSession()
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                profile.value = it
            }, {

            })

        disposables += orderInteractor.getCompletionObserver()
        // For each cart, price and fee are stored first, then user info is fetched, and payment
        // types are observed whether that fetch succeeds or fails, so the point check sees this
        // cart's price.
        disposables += orderInteractor.observeCities()
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe({ cart ->
                price.value = cart.info?.totalPrice
                deliveryFee.value = cart.info?.serviceFee?.toFloat()
                disposables += userInteractor.getUserInfo()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ profile ->
                        this.profile.value = profile
                        observePaymentTypes(this)
                    }, {
                        // On failure the profile keeps its previous value, possibly null, in which
                        // case points count as 0.
                        observePaymentTypes(this)
                    })
            }, {

            })
        disposables += orderInteractor.observeProgress()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ deliveryState ->
                this.deliveryState.value = deliveryState
            }, {

            })

        startPromoCodeObserver()

        disposables += orderInteractor.observeCities()
            .subscribe({ cart ->
                agentAddress.value = cart.info?.agent
            }, {

            })

        // Each delivery type updates deliveryType, reports an entry event for train and airport,
        // and refreshes the matching address field from current interactor values.
        disposables += orderInteractor.observeAddress()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                deliveryType.value = it
                when (it) {
                    DeliveryType.TO_TRAIN -> {
                        YandexMetrica.reportEvent("goToOrder")
                        MyTracker.trackEvent("goToOrder")
                    }
                    DeliveryType.TO_AIRPORTS -> {
                        YandexMetrica.reportEvent("goToOrderAirport")
                        MyTracker.trackEvent("goToOrderAirport")
                    }
                    else -> {

                    }
                }

                // True only for TO_TRAIN without a carriage: TO_TRAIN with carriageSelected false
                // gives true, and TO_AIRPORTS always gives false.
                showCarriageSelection.value = it == DeliveryType.TO_TRAIN && !carriageSelected
                when (it) {
                    DeliveryType.TO_TRAIN -> {
                        trainInfo.value = orderInteractor.observeCartCount().value
                    }

                    // These take the stream's current value once here and do not follow its later
                    // changes.
                    DeliveryType.TO_HOUSE -> homeAddress.value = userInteractor.observeProfile().value
                    DeliveryType.TO_AIRPORTS -> airportInfo.value = userInteractor.observeLoading().value
                    else -> {

                    }
                }
            }, {

            })

        disposables += orderInteractor.observeCities()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                cart.value = it
            }, {

            })
    }

    /**
     * Both paymentTypeId and paymentTypeName must be set on observeLoading's current value; an id
     * with a null name fails. Otherwise the error is shown at call time, not on subscription, and
     * the Single fails with the object from DeliveryErrorSupplier(2), cast to Throwable; on
     * success loadDeliveryOptions() is returned.
     */
    fun prepareOrder(): Single<OrderInfoUiModel> {
        val address = orderInteractor.observeLoading().value
        return when {
            address?.paymentTypeId != null && address.paymentTypeName != null -> {
                orderInteractor.loadDeliveryOptions()
            }
            else -> {
                showError(getApplication<Application>().getString(R.string.enter_payment_type_error))
                Single.error(DeliveryErrorSupplier(2).get() as Throwable)
            }
        }
    }

    /**
     * debounce keeps only the last code after 500 ms of quiet, so typing A, AB, ABC quickly
     * validates only ABC; concatMapSingle validates codes one at a time in order. A failed
     * validation ends this chain, so the error handler calls this method again to subscribe a new
     * one.
     */
    private fun startPromoCodeObserver() {
        disposables += promoCodeSubject
            .subscribeOn(Schedulers.io())
            .debounce(500, TimeUnit.MILLISECONDS)
            .concatMapSingle { promoCode ->
                return@concatMapSingle orderInteractor.validatePromoCode(promoCode)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                promoLoading.value = true
                // The validated result becomes the next value of the cart stream from
                // observeCities().
                orderInteractor.observeCities().onNext(it)
                promoApplied.value = true
            }, {
                promoLoading.value = false
                // Status is compared as text: only the string 400 is kept quiet; any other status,
                // null included, shows its message.
                if (it.getErrorStatus() != "400") {
                    showError(it.getErrorMessage())
                }
                startPromoCodeObserver()
            })
    }

    fun context(): Context = getApplication()

    fun onBackClick() = router.exit()

    fun handleBackPressed() = router.exit()

    fun onTrainInfoClick() {
        showCarriageNumDialog.value = true
    }

    /**
     * Each factory returns a new consumer holding this view model, so its accept can show loading,
     * show errors or navigate.
     */
    fun trainOrderOnSubscribe(): Consumer<Disposable> = CreateTrainDeliveryOrderStartConsumer(this)
    fun trainOrderSuccess(): Consumer<OrderInfoUiModel> = CreateTrainDeliveryOrderSuccessConsumer(this)
    fun trainOrderError(): Consumer<Throwable> = CreateTrainDeliveryOrderErrorConsumer(this)
    fun airportOrderOnSubscribe(): Consumer<Disposable> = CreateAirportDeliveryOrderStartConsumer(this)
    fun airportOrderSuccess(): Consumer<OrderInfoUiModel> = CreateAirportDeliveryOrderSuccessConsumer(this)
    fun airportOrderError(): Consumer<Throwable> = CreateAirportDeliveryOrderErrorConsumer(this)
    fun pickupOrderOnSubscribe(): Consumer<Disposable> = CreatePickupDeliveryOrderStartConsumer(this)
    fun pickupOrderSuccess(): Consumer<OrderInfoUiModel> = CreatePickupDeliveryOrderSuccessConsumer(this)
    fun pickupOrderError(): Consumer<Throwable> = CreatePickupDeliveryOrderErrorConsumer(this)

    /**
     * Sends the carriage number with the train data (POST users/train); the answer replaces the
     * train info.
     */
    fun onSelectCarriageNumClicked(carriageNum: String) {
        // The dialog flag is cleared before the request, so the dialog closes even if the request
        // fails.
        showCarriageNumDialog.value = false
        // Loading is shown on subscribe, OrderCreationAction(this, 3) runs after success, failure
        // or disposal, and a reply reaches SelectCarriageSuccessConsumer.
        disposables += orderInteractor.calculatePrice(carriageNum)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(SelectCarriageStartConsumer(this))
            .doFinally(OrderCreationAction(this, 3))
            .subscribe(SelectCarriageSuccessConsumer(this), SelectCarriageErrorConsumer(this))
    }

    /**
     * Empties the server cart (DELETE carts), then clears the local cart and leaves for the basket
     * the checkout came from.
     */
    fun clearBasket() {
        // On success OrderCreationAction(this, 6) runs, on failure the message is shown, and
        // OrderCreationAction(this, 4) runs after either.
        disposables += orderInteractor.placeOrder()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(ClearBasketStartConsumer(this))
            .doFinally(OrderCreationAction(this, 4))
            .subscribe(OrderCreationAction(this, 6), ClearBasketErrorConsumer(this))
    }

    /**
     * Asks for the Telegram bot link; the fragment opens it, and the sign-in is completed when the
     * app comes back.
     */
    fun authorizeWithTelegram() {
        // Closed before the request so a failed request does not leave the dialog open.
        showAuthorizationDialog.value = false
        disposables += userInteractor.fetchSettings(true)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showLoading() }
            .doFinally(OrderCreationAction(this, 5))
            .subscribe(AuthorizeWithTelegramSuccessConsumer(this), AuthorizeWithTelegramErrorConsumer(this))
    }

    companion object {
        /**
         * Rebuilds paymentTypes from each observeOrderState emission. Every online_payment entry
         * goes to setPaymentType; the entry whose id equals getItemCount() is marked selected, a
         * null id selecting none, and if that entry is online each selected card id goes to
         * removeProduct. point_payment is disabled and deselected when points are below the price:
         * points 300 and price 450.5 disable it, points 500 do not; missing points or price count
         * as 0.
         */
        private fun observePaymentTypes(orderCreationViewModel: OrderCreationViewModel) {
            with(orderCreationViewModel) {
                disposables += orderCreationViewModel.orderInteractor.observeOrderState()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ state ->
                        @Suppress("UNCHECKED_CAST")
                        val paymentTypes = state as List<RestaurantUiModel.Restaurant.PaymentType>
                        val selectedId = orderCreationViewModel.orderInteractor.getItemCount()
                        for (paymentType in paymentTypes) {
                            val type = paymentType.type
                            if (type == "online_payment") {
                                orderCreationViewModel.orderInteractor.setPaymentType(paymentType)
                            }

                            val restaurantId = paymentType.id
                            if (selectedId != null && restaurantId == selectedId) {
                                paymentType.isSelected = true
                                if (type == "online_payment") {
                                    orderCreationViewModel.profile.value?.cards?.forEach {
                                        if (it.isSelected)
                                            orderCreationViewModel.orderInteractor.removeProduct(it.id)
                                    }
                                }
                            }
                            if (type == "point_payment") {
                                val points = orderCreationViewModel.profile.value?.points?.toFloat() ?: 0f
                                val price = orderCreationViewModel.price.value ?: 0f
                                if (points < price) {
                                    paymentType.isActive = false
                                    paymentType.isSelected = false
                                }
                            }
                        }
                        // The modified list is published so the view sees the flags set above.
                        orderCreationViewModel.paymentTypes.value = paymentTypes
                    }, {

                    })
            }
        }

        /**
         * Comment and phone are reset to empty strings, a metric is reported for train and airport
         * orders only, and the cart stream gets Cart(null) before navigating. The stack becomes a
         * root chain ending at order info, with a payment screen on top when paymentUrl is set:
         * DEFAULT_BASKET with a URL gives trainSelectorScreen, orderInfoScreen, paymentScreen.
         */
        fun navigateAfterOrder(orderCreationViewModel: OrderCreationViewModel, it: OrderInfoUiModel) {
            val router = orderCreationViewModel.router
            val orderInteractor = orderCreationViewModel.orderInteractor
            orderInteractor.setComment("")
            orderInteractor.setPhone("")
            when (orderCreationViewModel.deliveryType.value) {
                DeliveryType.TO_TRAIN -> Metrica.reportCreateOrder(it.id.toString())
                DeliveryType.TO_AIRPORTS -> Metrica.reportCreateOrderAirport(it.id.toString())
                else -> {

                }
            }
            orderInteractor.observeCities().onNext(Cart(null))
            if (orderCreationViewModel.previousScreen == PreviousScreen.DEFAULT_BASKET) {
                val orderInfoScreen = Screens.orderInfoScreen(it)
                val url = it.paymentUrl
                if (url != null) {
                    val totalPrice = floatToString(it.totalPrice)
                    val paymentScreen = Screens.paymentScreen(url, totalPrice)
                    router.newRootChain(Screens.trainSelectorScreen, orderInfoScreen, paymentScreen)
                } else {
                    router.newRootChain(Screens.trainSelectorScreen, orderInfoScreen)
                }
            } else if (orderCreationViewModel.previousScreen == PreviousScreen.MENU_BASKET) {
                val orderInfoScreen = Screens.orderInfoScreen(it)
                val url = it.paymentUrl
                if (url != null) {
                    val totalPrice = floatToString(it.totalPrice)
                    val paymentScreen = Screens.paymentScreen(url, totalPrice)
                    router.newRootChain(Screens.emptyBasketScreen, orderInfoScreen, paymentScreen)
                } else {
                    router.newRootChain(Screens.emptyBasketScreen, orderInfoScreen)
                }
            }
        }
    }
}
