/*
 * Backs the restaurant menu screen. start loads the products and the cart together,
 * RestaurantProductsMapper fills the section LiveData, and the cart is pushed into
 * observeCities(). Subscriptions made in init keep cartCount, totalPrice, cartUpdated and each
 * product's count in step with the order interactor's streams, and they reset the counts on an
 * HTTP 420 error. addProduct either hands the product to the interactor or, on a delivery-type or
 * restaurant mismatch, parks it in pendingProduct and raises deliveryConflict. The screen then
 * settles the conflict through onClearBasketClicked or resetProductCounts, and every subscription
 * is registered through addDisposable.
 */
package com.galrobex.clean.presentation.restaurantDetails

import android.app.Application
import app.callbacks.ProductDetailsScreenFactory
import androidx.lifecycle.MutableLiveData
import com.galrobex.clean.domain.interactors.orderInteractor.OrderInteractor
import com.galrobex.clean.domain.interactors.restaurantInteractor.RestaurantInteractor
import com.galrobex.clean.presentation.basket.models.InteractionProductModel
import com.galrobex.clean.presentation.chooseRestaurant.models.CategoryUiModel
import com.galrobex.clean.presentation.chooseRestaurant.models.RestaurantUiModel
import com.galrobex.clean.presentation.restaurantDetails.models.Info
import com.galrobex.clean.presentation.restaurantDetails.models.ProductUiModel
import com.galrobex.core.BaseViewModel
import com.galrobex.metrica.Metrica
import com.galrobex.models.DeliveryType
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.androidx.FragmentScreen
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.flow.MutableSharedFlow
import retrofit2.HttpException

