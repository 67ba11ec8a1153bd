/*
 * Keeps the state of an order being built in RxJava subjects and sends most requests to
 * OrderRepository with the bearer token from UserPreferences. The delivery-type, delivery-state
 * and create-order subjects are taken from one OrderCreationEntity, so they are shared with that
 * entity rather than owned here. Setters change the current CreateOrderModel or DeliveryStateModel
 * in place, re-emit it, and usually push Unit into orderUpdateSubject, which getCompletionObserver
 * debounces into one repository save of both models. Product taps enter productClicks and flow
 * through the pipeline built by timerDisposable, which batches them, asks for delivery estimates,
 * reloads the order summary and publishes carts. Several setters use !! on these subjects, so
 * completeOrder or another seeding step must have emitted a model first, or they throw
 * NullPointerException.
 */
package com.galrobex.clean.domain.interactors.orderInteractor

import com.galrobex.clean.data.database.UserPreferences
import com.galrobex.clean.data.repositories.orderRepository.OrderRepository
import com.galrobex.clean.domain.orderCreationEntity.CreateOrderModel
import com.galrobex.clean.domain.orderCreationEntity.DeliveryStateModel
import com.galrobex.clean.domain.orderCreationEntity.OrderCreationEntity
import com.galrobex.clean.presentation.basket.models.InteractionProductModel
import com.galrobex.clean.presentation.chooseRestaurant.models.RestaurantUiModel
import com.galrobex.clean.presentation.deliverySelector.models.TrainFullInfoContainerUiModel
import com.galrobex.clean.presentation.deliverySelector.models.TrainFullInfoUiModel
import com.galrobex.clean.presentation.deliverySelector.models.TrainShortInfoUiModel
import com.galrobex.clean.presentation.deliverySelector.models.toShortInfo
import com.galrobex.clean.presentation.orderInfo.OrderInfoUiModel
import com.galrobex.clean.presentation.rating.RatingUiModel
import com.galrobex.clean.presentation.restaurantDetails.models.Cart
import com.galrobex.models.AirportAddressUiModel
import com.galrobex.models.CitiesUiModel
import com.galrobex.models.DeliveryType
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import retrofit2.HttpException

