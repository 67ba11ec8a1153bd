package com.galrobex.clean.data.repositories.orderRepository

import com.galrobex.clean.domain.orderCreationEntity.CreateOrderModel
import com.galrobex.clean.presentation.deliverySelector.models.TrainShortInfoUiModel
import com.galrobex.clean.presentation.rating.RatingUiModel
import com.galrobex.models.CitiesUiModel
import com.galrobex.models.DeliveryType
import com.galrobex.clean.domain.orderCreationEntity.DeliveryStateModel
import com.galrobex.clean.presentation.chooseRestaurant.models.ProceedOrderInfoUiModel
import com.galrobex.clean.presentation.deliverySelector.models.TrainFullInfoContainerUiModel
import com.galrobex.clean.presentation.orderInfo.OrderInfoUiModel
import com.galrobex.clean.presentation.restaurantDetails.models.Cart
import com.galrobex.models.AirportAddressUiModel
import com.galrobex.models.AirportsUiModel
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

/**
 * The backend's cart, order, train and airport calls, and the saved order draft and city.
 */
interface OrderRepository {
    /**
     * A Maybe may complete with no value, so callers must handle the case where no saved draft is
     * emitted.
     */
    fun loadActiveOrder(): Maybe<Pair<CreateOrderModel, DeliveryStateModel>>
    fun getOrderDetails(token: String): Single<TrainFullInfoContainerUiModel>
    fun cancelOrder(token: String): Completable
    /**
     * Subscribers see completion only after the callable has run without throwing.
     */
    fun saveSelectedCity(city: CitiesUiModel.CityUiModel): Completable
    fun getOrderItems(token: String): Single<Cart>
    fun confirmOrderPayment(token: String, title: String): Single<AirportsUiModel>
    /**
     * airportID may be null, so the date or time can be set without choosing the airport again.
     */
    fun createOrderDraft(token: String, address: String?, locality: String?, airportID: Long?): Single<AirportAddressUiModel>
    /**
     * Only success or error reaches the caller; the reply's value is dropped.
     */
    fun confirmOrder(orderId: Long, token: String): Completable
    fun updateOrderNote(token: String, code: String): Single<Cart>
    fun saveOrderParams(order: Pair<CreateOrderModel, DeliveryStateModel>): Completable
    fun getTrainDeliveryInfo(token: String, trainModel: TrainShortInfoUiModel, isSelected: Boolean): Single<TrainFullInfoContainerUiModel>
    fun getOrderPage(offset: Int, token: String): Single<List<OrderInfoUiModel>>
    fun getOrderStatus(token: String): Single<ProceedOrderInfoUiModel>
    fun submitOrder(token: String, createOrderModel: CreateOrderModel): Single<OrderInfoUiModel>
    fun loadOrder(token: String, cityName: String): Single<CitiesUiModel>
    fun getOrderByTimestamp(orderId: Long, token: String): Single<OrderInfoUiModel>
    fun calculateDeliveryOption(token: String, id: Long, count: Int, isPackingOn: Boolean, deliveryType: DeliveryType): Single<Cart>
    fun rateOrder(token: String, ratingUiModel: RatingUiModel): Completable
    fun getOrderTotal(token: String): Single<List<OrderInfoUiModel>>
}
