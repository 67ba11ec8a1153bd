package com.galrobex.clean.domain.interactors.orderInteractor

import com.galrobex.clean.presentation.basket.models.InteractionProductModel
import com.galrobex.clean.presentation.chooseRestaurant.models.RestaurantUiModel
import com.galrobex.clean.presentation.deliverySelector.models.TrainFullInfoUiModel
import com.galrobex.clean.presentation.rating.RatingUiModel
import com.galrobex.models.AirportAddressUiModel
import com.galrobex.models.CitiesUiModel
import com.galrobex.models.DeliveryType
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.internal.observers.EmptyCompletableObserver
import io.reactivex.rxjava3.internal.operators.maybe.MaybeIgnoreElementCompletable
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Subjects are handed out directly, so any holder can both observe and emit on them.
 */
interface OrderInteractor {

    /**
     * BehaviorSubject streams replay their latest value to new subscribers; PublishSubject streams
     * deliver only events emitted after subscribing.
     */
    fun observeOrderState(): BehaviorSubject<*>
    fun observeOrderEvents(): PublishSubject<*>
    fun observeErrors(): PublishSubject<*>
    fun observeProgress(): BehaviorSubject<*>
    fun observeOrderStatus(): BehaviorSubject<*>
    fun observeOrderData(): BehaviorSubject<*>

    fun getCurrentOrder(): Single<*>
    fun cancelOrder(orderId: Long): Completable

    /**
     * Returns RxJava internal operator types, so implementations must build the result with the
     * matching operator, such as map on a Single.
     */
    fun getOrderDetails(orderId: Long): SingleMap<*, *>
    fun getOrderComment(): String

    /**
     * forceRefresh set to true asks for fresh data instead of a cached result.
     */
    fun loadTrainInfo(delId: String?, forceRefresh: Boolean): Single<*>
    fun fetchTrainInfo(code: String?, forceRefresh: Boolean): Single<*>
    fun setTrainInfo(train: TrainFullInfoUiModel?)

    fun loadOrderHistory(limit: Long, forceRefresh: Boolean): Single<*>
    fun loadDeliveryOptions(): Single<*>
    fun loadPaymentMethods(): Single<*>
    fun loadOrder(): Single<*>
    /**
     * The returned completable ignores any emitted element and signals only completion or error.
     */
    fun refreshOrderState(): MaybeIgnoreElementCompletable

    fun estimateDelivery(
        tenantId: Long,
        bucketId: Int,
        isFromDelivery: Boolean,
        deliveryType: DeliveryType
    ): Single<*>

    fun createOrder(restaurantId: Long, isExpress: Boolean): Single<*>
    fun addProduct(item: InteractionProductModel)
    fun removeProduct(itemId: Long)
    fun clearBasket()
    fun clearOrderData()
    fun validatePromoCode(promoCode: String): Single<*>
    fun placeOrder(): Completable

    fun getCompletionObserver(): EmptyCompletableObserver

    fun setOrderProducts(cartAdapterProducts: List<*>)
    fun setComment(comment: String)
    fun setPaymentType(type: RestaurantUiModel.Restaurant.PaymentType)
    fun setDeliveryType(type: DeliveryType)
    fun setPhone(text: String)
    fun setStreet(text: String)
    fun checkAvailability(restaurantId: Long, value: String, isReserved: Boolean): Single<*>
    fun observeCities(): BehaviorSubject<*>
    fun saveCity(city: CitiesUiModel.CityUiModel): Completable
    fun applyPromoCode(promoCode: String): Single<*>
    fun resetOrder()
    fun setRestaurantId(restaurantId: Long)
    fun isOrderValid(): Boolean

    fun getOrderSummary(): SingleMap<*, *>

    fun submitRating(rating: RatingUiModel): Completable

    fun findStation(name: String): Single<*>
    fun searchByQuery(query: String): Single<*>

    fun observePaymentType(): BehaviorSubject<*>
    fun observeAddress(): BehaviorSubject<*>
    fun observeTime(): BehaviorSubject<*>
    fun getDeliveryTime(newTime: Int): Single<*>

    fun observeCartCount(): BehaviorSubject<*>
    /**
     * Null when no count is available.
     */
    fun getItemCount(): Int?
    fun observeRestaurant(): BehaviorSubject<*>
    fun observeBasket(): BehaviorSubject<*>
    fun observeTotal(): BehaviorSubject<*>

    fun getTimerDisposable(): Disposable

    // Airport
    fun validateAirportAddress(cityId: AirportAddressUiModel, value: String): Single<*>
    fun calculateAirportDelivery(airport: AirportAddressUiModel, value: String): Single<*>
    fun observeDeliveryType(): BehaviorSubject<*>
}
