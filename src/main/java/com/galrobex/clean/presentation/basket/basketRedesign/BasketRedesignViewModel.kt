/*
 * Keeps the basket screen's state in a StateFlow that the init block builds from several
 * interactor streams. Each stream is subscribed on the io scheduler and observed on the main
 * thread. One-time screen effects go out through a replaying shared flow. User actions start Rx
 * Singles whose start, success, error and final steps are handled by the small Consumer classes of
 * this package, which call back into showProgress, showError, _state, _effects or
 * navigateAfterOrder. Every subscription is added to compositeDisposable, so they all end together
 * when it is disposed.
 */
package com.galrobex.clean.presentation.basket.basketRedesign

import android.app.Application
import androidx.annotation.StringRes
import com.galrobex.R
import com.galrobex.clean.domain.interactors.orderInteractor.OrderInteractor
import com.galrobex.clean.domain.interactors.userInteractor.UserInteractor
import com.galrobex.clean.presentation.basket.basketRedesign.models.BasketRedesignModel
import com.galrobex.clean.presentation.basket.models.Effects
import com.galrobex.clean.presentation.chooseRestaurant.models.RestaurantUiModel
import com.galrobex.clean.presentation.orderInfo.OrderInfoUiModel
import com.galrobex.clean.presentation.restaurantDetails.models.Cart
import com.galrobex.core.BaseViewModel
import com.galrobex.metrica.Metrica
import com.galrobex.models.DeliveryType
import com.galrobex.navigation.Screens
import com.galrobex.utils.extensions.floatToString
import com.galrobex.utils.extensions.getErrorMessage
import com.galrobex.utils.extensions.getErrorStatus
import com.github.terrakok.cicerone.Router
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import java.util.concurrent.TimeUnit

