/*
 * Implements OrderRepository with a local Dao for the saved order parameters and a remote API for
 * everything else. The remote methods call createApi with one shared base string and pass the
 * token as authorization. Each response is mapped into UI models through extension mappers such as
 * toOrderInfoUiModel, toCart and toTrainFullInfoUiModel. The only field is dao: saveOrderParams
 * writes an OrderInfo row, and loadActiveOrder later reads that row back as a pair.
 */
package com.galrobex.clean.data.repositories.orderRepository

import com.galrobex.clean.data.database.Dao
import com.galrobex.clean.data.database.OrderInfo
import com.galrobex.clean.data.web.AddToCartRequest
import com.galrobex.clean.data.web.CancelOrderRequest
import com.galrobex.clean.data.web.CreateOrderRequest
import com.galrobex.clean.data.web.SendPromoCodeRequest
import com.galrobex.clean.data.web.SetAirportRequest
import com.galrobex.clean.data.web.SetOrderRatingRequest
import com.galrobex.clean.data.web.SetTrainInfoRequest
import com.galrobex.clean.data.web.createApi
import com.galrobex.clean.domain.orderCreationEntity.CreateOrderModel
import com.galrobex.clean.domain.orderCreationEntity.DeliveryStateModel
import com.galrobex.clean.presentation.chooseRestaurant.models.ProceedOrderInfoUiModel
import com.galrobex.clean.presentation.deliverySelector.models.TrainFullInfoContainerUiModel
import com.galrobex.clean.presentation.deliverySelector.models.TrainShortInfoUiModel
import com.galrobex.clean.presentation.deliverySelector.models.toTrainFullInfoUiModel
import com.galrobex.clean.presentation.orderInfo.OrderInfoUiModel
import com.galrobex.clean.presentation.orderInfo.toOrderInfoUiModel
import com.galrobex.clean.presentation.rating.RatingUiModel
import com.galrobex.clean.presentation.restaurantDetails.models.toCart
import com.galrobex.models.AirportAddressUiModel
import com.galrobex.models.AirportsUiModel
import com.galrobex.models.CitiesUiModel
import com.galrobex.models.DeliveryType
import com.galrobex.models.toAirportAddressUiModel
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

class OrderRepositoryImpl(val dao: Dao): OrderRepository {

    override fun loadActiveOrder(): Maybe<Pair<CreateOrderModel, DeliveryStateModel>> =
        dao.getOrderInfo()
            .map {
                // Only the payment fields, the note and the six delivery flags are read back, so
                // the deliveryDate that saveOrderParams stores is not passed to
                // DeliveryStateModel. If the dao's Maybe completes empty, no pair is emitted.
                Pair(CreateOrderModel(it.paymentTypeId, it.paymentTypeName, deliveryNote = it.deliveryNote),
                    DeliveryStateModel(it.isDeliveryHome, it.isDeliveryPickup,
                    it.isPickupDeliveryTimeNearest, it.isPickupDeliveryTimeDetermined,
                    it.isAddressDeliveryTimeNearest, it.isAddressDeliveryTimeDetermined))
            }

    override fun getOrderDetails(token: String): Single<TrainFullInfoContainerUiModel> =
        createApi("https://shop-backend.example/api/v1/").getTrainInfo(token).map {
            // trainInfo may be null, and then the container is built around null rather than
            // failing.
            TrainFullInfoContainerUiModel(
                it.trainInfo?.toTrainFullInfoUiModel()
            )
        }

    /**
     * Sends the clearCart request, and any error from it reaches the subscriber through the
     * Completable.
     */
    override fun cancelOrder(token: String): Completable =
        createApi("https://shop-backend.example/api/v1/").clearCart(token)

    /**
     * The save is deferred, so DeliveryCityCallable runs only when the Completable is subscribed,
     * and it receives this repository along with the city.
     */
    override fun saveSelectedCity(city: CitiesUiModel.CityUiModel): Completable =
        Completable.fromCallable(DeliveryCityCallable(city, this))

    override fun getOrderStatus(token: String): Single<ProceedOrderInfoUiModel> =
        createApi("https://shop-backend.example/api/v1/").getActiveOrder(token).map {
            ProceedOrderInfoUiModel(it.order?.toOrderInfoUiModel())
        }