class OrderInteractorImpl(
    private val repository: OrderRepository,
) : OrderInteractor {
    /**
     * Three subjects below are read from this entity once, at construction, so the fields and the
     * entity point to the same subject instances.
     */
    private val orderCreationEntity = OrderCreationEntity()

    private val deliveryTypeSubject: BehaviorSubject<DeliveryType> = orderCreationEntity.notifySubject

    private val trainInfoSubject: BehaviorSubject<TrainFullInfoUiModel> =
        BehaviorSubject.create<TrainFullInfoUiModel>()

    private val cartSubject: BehaviorSubject<Cart> = BehaviorSubject.create<Cart>()

    private val productClicks = PublishSubject.create<InteractionProductModel>()

    /**
     * Counts click batches still waiting for a cart. It starts at 0, rises by one per non-empty
     * batch, falls by one per Cart received, and is lowered by the remaining in-flight count when
     * the pipeline stops.
     */
    val cartCountSubject = BehaviorSubject.createDefault(0)

    private val productsSubject: BehaviorSubject<List<Any>> = BehaviorSubject.create()

    private val deliveryStateSubject: BehaviorSubject<DeliveryStateModel> = orderCreationEntity.deliveryStateSubject

    private val orderStateSubject: BehaviorSubject<Any> = BehaviorSubject.create<Any>()

    private val createOrderSubject: BehaviorSubject<CreateOrderModel> = orderCreationEntity.createOrderSubject

    /**
     * Starts with Unit, so subscribing in getCompletionObserver yields one emission at once and
     * therefore one save after the debounce, even before any setter runs.
     */
    private val orderUpdateSubject = BehaviorSubject.createDefault(Unit)

    private val totalSubject = BehaviorSubject.create<Any>()

    private val orderEventsSubject = PublishSubject.create<OrderInfoUiModel>()

    private val errorsSubject = PublishSubject.create<Throwable>()

    /**
     * Set to true only by clearOrderData and reported by isOrderValid; nothing in this class sets
     * it back to false.
     */
    private var isCleared = false

    private val paymentEnabledSubject = BehaviorSubject.createDefault(true)

    private val timeEnabledSubject = BehaviorSubject.createDefault(true)

    private val restaurantEnabledSubject = BehaviorSubject.createDefault(true)

    /**
     * Starts as an empty string, so observers of observeDeliveryType get a value before setStreet
     * is called.
     */
    private val streetSubject = BehaviorSubject.createDefault("")

    override fun loadOrder() =
        repository.getOrderStatus(UserPreferences.getBearerToken())

    override fun setDeliveryType(deliveryType: DeliveryType) {
        deliveryTypeSubject.onNext(deliveryType)
    }

    override fun clearOrderData() {
        isCleared = true
    }

    /**
     * The delivery type is pushed to the shared subject when this method is called, not when the
     * returned repository call is subscribed.
     */
    override fun estimateDelivery(
        productId: Long,
        quantity: Int,
        isEnabled: Boolean,
        deliveryType: DeliveryType
    ) = deliveryType.run {
        deliveryTypeSubject.onNext(this)
        repository.calculateDeliveryOption(
            UserPreferences.getBearerToken(),
            productId,
            quantity,
            isEnabled,
            this
        )
    }

    /**
     * Writes productId into userCardId and schedules a save; when no create-order model has been
     * emitted yet it does nothing.
     */
    override fun removeProduct(productId: Long) {
        if(createOrderSubject.value != null) {
            val modifiedCreateOrderModel = createOrderSubject.value

            modifiedCreateOrderModel!!.apply { userCardId = productId }.also {
                createOrderSubject.onNext(it)
                orderUpdateSubject.onNext(Unit)
            }
        }

    }

    /**
     * Unlike the other setters this one does not push into orderUpdateSubject, so the change is
     * saved only with the next update; it throws when no model exists.
     */
    override fun setPhone(info: String) {
        val modifiedCreateOrderModel = createOrderSubject.value
        modifiedCreateOrderModel!!.apply { packagingInfo = info }.also {
            createOrderSubject.onNext(it)
        }
    }

    override fun setPaymentType(paymentType: RestaurantUiModel.Restaurant.PaymentType) {
        val type = paymentType.type
        if(createOrderSubject.value != null) {
            val modifiedCreateOrderModel = createOrderSubject.value

            modifiedCreateOrderModel!!.apply {
                // Any payment type other than "online_payment" clears the stored userCardId, while
                // the id and name are always overwritten.
                if(type != "online_payment") userCardId = null
                paymentTypeId = paymentType.id
                paymentTypeName = type
            }.also {
                createOrderSubject.onNext(it)
                orderUpdateSubject.onNext(Unit)
            }
        }
    }

    override fun addProduct(product: InteractionProductModel) {
        productClicks.onNext(product)
    }

    /**
     * Like the other train lookups, it starts from the current train info in short form, or a
     * default TrainShortInfoUiModel when none is set, and overrides one field; nothing is written
     * back to trainInfoSubject.
     */
    override fun createOrder(stationArrivalId: Long, shouldSelect: Boolean) =
            mapToTrainShortInfo(trainInfoSubject.value).copy(stationArrivalId = stationArrivalId).let {
                repository.getTrainDeliveryInfo(UserPreferences.getBearerToken(), it, shouldSelect)
            }

    /**
     * Returns paymentTypeId of the current model, or null when no model has been emitted.
     */
    override fun getItemCount(): Int? = createOrderSubject.value?.paymentTypeId

    override fun observeBasket() = cartCountSubject

    override fun observePaymentType() = paymentEnabledSubject

    override fun observeDeliveryType() = streetSubject

    override fun validateAirportAddress(model: AirportAddressUiModel?, date: String) =
        repository.createOrderDraft(UserPreferences.getBearerToken(), date, model?.openTime, model?.id)

    override fun checkAvailability(
        teldeLixId: Long,
        departureDate: String,
        shouldSelect: Boolean
    ) = mapToTrainShortInfo(trainInfoSubject.value).copy(
        teldeLixId = teldeLixId,
        departureDateTrain = departureDate
    ).let {
        repository.getTrainDeliveryInfo(UserPreferences.getBearerToken(), it, shouldSelect)
    }

    override fun fetchTrainInfo(trainNum: String, shouldSelect: Boolean) =
            mapToTrainShortInfo(trainInfoSubject.value).copy(trainNumber = trainNum).let {
                repository.getTrainDeliveryInfo(UserPreferences.getBearerToken(), it, shouldSelect)
            }

    override fun clearBasket() {
        productsSubject.onNext(emptyList())
    }

    override fun resetOrder() {
        cartSubject.onNext(Cart(null))
    }

    override fun setComment(note: String) {
        // Throws NullPointerException when no create-order model exists; otherwise it stores the
        // note and schedules a save.
        val modifiedCreateOrderModel = createOrderSubject.value!!.apply {
            deliveryNote = note
        }
        createOrderSubject.onNext(modifiedCreateOrderModel)
        orderUpdateSubject.onNext(Unit)
    }

    override fun findStation(title: String) =
        repository.confirmOrderPayment(UserPreferences.getBearerToken(), title)

    /**
     * This is a getter, so each read builds and subscribes a new pipeline with its own
     * batchesInFlight counter; a caller should read it once and keep the Disposable. Clicks are
     * gathered in 500 ms windows, and batches are handled one after another by concatMapSingle.
     */
    override val timerDisposable: Disposable get() = AtomicInteger(0).let { batchesInFlight -> productClicks.buffer(500, TimeUnit.MILLISECONDS)
        .concatMapSingle { previous ->
            if (previous.isNotEmpty()) {
                // Removes duplicate ids inside a batch; a later click copies its count into the
                // first entry kept. Example: (id 5, count 1), (id 5, count 2), (id 7, count 1)
                // become two entries, id 5 with count 2 and id 7 with count 1.
                val uniqueOrders: MutableList<InteractionProductModel> = mutableListOf()
                previous.forEach { order ->
                    uniqueOrders.firstOrNull { it.id == order.id }?.let { existingOrder ->
                        existingOrder.count = order.count
                    } ?: uniqueOrders.add(order)
                }

                // The counter rises by one per batch, not per product: a batch with three
                // different products adds 1.
                val itemsSize = (cartCountSubject.value ?: 0) + 1
                cartCountSubject.onNext(itemsSize)
                batchesInFlight.incrementAndGet()

                uniqueOrders.map {
                    // Negative counts are left out of the estimate, while a count of zero is still
                    // sent.
                    if (it.count >= 0) {
                        estimateDelivery(
                            it.id,
                            it.count,
                            false,
                            deliveryTypeSubject.value ?: DeliveryType.TO_TRAIN
                        )
                    } else {
                        null
                    }
                }.toList().filterNotNull().let {
                    // The zipped carts only decide, by being non-empty, whether the next step
                    // reloads the summary; the Cart that is finally published comes from
                    // getOrderSummary.
                    Single.zip(it) { itemList ->
                        itemList.map { item -> item as Cart }
                    }
                }
            } else {
                Single.just(emptyList())
            }
        }.concatMapSingle { previous ->
            if (previous.isNotEmpty()) {
                // getOrderSummary also updates the delivery type from the response before the cart
                // reaches the subscriber.
                getOrderSummary()
            } else {
                // An empty batch yields Unit, which the subscriber's when ignores, so the counter
                // and the cart stay unchanged.
                Single.just(Unit)
            }
        }
        .subscribeOn(Schedulers.computation())
        .observeOn(AndroidSchedulers.mainThread())
        .doFinally {
            // On termination or disposal the counter is lowered by the batches still in flight.
            with(cartCountSubject) {
                // Because doFinally sits above retry, it runs on each error before resubscription.
                // Example: counter 3 with 2 batches in flight becomes 1, and batchesInFlight goes
                // back to 0.
                this.onNext((this.value ?: 0) - batchesInFlight.getAndSet(0))
            }
        }.doOnError {
            // Only HttpException is forwarded to observeErrors; every error is then retried by
            // resubscribing to productClicks.
            if (it is HttpException) {
                errorsSubject.onNext(it)
            }
        }.retry(Long.MAX_VALUE)
        .subscribe(
            {
                when (it) {
                    is Cart -> {
                        val cart = it
                        cartSubject.also {
                            ((cartCountSubject.value ?: 0) - 1).let { newValue ->
                                cartCountSubject.onNext(newValue)
                                batchesInFlight.decrementAndGet()
                                // When the last pending batch returns an empty cart, Cart(null) is
                                // published instead. Example: counter 1 drops to 0 and there are
                                // no products, so Cart(null) is sent; if the counter is still 1,
                                // the empty cart is sent as it is.
                                if (cart.info?.products.isNullOrEmpty() && newValue == 0) {
                                    it.onNext(Cart(null))
                                } else {
                                    it.onNext(cart)
                                }
                            }
                        }
                    }
                }
            },
            {
                if (it is HttpException) {
                    errorsSubject.onNext(it)
                }
            }) }

    override fun observeTime() = timeEnabledSubject

    override fun observeCartCount(): BehaviorSubject<TrainFullInfoUiModel> = trainInfoSubject

    override fun loadTrainFullInfo(date: String, shouldSelect: Boolean) =
        mapToTrainShortInfo(trainInfoSubject.value).copy(departureDate = date).let {
            repository.getTrainDeliveryInfo(UserPreferences.getBearerToken(), it, shouldSelect)
        }

    override fun observeRestaurant(): BehaviorSubject<Boolean> = restaurantEnabledSubject

    /**
     * Each order fetched successfully is also pushed to observeOrderEvents as a side effect of the
     * map step.
     */
    override fun getOrderDetails(timestamp: Long) =
        repository.getOrderByTimestamp(timestamp, UserPreferences.getBearerToken())
            .map {
                it.also { order ->
                    orderEventsSubject.onNext(order)
                }
            }

    /**
     * Uses the same repository call as applyPromoCode.
     */
    override fun validatePromoCode(promoCode: String) = repository.updateOrderNote(UserPreferences.getBearerToken(), promoCode)

    override fun calculatePrice(carriageNum: String) =
        mapToTrainShortInfo(trainInfoSubject.value).copy(carriageNumber = carriageNum).let {
            repository.getTrainDeliveryInfo(UserPreferences.getBearerToken(), it, isSelected = false)
        }

    override fun setTrainInfo(trainFullInfoUiModel: TrainFullInfoUiModel) {
        trainInfoSubject.onNext(trainFullInfoUiModel)
    }

    override fun observeTotal(): BehaviorSubject<Any> = totalSubject

    /**
     * A missing train info gives a default short model, so every train lookup can run before
     * setTrainInfo has been called.
     */
    private fun mapToTrainShortInfo(info: TrainFullInfoUiModel?) =
        info?.toShortInfo() ?: TrainShortInfoUiModel()

    /**
     * Seeds the create-order and delivery-state subjects from the stored active order, which the
     * !!-using setters and the save observer rely on; it does not trigger a save.
     */
    override fun completeOrder(): Completable = repository.loadActiveOrder().map { pair ->
        createOrderSubject.onNext(pair.first)
        deliveryStateSubject.onNext(pair.second)
    }.ignoreElement()

    override fun observeErrors() = errorsSubject

    override fun getCurrentOrder(): Single<TrainFullInfoContainerUiModel> =
        repository.getOrderDetails(UserPreferences.getBearerToken())

    override fun getOrderSummary() = repository
        .getOrderItems(UserPreferences.getBearerToken())
        .map {
            // A response without info falls back to TO_TRAIN, and that value is pushed to the
            // shared delivery-type subject.
            deliveryTypeSubject.onNext(it.info?.deliveryType ?: DeliveryType.TO_TRAIN)
            it
        }

    override fun observeCities(): BehaviorSubject<Cart> {
        return cartSubject
    }

    override fun observeOrderState(): BehaviorSubject<Any> = orderStateSubject
    
    override fun applyPromoCode(code: String) =
        repository.updateOrderNote(UserPreferences.getBearerToken(), code)

    override fun getDeliveryTime(page: Int) =
        repository.getOrderPage(page, UserPreferences.getBearerToken())

    override fun observeAddress() = deliveryTypeSubject

    override fun setRestaurantId(deliveryDate: Long) {
        // Throws when no delivery state exists. It always stores the date, and unless home or
        // pickup delivery is set it clears all four time flags before scheduling a save.
        deliveryStateSubject.value!!.apply {
            this.deliveryDate = deliveryDate
            when {
                isDeliveryHome || isDeliveryPickup -> {
                } else -> {
                    isPickupDeliveryTimeNearest = false
                    isPickupDeliveryTimeDetermined = false
                    isAddressDeliveryTimeNearest = false
                    isAddressDeliveryTimeDetermined = false
                }
            }
        }.also {
            deliveryStateSubject.onNext(it)
            orderUpdateSubject.onNext(Unit)
        }
    }

    override fun observeCart(): BehaviorSubject<List<Any>> {
        return productsSubject
    }

    override fun saveCity(city: CitiesUiModel.CityUiModel) = repository.saveSelectedCity(city)

    /**
     * Returns true only after clearOrderData has been called.
     */
    override fun isOrderValid() = isCleared

    override fun observeLoading() = createOrderSubject

    override fun setProducts(products: List<Any>) {
        productsSubject.onNext(products)
    }

    override fun setStreet(street: String) {
        streetSubject.onNext(street)
    }

    override fun placeOrder() = repository.cancelOrder(UserPreferences.getBearerToken())

    override fun cancelOrder(orderId: Long) =
        repository.confirmOrder(orderId, UserPreferences.getBearerToken())

    /**
     * Debounce turns a burst of setter calls within 500 ms into a single save of the latest
     * models, and concatMapCompletable runs saves one after another. Both subjects must hold
     * values when a save fires, or !! throws.
     */
    override fun getCompletionObserver(): Disposable {
        return orderUpdateSubject
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .debounce(500, TimeUnit.MILLISECONDS)
            .concatMapCompletable {
                repository.saveOrderParams(Pair(createOrderSubject.value!!, deliveryStateSubject.value!!))
            }.subscribe()
    }

    override fun loadOrderHistory(stationDepartureId: Long, shouldSelect: Boolean) =
        mapToTrainShortInfo(trainInfoSubject.value).copy(stationDepartureId = stationDepartureId).let {
            repository.getTrainDeliveryInfo(UserPreferences.getBearerToken(), it, shouldSelect)
        }

    override fun submitRating(rating: RatingUiModel) =
        repository.rateOrder(UserPreferences.getBearerToken(), rating)

    override fun loadDeliveryOptions(): Single<OrderInfoUiModel> {
        val modifiedCreateOrderModel = createOrderSubject

        // Without a delivery state createOrderModel stays null and the submit step throws
        // NullPointerException; otherwise it is the create-order model after the changes below, or
        // null if none exists.
        val createOrderModel = deliveryStateSubject.value?.let {
            if (it.isAddressDeliveryTimeDetermined || it.isPickupDeliveryTimeDetermined) {
                val calendar = Calendar.getInstance().apply {
                    timeInMillis = it.deliveryDate ?: 0L
                }
                val calendarTime = Calendar.getInstance().apply {
                    timeInMillis = 0
                }
                // Keeps the selected day; hour and minute come from the epoch start in the local time zone
                calendar.set(Calendar.HOUR_OF_DAY, calendarTime.get(Calendar.HOUR_OF_DAY))
                // Seconds and milliseconds are not reset. Example: a delivery date at 14:25:37
                // local time in a UTC+2 zone is formatted as that day at 02:00:37.
                calendar.set(Calendar.MINUTE, calendarTime.get(Calendar.MINUTE))

                modifiedCreateOrderModel.value?.apply {
                    // Any formatting exception leaves deliveryTime as an empty string rather than
                    // failing the submit.
                    deliveryTime = try {
                        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(
                            Date(calendar.timeInMillis)
                        )
                    } catch (e: Exception) {
                        ""
                    }
                }?.also(modifiedCreateOrderModel::onNext)
            }

            // This block runs whenever a delivery state exists, whether or not a time was
            // determined above.
            modifiedCreateOrderModel.value?.apply {
                deliveryType = deliveryTypeSubject.value ?: DeliveryType.TO_TRAIN
                when (deliveryType) {
                    DeliveryType.TO_AIRPORTS -> deliveryMethod = "pick_up"
                    DeliveryType.TO_TRAIN -> deliveryMethod = "delivery"
                    // For TO_HOUSE, deliveryMethod is left as it was if neither home nor pickup
                    // is set.
                    DeliveryType.TO_HOUSE -> {
                        if(it.isDeliveryHome) {
                            deliveryMethod = "delivery"
                        } else if(it.isDeliveryPickup) {
                            deliveryMethod = "pick_up"
                        }
                    }
                    else -> {}
                }

            }?.also(modifiedCreateOrderModel::onNext)
        }

        // The object submitted is the same instance held in createOrderSubject, so later changes
        // to that model also affect this object.
        return repository.submitOrder(UserPreferences.getBearerToken(), createOrderModel!!)
    }

    override fun loadPaymentMethods() = repository.getOrderTotal(UserPreferences.getBearerToken())

    override fun observeProgress() = deliveryStateSubject

    override fun observeOrderEvents() = orderEventsSubject

    /**
     * Uses the same repository call as validateAirportAddress, but passes the model's date and the
     * given time in place of the given date and the model's openTime.
     */
    override fun calculateAirportDelivery(model: AirportAddressUiModel?, time: String) =
        repository.createOrderDraft(UserPreferences.getBearerToken(), model?.date, time, model?.id)

    override fun getOrderComment(): String? = createOrderSubject.value?.deliveryNote

    override fun loadCities(name: String) = repository.loadOrder(UserPreferences.getBearerToken(), name)
}