class RestaurantDetailsViewModel(
    val router: Router,
    val restaurantInteractor: RestaurantInteractor,
    val orderInteractor: OrderInteractor,
    application: Application
) : BaseViewModel(application) {

    /**
     * Set by addProduct when there is a conflict, read by onClearBasketClicked, and cleared by
     * resetProductCounts.
     */
    var pendingProduct: ProductUiModel? = null

    val restaurant: MutableLiveData<RestaurantUiModel.Restaurant> = MutableLiveData(null)
    val categoryMap: MutableLiveData<Map<Int, CategoryUiModel>> = MutableLiveData(null)
    val sectionIndexes: MutableLiveData<List<Int>> = MutableLiveData(null)
    val products: MutableLiveData<List<ProductUiModel>> = MutableLiveData(null)
    val cartUpdated: MutableLiveData<Int> = MutableLiveData(null)
    /**
     * Starts at 1, not null, so the zero-total reset in init does nothing until observeBasket
     * emits a null count.
     */
    val cartCount: MutableLiveData<Int?> = MutableLiveData(1)
    /**
     * Cart total minus packing cost: for example, a total of 500 with packing of 30 gives 470.
     */
    val totalPrice: MutableLiveData<Float> = MutableLiveData(0.0f)
    val deliveryConflict: MutableLiveData<Unit?> = MutableLiveData(null)
    val basketConflict: MutableLiveData<Unit?> = MutableLiveData(null)
    val deliveryType: MutableLiveData<DeliveryType> = MutableLiveData(DeliveryType.TO_TRAIN)

    /**
     * Replays the last event to a new collector and buffers up to five more without suspending the
     * emitter.
     */
    val eventFlow = MutableSharedFlow<Any>(1, 5)

    init {
        // Registered here so the interactor's timer is disposed together with this view model.
        addDisposable(disposables, this.orderInteractor.timerDisposable)
        // Mirrors the basket count on the main thread, including null values; errors are ignored.
        addDisposable(disposables, this.orderInteractor.observeBasket()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                cartCount.value = it
            }, {

            }))
        // There is no observeOn here, so the LiveData is set on whichever thread calls onNext;
        // both consumers in this package call it after observeOn(mainThread).
        addDisposable(disposables, this.orderInteractor.observeCities()
            .subscribe({
                val total = it.info?.totalPrice ?: 0f
                val packingCost = it.info?.packingCost ?: 0f
                totalPrice.value = total - packingCost
                cartUpdated.value = it.info?.totalQuantity ?: 0

                // Counts are reset only when the total is 0 and cartCount is null; while cartCount
                // is still at its initial 1, a zero total leaves the counts unchanged.
                if (total == 0f) {
                    // Сбрасываем счетчики блюд, если сумма корзины нулевая
                    if (cartCount.value == null) {
                        clearProductCounts()
                    }
                }
            }, { }))
        addDisposable(disposables, this.orderInteractor.observeCart()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnDispose {
                clearProductCounts()
            }
            .subscribe({
                for (cartProduct in it.filterIsInstance<Info.ProductShortUiModel>()) {
                    // Cart lines with no matching loaded product, or lines that arrive while
                    // products is still null, are skipped.
                    val findProduct = products.value?.find { cartProduct.id == it.id }
                    findProduct?.apply {
                        // Mutates the product in place without reassigning products.value, so
                        // LiveData observers are not notified by this step.
                        count = cartProduct.quantity
                    }
                }
            }, { }))

        addDisposable(disposables, orderInteractor.observeErrors()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val ex = it as? HttpException
                // Errors that are not an HttpException give null here and are ignored, as are all
                // HTTP codes other than 420.
                if (ex?.code() == 420) {
                    clearProductCounts()
                    // Одноразовое событие: сразу сбрасываем значение
                    basketConflict.value = Unit
                    // An active observer sees Unit and then null; an observer that becomes active
                    // later receives only null.
                    basketConflict.value = null
                }
            }, { }))
    }

    fun clearProductCounts() {
        products.value?.forEach {
            it.count = 0
        }
        // Reassigning the same list is what notifies observers after the in-place count changes;
        // when products is null, it simply sets null again.
        products.value = products.value
    }

    fun addProduct(productUiModel: ProductUiModel) {
        val newProductId = productUiModel.id
        // Репорт в зависимости от типа доставки
        when (deliveryType.value) {
            DeliveryType.TO_AIRPORTS -> Metrica.reportAddToCartAirport(newProductId.toString())
            DeliveryType.TO_TRAIN -> Metrica.reportAddToCart(newProductId.toString())
            else -> Unit
        }
        // Current value of the cart subject; it is null before any cart has been pushed.
        val addressInfo = (orderInteractor.observeCities().value)?.info
        val addressAgentId = addressInfo?.agent?.id
        val addressDeliveryType = orderInteractor.observeAddress().value
        // Если в корзине тип адреса отличается от того, что выбрали, или отличается заведение, то выводим ошибку
        if (deliveryType.value != addressDeliveryType && addressInfo != null) {
            pendingProduct = productUiModel
            deliveryConflict.value = Unit
        } else {
            // Проверяем что только одно заведение.
            if (addressAgentId != null && restaurant.value?.id != addressAgentId) {
                pendingProduct = productUiModel
                deliveryConflict.value = Unit
            } else {
                // Sets the basket's delivery type before adding, and uses the product's current
                // count as the quantity.
                orderInteractor.setDeliveryType(deliveryType.value!!)
                orderInteractor.addProduct(InteractionProductModel(newProductId, productUiModel.count))
            }
        }
    }

    /**
     * Loads the restaurant's products (GET products?agent_id=) together with the basket (GET
     * carts); the mapper groups the products into category sections and the cart goes on to the
     * cart subject.
     */
    fun start(restaurant: RestaurantUiModel.Restaurant, type: DeliveryType) {
        this.restaurant.value = restaurant
        deliveryType.value = type
        // The view model is the activity's: the menu of a restaurant opened before is dropped.
        categoryMap.value = null
        products.value = null
        // zip waits for both calls; if either one fails, the mapper is skipped and
        // RestaurantProductsErrorConsumer receives the error.
        addDisposable(disposables, Single.zip(
            restaurantInteractor.getRestaurantById(restaurant.id),
            orderInteractor.getOrderSummary()
        ) { products, cart -> Pair(products, cart) }
            .map(RestaurantProductsMapper(this))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showLoading() }
            .doFinally(RestaurantDetailsAction(this, 2))
            .subscribe(RestaurantProductsCartConsumer(this), RestaurantProductsErrorConsumer(this)))
    }

    /**
     * Called while the basket is being cleared for the pending product.
     */
    fun clearBasket() {
        showLoading()
    }

    /**
     * The user chose to clear the basket: DELETE carts, then the pending product is added to the
     * emptied basket with is_clear set.
     */
    fun onClearBasketClicked() {
        // Without a pending product or a delivery type, nothing is sent and the method returns
        // silently.
        val product = pendingProduct ?: return
        val type = deliveryType.value ?: return
        // estimateDelivery is subscribed only after placeOrder completes; if placeOrder fails,
        // estimateDelivery never runs and ClearBasketErrorConsumer receives the error.
        addDisposable(disposables, orderInteractor.placeOrder()
            .doOnComplete(RestaurantDetailsAction(this, 0))
            .andThen(orderInteractor.estimateDelivery(product.id, product.count, true, type))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(ClearBasketStartConsumer(this))
            .doFinally(RestaurantDetailsAction(this, 2))
            .subscribe(ClearBasketCartConsumer(this), ClearBasketErrorConsumer(this)))
    }

    /**
     * The user kept the basket: the counts picked for the pending product are dropped.
     */
    fun resetProductCounts() {
        pendingProduct = null
        clearProductCounts()
    }

    fun openProductDetails(product: ProductUiModel) {
        // Does not navigate while the delivery type is null; a missing restaurant gives an empty
        // list of payment types.
        val type = deliveryType.value ?: return
        val paymentTypes = restaurant.value?.paymentTypes.orEmpty()
        // The lambda runs when the router builds the fragment, using the type, product and payment
        // types captured at click time.
        router.navigateTo(FragmentScreen("ProductDetailsScreen") {
            ProductDetailsScreenFactory(type, product, paymentTypes).invoke(it)
        })
    }
}