    override fun confirmOrderPayment(
        token: String,
        title: String
    ): Single<AirportsUiModel> = createApi("https://shop-backend.example/api/v1/").getAirports(token, title).map {
        // Each airport's title, id and address are copied one to one into an ArrayList, so an
        // empty response yields an empty list rather than null.
        AirportsUiModel(
            airports = ArrayList(it.airports.map {
                AirportsUiModel.AirportUiModel(
                    title = it.title,
                    id = it.id,
                    address = it.address
            )
            })
        )
    }

    /**
     * SetAirportRequest takes airportID, address and locality in that order, which differs from
     * the parameter order. If the response has no data, an AirportAddressUiModel with all four
     * fields null is returned instead of an error.
     */
    override fun createOrderDraft(token: String, address: String?,
                                       locality: String?, airportID: Long?):
        Single<AirportAddressUiModel> = createApi("https://shop-backend.example/api/v1/").setAirport(
            token, SetAirportRequest(airportID, address, locality)
    ).map {
        it.data?.toAirportAddressUiModel() ?: AirportAddressUiModel(null,null,null, null)
    }

    /**
     * orderId is wrapped in a CancelOrderRequest for the cancelOrder endpoint. ignoreElement drops
     * the response, so subscribers see only completion or an error.
     */
    override fun confirmOrder(orderId: Long, token: String): Completable =
        createApi("https://shop-backend.example/api/v1/").cancelOrder(token, CancelOrderRequest(orderId)).ignoreElement()

    /**
     * code is sent as a promo code, and the return type is inferred from the toCart mapping.
     */
    override fun updateOrderNote(token: String, code: String) =
        createApi("https://shop-backend.example/api/v1/").applyPromoCode(token, SendPromoCodeRequest(
        code = code
    )).map {
        it.toCart()
    }

    /**
     * Fields are written in the same order loadActiveOrder reads them. The first argument is
     * always 0 and the last is always null.
     */
    override fun saveOrderParams(
        order: Pair<CreateOrderModel, DeliveryStateModel>
    ): Completable = dao.insertOrderInfo(
        OrderInfo(
            0,
        order.first.paymentTypeId, order.first.paymentTypeName, order.first.deliveryNote,
        order.second.isDeliveryHome, order.second.isDeliveryPickup,
        order.second.isPickupDeliveryTimeNearest, order.second.isPickupDeliveryTimeDetermined,
        order.second.isAddressDeliveryTimeNearest, order.second.isAddressDeliveryTimeDetermined,
        order.second.deliveryDate,
        null
        )
    )

    /**
     * isSelected is sent as the request's isClear flag. The response is mapped the way
     * TestTrainInfoMapper maps it.
     */
    override fun getTrainDeliveryInfo(
        token: String,
        trainModel: TrainShortInfoUiModel,
        isSelected: Boolean
    ): Single<TrainFullInfoContainerUiModel> = createApi("https://shop-backend.example/api/v1/").setTrainInfo(
        authorization = token, request = SetTrainInfoRequest(
            stationDepartureId = trainModel.stationDepartureId,
            stationArrivalId = trainModel.stationArrivalId,
            departureDate = trainModel.departureDate,
            trainNumber = trainModel.trainNumber,
            carriageNumber = trainModel.carriageNumber,
            teldeLixId = trainModel.teldeLixId,
            departureDateTrain = trainModel.departureDateTrain,
            isClear = isSelected
        )).map {
        TrainFullInfoContainerUiModel(
            it.trainInfo?.toTrainFullInfoUiModel()
        )
    }

    /**
     * offset is forwarded unchanged as the page parameter, and each order of that page becomes an
     * OrderInfoUiModel in the order the server returns it.
     */
    override fun getOrderPage(offset: Int, token: String): Single<List<OrderInfoUiModel>> =
            createApi("https://shop-backend.example/api/v1/").getOrders(token, page = offset).map {
                it.orders.map { it.toOrderInfoUiModel() }
            }

