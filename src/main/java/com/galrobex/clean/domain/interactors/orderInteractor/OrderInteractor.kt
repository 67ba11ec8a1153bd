/*
 * Declares the order flow over RxJava. State streams are exposed as Behavior and Publish subjects,
 * and asynchronous work returns Single or Completable. Synchronous setters and getters cover order
 * details such as comment, payment type, delivery type, phone, street and restaurant id. A
 * Disposable comes both from getCompletionObserver and from the timerDisposable property, so
 * callers can end those subscriptions.
 */
package com.galrobex.clean.domain.interactors.orderInteractor

import com.galrobex.clean.domain.orderCreationEntity.CreateOrderModel
import com.galrobex.clean.domain.orderCreationEntity.DeliveryStateModel
import com.galrobex.clean.presentation.basket.models.InteractionProductModel
import com.galrobex.clean.presentation.chooseRestaurant.models.ProceedOrderInfoUiModel
import com.galrobex.clean.presentation.deliverySelector.models.TrainFullInfoContainerUiModel
import com.galrobex.clean.presentation.orderInfo.OrderInfoUiModel
import com.galrobex.clean.presentation.restaurantDetails.models.Cart
import com.galrobex.models.AirportsUiModel
import com.galrobex.clean.presentation.chooseRestaurant.models.RestaurantUiModel
import com.galrobex.clean.presentation.deliverySelector.models.TrainFullInfoUiModel
import com.galrobex.clean.presentation.rating.RatingUiModel
import com.galrobex.models.AirportAddressUiModel
import com.galrobex.models.CitiesUiModel
import com.galrobex.models.DeliveryType
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

interface OrderInteractor {

    /**
     * The observe methods return the subjects themselves rather than Observables, so any holder
     * can also emit into them. A BehaviorSubject replays its latest value to each new subscriber.
     */
    fun observeOrderState(): BehaviorSubject<Any>
    /**
     * A PublishSubject delivers only events emitted after subscription, so a late subscriber
     * misses earlier order events.
     */
    fun observeOrderEvents(): PublishSubject<OrderInfoUiModel>
    /**
     * Throwable items on a PublishSubject; like order events, errors emitted before subscribing
     * are not replayed.
     */
    fun observeErrors(): PublishSubject<Throwable>
    fun observeProgress(): BehaviorSubject<DeliveryStateModel>
    /**
     * A BehaviorSubject of List<Any>: element types are not checked at compile time, so
     * subscribers must cast items.
     */
    fun observeCart(): BehaviorSubject<List<Any>>
    fun observeLoading(): BehaviorSubject<CreateOrderModel>

    fun getCurrentOrder(): Single<TrainFullInfoContainerUiModel>
    fun cancelOrder(orderId: Long): Completable

    fun getOrderDetails(orderId: Long): Single<OrderInfoUiModel>
    /**
     * Synchronous and nullable, so callers must handle a missing comment without subscribing to
     * anything.
     */
    fun getOrderComment(): String?

    fun loadTrainFullInfo(date: String, forceRefresh: Boolean): Single<TrainFullInfoContainerUiModel>
    fun fetchTrainInfo(code: String, forceRefresh: Boolean): Single<TrainFullInfoContainerUiModel>
    fun setTrainInfo(train: TrainFullInfoUiModel)

    fun loadOrderHistory(limit: Long, forceRefresh: Boolean): Single<TrainFullInfoContainerUiModel>
    fun loadDeliveryOptions(): Single<OrderInfoUiModel>
    fun loadPaymentMethods(): Single<List<OrderInfoUiModel>>
    fun loadOrder(): Single<ProceedOrderInfoUiModel>
    fun completeOrder(): Completable

    /**
     * All four arguments are required. The result is a Cart, the same type that validatePromoCode,
     * applyPromoCode and getOrderSummary return.
     */
    fun estimateDelivery(
        tenantId: Long,
        bucketId: Int,
        isFromDelivery: Boolean,
        deliveryType: DeliveryType
    ): Single<Cart>

    fun createOrder(restaurantId: Long, isExpress: Boolean): Single<TrainFullInfoContainerUiModel>
    fun addProduct(item: InteractionProductModel)
    fun removeProduct(itemId: Long)
    fun clearBasket()
    fun clearOrderData()
    fun validatePromoCode(promoCode: String): Single<Cart>
    fun placeOrder(): Completable

    /**
     * The caller owns the returned Disposable and must dispose it to stop that subscription.
     */
    fun getCompletionObserver(): Disposable

    /**
     * Takes List<Any>, matching observeCart, so mixed item types pass without compile-time checks.
     */
    fun setProducts(cartAdapterProducts: List<Any>)
    fun setComment(comment: String)
    fun setPaymentType(type: RestaurantUiModel.Restaurant.PaymentType)
    fun setDeliveryType(type: DeliveryType)
    fun setPhone(text: String)
    fun setStreet(text: String)
    fun checkAvailability(restaurantId: Long, value: String, isReserved: Boolean): Single<TrainFullInfoContainerUiModel>
    fun observeCities(): BehaviorSubject<Cart>
    fun saveCity(city: CitiesUiModel.CityUiModel): Completable
    fun applyPromoCode(promoCode: String): Single<Cart>
    fun resetOrder()
    fun setRestaurantId(restaurantId: Long)
    fun isOrderValid(): Boolean

    fun getOrderSummary(): Single<Cart>

    fun submitRating(rating: RatingUiModel): Completable

    fun findStation(name: String): Single<AirportsUiModel>
    fun calculatePrice(query: String): Single<TrainFullInfoContainerUiModel>

    fun observePaymentType(): BehaviorSubject<Boolean>
    fun observeAddress(): BehaviorSubject<DeliveryType>
    fun observeTime(): BehaviorSubject<Boolean>
    fun getDeliveryTime(newTime: Int): Single<List<OrderInfoUiModel>>

    fun observeCartCount(): BehaviorSubject<TrainFullInfoUiModel>
    /**
     * Nullable count; callers must treat null separately from zero.
     */
    fun getItemCount(): Int?
    fun observeRestaurant(): BehaviorSubject<Boolean>
    fun observeBasket(): BehaviorSubject<Int>
    fun observeTotal(): BehaviorSubject<Any>

    /**
     * A property, so implementations supply the Disposable when it is read, and callers can
     * dispose it directly.
     */
    val timerDisposable: Disposable

    // Airport
    fun validateAirportAddress(cityId: AirportAddressUiModel?, value: String): Single<AirportAddressUiModel>
    /**
     * Accepts a null airport, as validateAirportAddress accepts a null cityId.
     */
    fun calculateAirportDelivery(airport: AirportAddressUiModel?, value: String): Single<AirportAddressUiModel>
    fun observeDeliveryType(): BehaviorSubject<String>

    // Delivery city search (GET cities)
    fun loadCities(name: String): Single<CitiesUiModel>
}
