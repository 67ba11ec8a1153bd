package com.galrobex.clean.data.repositories.orderRepository

import com.galrobex.clean.domain.orderCreationEntity.CreateOrderModel
import com.galrobex.clean.presentation.deliverySelector.models.TrainShortInfoUiModel
import com.galrobex.clean.presentation.rating.RatingUiModel
import com.galrobex.models.CitiesUiModel
import com.galrobex.models.DeliveryType
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromCallable
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromSingle
import io.reactivex.rxjava3.internal.operators.maybe.MaybeMap
import io.reactivex.rxjava3.internal.operators.single.SingleMap

/**
 * Return types are concrete RxJava operator classes, not Single or Maybe, so an implementation has
 * to hand back that exact stage, for example the result of a map call.
 */
interface OrderRepository {
    /**
     * A Maybe may complete with no value, so callers must handle the case where no active order is
     * emitted.
     */
    fun loadActiveOrder(): MaybeMap<*, *>
    fun getOrderDetails(orderId: String): SingleMap<*, *>
    fun cancelOrder(orderId: String): Completable
    /**
     * Subscribers see completion only after the callable has run without throwing.
     */
    fun saveSelectedCity(city: CitiesUiModel.CityUiModel): CompletableFromCallable
    fun getOrderItems(orderId: String): SingleMap<*, *>
    fun confirmOrderPayment(orderId: String, method: String): SingleMap<*, *>
    /**
     * addressId may be null, so a draft can be requested without an address.
     */
    fun createOrderDraft(token: String, userId: String, restaurantId: String, addressId: Long?): SingleMap<*, *>
    /**
     * The result is a Completable built from a Single, so the Single's value is dropped and only
     * success or error reaches the caller.
     */
    fun confirmOrder(orderId: Long, token: String): CompletableFromSingle<*>
    fun updateOrderNote(orderId: String, note: String): SingleMap<*, *>
    fun saveOrderParams(params: Pair<*, *>): Completable
    fun getTrainDeliveryInfo(token: String, train: TrainShortInfoUiModel, forceUpdate: Boolean): SingleMap<*, *>
    fun getOrderPage(page: Int, token: String): SingleMap<*, *>
    fun getOrderStatus(orderId: String): SingleMap<*, *>
    fun submitOrder(token: String, request: CreateOrderModel): SingleMap<*, *>
    fun loadOrder(token: String, orderId: String): SingleMap<*, *>
    fun getOrderByTimestamp(timestamp: Long, token: String): SingleMap<*, *>
    fun calculateDeliveryOption(token: String, addressId: Long, count: Int, flag: Boolean, method: DeliveryType): SingleMap<*, *>
    fun rateOrder(orderId: String, rating: RatingUiModel): Completable
    fun getOrderTotal(orderId: String): SingleMap<*, *>
}