    /**
     * Uses the same toCart mapping as updateOrderNote and calculateDeliveryOption.
     */
    override fun getOrderItems(token: String) =
        createApi("https://shop-backend.example/api/v1/").getCart(token).map {
        it.toCart()
    }

    /**
     * Missing values get defaults: a null paymentTypeId becomes 0, a null deliveryMethod becomes
     * an empty string, and a null deliveryType becomes "to_house". An empty deliveryTime,
     * deliveryNote or productComponentsInfo is sent as null. packagingInfo is parsed as the number
     * of persons, so "3" gives 3, while null or "abc" gives 1.
     */
    override fun submitOrder(
        token: String,
        createOrderModel: CreateOrderModel
    ): Single<OrderInfoUiModel> =
        createApi("https://shop-backend.example/api/v1/").createOrder(
            authorization = token,
            request = CreateOrderRequest(
                paymentType = createOrderModel.paymentTypeId ?: 0,
                deliveryTime = createOrderModel.deliveryTime?.takeIf { it.isNotEmpty() },
                deliveryNote = createOrderModel.deliveryNote?.takeIf { it.isNotEmpty() },
                productComponentsInfo = createOrderModel.productComponentsInfo?.takeIf { it.isNotEmpty() },
                deliveryMethod = createOrderModel.deliveryMethod ?: "",
                userCardId = createOrderModel.userCardId,
                deliveryType = createOrderModel.deliveryType?.deliveryTypeApi
                    ?: "to_house",
                numberPerson = createOrderModel.packagingInfo?.toIntOrNull() ?: 1
            )
        ).map {
            // The response's order is mapped directly, without a null check.
            it.order.toOrderInfoUiModel()
        }

    /**
     * available = 1, so only cities with delivery are requested.
     */
    override fun loadOrder(token: String, cityName: String): Single<CitiesUiModel> =
        createApi("https://shop-backend.example/api/v1/").getCities(
            authorization = token,
            name = cityName,
            available = 1
        ).map {
            // cityId, cityName and cityCode become id, name and code, which are the same fields
            // DeliveryCityMapper fills from a stored DeliveryCity.
            CitiesUiModel(cities = ArrayList(it.cities.map {
                CitiesUiModel.CityUiModel(
                    id = it.cityId,
                    name = it.cityName,
                    code = it.cityCode,
                    isAvailable = it.isAvailable
                )
            }))
        }

    /**
     * orderId is sent as the id of the order to fetch.
     */
    override fun getOrderByTimestamp(
        orderId: Long,
        token: String
    ): Single<OrderInfoUiModel> = createApi("https://shop-backend.example/api/v1/").getOrder(token, id = orderId).map {
        it.order.toOrderInfoUiModel()
    }


    /**
     * Adds count units of product id to the cart. isPackingOn is sent as isClear, deliveryType is
     * sent as its deliveryTypeApi string, and the updated cart comes back through toCart.
     */
    override fun calculateDeliveryOption(
        token: String,
        id: Long, count: Int, isPackingOn: Boolean,
        deliveryType: DeliveryType) =
        createApi("https://shop-backend.example/api/v1/").addToCart(
            authorization = token,
            request = AddToCartRequest(
                productId = id,
                quantity = count,
                isClear = isPackingOn,
                deliveryType = deliveryType.deliveryTypeApi
            )
        ).map {
        it.toCart()
    }

    /**
     * agentRating is sent as the restaurant's rating and text as the review for the given order.
     */
    override fun rateOrder(token: String, ratingUiModel: RatingUiModel): Completable =
        createApi("https://shop-backend.example/api/v1/").rateOrder(
            authorization = token,
            request = SetOrderRatingRequest(
                        orderId = ratingUiModel.orderId,
                        agentRating = ratingUiModel.agentRating,
                        text = ratingUiModel.text
            )
        )

    /**
     * Always requests page 1 and maps it the same way getOrderPage does, so the result matches
     * getOrderPage(1, token).
     */
    override fun getOrderTotal(token: String): Single<List<OrderInfoUiModel>> {
        return createApi("https://shop-backend.example/api/v1/").getOrders(
            token, page = 1
        ).map {
            it.orders.map {
                it.toOrderInfoUiModel()
            }
        }
    }

}
