/*
 * Holds the product-details screen state and mediates between it and OrderInteractor. initData
 * stores its inputs and starts two subscriptions held in compositeDisposable: one maps the cart
 * stream to the displayed total, the other copies the basket stream into the count. selectProduct
 * either adds the product straight to the basket or asks the screen to clear the basket first,
 * keeping the product in selectedProduct for the fragment's dialog callbacks.
 */
package com.galrobex.clean.presentation.productDetails

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.galrobex.clean.domain.interactors.orderInteractor.OrderInteractor
import com.galrobex.clean.presentation.basket.models.InteractionProductModel
import com.galrobex.clean.presentation.chooseRestaurant.models.RestaurantUiModel.Restaurant.PaymentType
import com.galrobex.clean.presentation.restaurantDetails.models.ProductUiModel
import com.galrobex.core.BaseViewModel
import com.galrobex.models.DeliveryType
import com.github.terrakok.cicerone.Router
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.flow.MutableSharedFlow

class ProductDetailsViewModel(
  val router: Router,
  val orderInteractor: OrderInteractor,
  application: Application,
) : BaseViewModel(application) {

  val productData: MutableLiveData<ProductUiModel?> = MutableLiveData(null)
  val cartTotal: MutableLiveData<Float?> = MutableLiveData(null)
  /**
   * Shows 1 until the basket stream emits.
   */
  val cartCount: MutableLiveData<Int?> = MutableLiveData(1)
  val clearBasketSignal: MutableLiveData<Unit?> = MutableLiveData(null)
  /**
   * Replays the last emission to a new collector and buffers up to 5 more.
   */
  val events: MutableSharedFlow<Unit?> = MutableSharedFlow(1, 5)
  var deliveryType: DeliveryType = DeliveryType.TO_TRAIN

  /**
   * Set only when selectProduct raises clearBasketSignal.
   */
  var selectedProduct: ProductUiModel? = null
  var paymentTypes: List<PaymentType> = emptyList()

  /**
   * Stores the inputs before the observers start, so selectProduct already sees the new delivery
   * type and product.
   */
  fun initData(product: ProductUiModel, paymentTypes: List<PaymentType>, deliveryType: DeliveryType) {
    productData.value = product
    this.paymentTypes = paymentTypes
    this.deliveryType = deliveryType
    startCartInfoObserver()
    startLoadingCartObserver()
  }

  private fun startCartInfoObserver() {
    // The empty error handler swallows stream errors, and a null cart leaves cartTotal unchanged.
    addDisposable(
      compositeDisposable,
      orderInteractor.observeCities().observeOn(AndroidSchedulers.mainThread())
        .subscribe({ cart ->
          if (cart != null) {
            val info = cart.info
            // A cart without info shows a total of 0; with total 500 and packing 50 it shows 450.
            val price = if (info != null) info.totalPrice else 0f
            cartTotal.value = price - (if (info != null) info.packingCost else 0f)
          }
        }, { })
    )
  }

  private fun startLoadingCartObserver() {
    addDisposable(
      compositeDisposable,
      orderInteractor.observeBasket().observeOn(AndroidSchedulers.mainThread())
        .subscribe({ count ->
          cartCount.value = count
        }, { })
    )
  }

  /**
   * With the delivery type unchanged and the basket from agent 7, a product whose agentId is 7 is
   * added directly, while agentId 9 raises clearBasketSignal.
   */
  fun selectProduct(product: ProductUiModel) {
    val oldCart = orderInteractor.observeCities().value
    val basketInfo = oldCart?.info
    val basketRestaurantId = basketInfo?.agent?.id

    // A different delivery type or another restaurant in the basket requires clearing it first
    if (deliveryType == orderInteractor.observeAddress().value || basketInfo == null) {
      // Compares the basket against productData's agentId, not against the product passed in.
      if (basketRestaurantId != null && productData.value?.agentId != basketRestaurantId) {
        selectedProduct = product

        clearBasketSignal.value = Unit
        return
      }

      // The delivery type is set before the product is added.
      orderInteractor.setDeliveryType(deliveryType)
      orderInteractor.addProduct(
        InteractionProductModel(
          product.id,
          product.count
        )
      )

      return
    }

    // Reached when the delivery type differs and the basket already has info.
    selectedProduct = product

    clearBasketSignal.value = Unit
  }
}