class BasketRedesignViewModel(
    application: Application,
    val orderInteractor: OrderInteractor,
    val userInteractor: UserInteractor,
    val router: Router
) : BaseViewModel(application) {

    /**
     * Mutable and public so the consumer classes in this package can write to it, as
     * CarriageNumSelectedConsumer does; each update replaces the whole model with a copy.
     */
    val _state = MutableStateFlow(BasketRedesignModel())
    val state: StateFlow<BasketRedesignModel> = _state.asStateFlow()

    /**
     * replay = 1 hands the most recent effect to any collector that starts after it was emitted.
     */
    val _effects = MutableSharedFlow<Effects>(replay = 1)
    val effectsFlow = _effects.asSharedFlow()

    /**
     * Holds the latest promo code text; as a BehaviorSubject it replays that value to each new
     * subscriber, which observePromoCode has to take into account.
     */
    val promoCodeSubject = BehaviorSubject.create<String>()

    // Local promo code observation is started once, after the first cart arrives
    var promoObserving : Boolean = false

    init {
        // Copies packaging info and delivery note from the interactor's model into the state on
        // every emission.
        compositeDisposable.add(orderInteractor.observeLoading()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ model ->
                _state.update { currentState ->
                    currentState.copy(
                        packingInfo = model.packagingInfo,
                        orderComment = model.deliveryNote
                    )
                }
            }, {
                showError("Error_BRVM_#118")
            }))

        compositeDisposable.add(orderInteractor.observeCartCount()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ model ->
                val selectedTeldeLix = model.teldeLix
                // The station shown is the first one whose id equals teldeLix's id; when none
                // matches, delivery date and time become null in the state.
                val selectedStation = model.deliveryStations?.firstOrNull { it.id == selectedTeldeLix?.id }

                _state.update { currentState ->
                    currentState.copy(
                        deliveryDate = selectedStation?.arrivalDate,
                        deliveryTime = selectedStation?.arrivalTime,
                        trainNumber = model.trainNumber,
                        teldeLix = selectedTeldeLix?.name,
                        carriageNum = model.carriageNumber
                    )
                }
            }, {
                showError("Error_BRVM_#36")
            }))

        compositeDisposable.add(orderInteractor.observeCities()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ cart ->

                _state.update { it.copy(cart = cart) }

                // The promo code stream is subscribed only on the first cart emission, so later
                // carts do not add duplicate subscriptions.
                if (!promoObserving) {
                    promoObserving = true
                    // Each promo value is written into the current cart's info; a null cart stays
                    // null and a null info stays null.
                    compositeDisposable.add(orderInteractor.observeDeliveryType()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ promo ->
                            _state.update { currentState ->
                                currentState.copy(
                                    cart = currentState.cart?.copy(
                                        info = currentState.cart.info?.copy(promoCode = promo)
                                    )
                                )
                            }
                        }, {
                            showError("Error_BRVM_#60")
                        }))
                }
            }, {
                showError("Error_BRVM_#60")
            }))

        // Drives cartLoading from the emitted count: a count of 2 gives true and 0 gives false.
        compositeDisposable.add(orderInteractor.observeBasket()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ count ->
                _state.update { currentState ->
                    currentState.copy(cartLoading = count != 0)
                }
            }, {
                showError("Error_BRVM_#60")
            }))

        compositeDisposable.add(userInteractor.observeLoading()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe ({
                // The emitted value is ignored; the current value of the same user stream becomes
                // the airport address only while the delivery type is TO_AIRPORTS, and any other
                // type clears it to null.
                if (orderInteractor.observeAddress().value == DeliveryType.TO_AIRPORTS) {
                    _state.update { currentState ->
                        currentState.copy(
                            airportDeliveryAddress = userInteractor.observeLoading().value
                        )
                    }
                } else {
                    _state.update { currentState ->
                        currentState.copy(
                            airportDeliveryAddress = null
                        )
                    }
                }
            }, {
                showError("Error_BRVM_#150")
            }))

        observePromoCode()

        // Receives the payment types pushed by onResume and marks the one whose id equals
        // getItemCount() as selected; getItemCount() is read once per emission, before the loop.
        compositeDisposable.add(orderInteractor.observeOrderState()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { list ->
                    val itemCount = orderInteractor.getItemCount()
                    (list as List<*>).filterIsInstance<RestaurantUiModel.Restaurant.PaymentType>().forEach {
                        // Every online payment type is passed to setPaymentType, so when the list
                        // holds several, the last one in the list is set last.
                        if (it.type == "online_payment") orderInteractor.setPaymentType(it)
                        if (itemCount != null && it.id == itemCount) {
                            it.isSelected = true
                            if (it.type ==  "online_payment") {
                                // When the selected type is online, each card flagged as selected
                                // in the current session is passed by id to removeProduct; with no
                                // session value nothing is removed.
                                userInteractor.observeSession().value?.cards?.forEach { cardItem ->
                                    if (cardItem.isSelected) {
                                        orderInteractor.removeProduct(cardItem.id)
                                    }
                                }
                            }
                        }
                    }
                },
                { }
            ))

        // Joins the same composite, so it is disposed together with the subscriptions above.
        compositeDisposable.add(orderInteractor.timerDisposable)
    }

    /**
     * Without both a payment type id and a name, this shows the choose-payment message and returns
     * a failing Single without calling loadDeliveryOptions; otherwise it returns
     * loadDeliveryOptions().
     */
    fun createOrder(): Single<OrderInfoUiModel> {
        val model = orderInteractor.observeLoading().value
        return if (model?.paymentTypeId == null || model?.paymentTypeName == null) {
            showError(retrieveString(R.string.error_basket_choose_payment_method))
            Single.error { DeliveryErrorSupplier(0).get() as Throwable }
        } else {
            orderInteractor.loadDeliveryOptions()
        }
    }

    /**
     * Each call adds a new subscription to the subject. A restarted subscription skips the value
     * the subject replays, so the code that just failed is not validated again.
     */
    fun observePromoCode() {
        // A replayed value is skipped, and only a code followed by 500 ms of quiet passes (typing
        // A, AB, ABC quickly validates only ABC). Codes are validated one at a time in arrival
        // order, and results are handled on the main thread.
        val disposable =
            promoCodeSubject
                .skip(if (promoCodeSubject.hasValue()) 1L else 0L)
                .subscribeOn(Schedulers.io())
                .debounce(500, TimeUnit.MILLISECONDS)
                .concatMapSingle { promo ->
                    orderInteractor.validatePromoCode(promo).map { promo }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { validatedPromo ->
                        _state.update { currentState ->
                            currentState.copy(isPromoValid = true)
                        }
                        // The promo code stored is the code that was just validated.
                        orderInteractor.setStreet(validatedPromo)
                        _effects.tryEmit(Effects.ShowPromoSuccessApplied)
                    },
                    {
                        _state.update { currentState ->
                            currentState.copy(isPromoValid = false)
                        }
                        // A status of "400" only marks the code invalid in the state; any other
                        // failure also shows its message.
                        if (it.getErrorStatus() != "400") {
                            showError(it.getErrorMessage())
                        }
                        // The failed stream is terminated, so observation is restarted
                        observePromoCode()
                    }
                )
        compositeDisposable.add(disposable)
    }

    /**
     * Resolves a string resource through the Application context held by the view model.
     */
    fun retrieveString(@StringRes id: Int): String = getApplication<Application>().getString(id)

    /**
     * The restaurant's payment types go to the payment-type stream, which picks online payment.
     */
    fun onResume() {
        // Nothing is pushed when the cart, its info, its agent or the payment types are null.
        orderInteractor.observeCities().value?.info?.agent?.paymentTypes?.let {
            orderInteractor.observeOrderState().onNext(it)
        }
    }

    fun createTrainDeliveryOrder() {
        // Progress is shown on subscribe, and BasketRedesignAction(this, 2) runs after success,
        // error or disposal; the result goes to TrainDeliverySuccessConsumer or
        // TrainDeliveryErrorConsumer.
        compositeDisposable.add(createOrder()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(TrainDeliveryStartConsumer(this))
            .doFinally(BasketRedesignAction(this, 2))
            .subscribe(TrainDeliverySuccessConsumer(this), TrainDeliveryErrorConsumer(this)))
    }

    fun createAirportDeliveryOrder() {
        // Same chain as createTrainDeliveryOrder, with the airport consumers and argument 3 for
        // BasketRedesignAction.
        compositeDisposable.add(createOrder()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(AirportDeliveryStartConsumer(this))
            .doFinally(BasketRedesignAction(this, 3))
            .subscribe(AirportDeliverySuccessConsumer(this), AirportDeliveryErrorConsumer(this)))
    }

    /**
     * Stores the carriage number with the train info and shows it on the screen.
     */
    fun onSelectCarriageNumClicked(carriageNum: Int) {
        // The number is sent as text, so 7 becomes "7"; on success CarriageNumSelectedConsumer
        // stores the returned train info.
        compositeDisposable.add(orderInteractor.calculatePrice(carriageNum.toString())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(CarriageNumStartConsumer(this))
            .doFinally(BasketRedesignAction(this, 4))
            .subscribe(CarriageNumSelectedConsumer(this), CarriageNumErrorConsumer(this)))
    }

    /**
     * Asks for a Telegram sign-in link that keeps this guest's basket, and opens it.
     */
    fun onAuthorizationClicked() {
        // fetchSettings(true) yields the TelegramAuthUiModel that AuthorizationResponseConsumer
        // turns into an OpenTelegramAuth effect or an error.
        compositeDisposable.add(userInteractor.fetchSettings(true)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showProgress() }
            .doFinally(BasketRedesignAction(this, 5))
            .subscribe(AuthorizationResponseConsumer(this), AuthorizationErrorConsumer(this)))
    }

    companion object {
        /**
         * Shared by both success consumers: it clears the stored comment and phone, reports the
         * order by delivery type, empties the cart and resets navigation to the order screens.
         */
        fun navigateAfterOrder(viewModel: BasketRedesignViewModel, it: OrderInfoUiModel) {
            val router = viewModel.router
            val orderInteractor = viewModel.orderInteractor
            orderInteractor.setComment("")
            orderInteractor.setPhone("")
            when (orderInteractor.observeAddress().value) {
                DeliveryType.TO_TRAIN -> Metrica.reportCreateOrder(it.id.toString())
                DeliveryType.TO_AIRPORTS -> Metrica.reportCreateOrderAirport(it.id.toString())
                else -> {}
            }
            // Pushing Cart(null) also reaches the init subscription on this stream, which writes
            // the empty cart into the state.
            orderInteractor.observeCities().onNext(Cart(null))
            // newRootChain replaces the back stack with the empty basket at the root and order
            // info above it. When a payment URL exists, the payment screen goes on top with the
            // total price formatted by floatToString.
            if (it.paymentUrl == null) {
                router.newRootChain(
                    Screens.emptyBasketScreen,
                    Screens.orderInfoRedesignScreen(it)
                )
            } else {
                router.newRootChain(
                    Screens.emptyBasketScreen,
                    Screens.orderInfoRedesignScreen(it),
                    Screens.paymentScreen(it.paymentUrl, floatToString(it.totalPrice))
                )
            }
        }
    }
}
