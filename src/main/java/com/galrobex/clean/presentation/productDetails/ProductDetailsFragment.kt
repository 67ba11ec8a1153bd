/*
 * Shows one product's details and connects the screen's controls to ProductDetailsViewModel.
 * onCreate reads the product, the payment types and a delivery-type string from the arguments and
 * passes them to the view model. onViewCreated binds the layout, applies system-bar insets,
 * subscribes to the view model's LiveData and event flow for the view lifecycle, and attaches the
 * click handlers. The fragment also listens to the change-restaurant dialog: confirming resets the
 * product count, and cancelling requests a delivery estimate for the pending product and pushes
 * the returned cart into the interactor's stream.
 */
package com.galrobex.clean.presentation.productDetails

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import app.callbacks.DispatchFunction
import com.galrobex.R
import com.galrobex.clean.domain.interactors.orderInteractor.OrderInteractorAction
import com.galrobex.clean.presentation.chooseRestaurant.models.RestaurantUiModel.Restaurant.PaymentType
import com.galrobex.clean.presentation.history.ModelSupplier
import com.galrobex.clean.presentation.main.MainActivity
import com.galrobex.clean.presentation.restaurantDetails.dialogs.ChangeRestaurantDialog
import com.galrobex.clean.presentation.restaurantDetails.models.ProductUiModel
import com.galrobex.core.BaseFragment
import com.galrobex.databinding.FragmentProductDetailsBinding
import com.galrobex.models.toDeliveryType
import com.galrobex.utils.extensions.getErrorMessage
import com.galrobex.utils.extensions.getNavigationBarHeight
import com.galrobex.utils.extensions.getStatusBarHeight
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ProductDetailsFragment : BaseFragment(R.layout.fragment_product_details),
  ChangeRestaurantDialog.ChangeRestaurantDialogListener {
  /**
   * Created on first access; the cast throws ClassCastException if the supplier returns another
   * type.
   */
  val viewModel: ProductDetailsViewModel by lazy { ModelSupplier(10, this).invoke() as ProductDetailsViewModel }
  /**
   * Set in onViewCreated and cleared in onDestroyView, so it is null outside that window and is
   * read through safe calls.
   */
  var binding: FragmentProductDetailsBinding? = null
  /**
   * Both dialog callbacks dismiss it before they act.
   */
  var dialog: AlertDialog? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    arguments?.run {
      // Without a product, initData never runs and the view model keeps its defaults: productData
      // null and deliveryType TO_TRAIN.
      getParcelable<ProductUiModel?>("productData")?.let { product: ProductUiModel ->
        val paymentTypes =
          (getParcelableArray("paymentTypes")?.map { it as PaymentType } ?: emptyList<PaymentType>())

        // The delivery flag arrives as a string and is converted with toDeliveryType; if it is
        // missing, initData is skipped even when a product is present.
        getString("isTrainDelivery")?.let { isTrainDelivery: String ->
          viewModel.initData(product, paymentTypes, isTrainDelivery.toDeliveryType())
        }
      }
    }
  }

  override fun onDestroyView() {
    // Cleared before super so the binding does not outlive the view.
    binding = null
    super.onDestroyView()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    initBinding(view)
    handleInsets(view)

    with(viewModel) {
      // Any non-null event switches the bottom navigation to the basket tab, when the activity is
      // a MainActivity.
      events.onEach {
        if (it != null) {
          (activity as MainActivity?)?.binding?.bottomNavigation?.selectedItemId = R.id.menu_basket
        }
      }.launchIn(viewLifecycleOwner.lifecycleScope)

      // Each observer is paired with its own index from 0 to 3 and is scoped to
      // viewLifecycleOwner, so it stops when the view is destroyed.
      productData.observe(viewLifecycleOwner, ProductDetailsObserver(this@ProductDetailsFragment, 0))
      cartTotal.observe(viewLifecycleOwner, ProductDetailsObserver(this@ProductDetailsFragment, 1))
      cartCount.observe(viewLifecycleOwner, ProductDetailsObserver(this@ProductDetailsFragment, 2))
      clearBasketSignal.observe(viewLifecycleOwner, ProductDetailsObserver(this@ProductDetailsFragment, 3))

      // Registered with viewLifecycleOwner, so the callback is removed along with the view.
      requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
        DispatchFunction(22, this@ProductDetailsFragment).invoke(this)
      }
    }

    // Skipped entirely if the binding is null.
    binding?.let { binding ->
      binding.increaseButton.setOnClickListener(ProductDetailsClickHandler(this, 0))
      binding.decreaseButton.setOnClickListener(ProductDetailsClickHandler(this, 1))
      binding.backButton.setOnClickListener(ProductDetailsClickHandler(this, 2))
      binding.addToCartButton.setOnClickListener(ProductDetailsClickHandler(this, 3))
    }
  }

  private fun initBinding(view: View) {
    binding = FragmentProductDetailsBinding.bind(view)
  }

  // Status bar inset goes on top of the screen, navigation bar inset below the bottom panel.
  private fun handleInsets(view: View) {
    val statusBarHeight = getStatusBarHeight(view)
    // Replaces the top padding with the status bar height and keeps the other sides.
    view.setPadding(view.paddingLeft, statusBarHeight, view.paddingRight, view.paddingBottom)
    val navigationBarHeight = getNavigationBarHeight(view)
    binding?.bottomLayout?.let {
      // Adds to the existing bottom padding rather than replacing it: 16 plus a 48 navigation bar
      // gives 64.
      it.setPadding(it.paddingLeft, it.paddingTop, it.paddingRight, it.paddingBottom + navigationBarHeight)
    }
  }

  /**
   * Sets the count on the same product instance, then reassigns it so productData observers are
   * notified again; the pending selectedProduct is then dropped.
   */
  override fun onConfirm() {
    dialog?.dismiss()
    val product = viewModel.productData.value
    if (product != null) {
      product.count = 0
      viewModel.productData.value = product
    }
    viewModel.selectedProduct = null
  }

  override fun onCancel() {
    dialog?.dismiss()
    // Does nothing when no product is waiting for a decision.
    val newProduct = viewModel.selectedProduct ?: return

    // Runs the estimate on the io scheduler and delivers it on the main thread, showing loading on
    // subscribe. On success the cart goes into the observeCities stream, where the view model's
    // cart observer turns it into cartTotal; errors go to showError.
    viewModel.addDisposable(
      viewModel.compositeDisposable,
      viewModel.orderInteractor.estimateDelivery(
        newProduct.id,
        newProduct.count,
        true,
        viewModel.deliveryType
      ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe { viewModel.showLoading() }
        .doFinally(OrderInteractorAction(14, viewModel))
        .subscribe(
          { cart ->
            viewModel.orderInteractor.observeCities().onNext(cart)
          }, { error -> viewModel.showError(error.getErrorMessage()) })
    )
  }
}
