/*
 * Hosts the redesigned basket screen: it binds the layout, pads it below the status bar and
 * renders the Compose `BasketRedesign` UI from the view model's state. Clicks come back from the
 * UI as `ClickAction` values. They are handled here through the view model's interactors, or by
 * emitting `Effects`. A `LaunchedEffect` collects those effects and opens cached dialogs or an
 * external link. The dialog listener callbacks hand choices back to the view model and dismiss the
 * matching dialog.
 */
package com.galrobex.clean.presentation.basket.basketRedesign

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.galrobex.R
import com.galrobex.clean.presentation.basket.basketRedesign.ui.BasketRedesign
import com.galrobex.clean.presentation.basket.models.ClickAction
import com.galrobex.clean.presentation.basket.models.Effects
import com.galrobex.clean.presentation.basket.models.InteractionProductModel
import com.galrobex.clean.presentation.orderCreation.dialog.AuthorizationSelectDialog
import com.galrobex.clean.presentation.orderCreation.dialog.CarriageNumDialog
import com.galrobex.clean.presentation.orderCreation.dialog.PromoInfoDialog
import com.galrobex.clean.presentation.restaurantDetails.models.Info
import com.galrobex.core.BaseFragment
import com.galrobex.databinding.FragmentBasketRedesignBinding
import com.galrobex.models.DeliveryType
import com.galrobex.utils.extensions.getStatusBarHeight
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class BasketRedesignFragment :
    BaseFragment(R.layout.fragment_basket_redesign),
    CarriageNumDialog.ClickListener,
    PromoInfoDialog.ClickListener,
    AuthorizationSelectDialog.ClickListener {

    /**
     * Set in onViewCreated from the inflated view; reads go through safe calls because it can be
     * null.
     */
    private var binding: FragmentBasketRedesignBinding? = null
    /**
     * Each dialog field stays null until its effect first arrives; after that the same AlertDialog
     * is shown again instead of being rebuilt.
     */
    private var carriageNumDialog: AlertDialog? = null
    private var promoInfoDialog: AlertDialog? = null
    /**
     * Built once on first access; the cast throws ClassCastException if the initializer returns
     * any other type.
     */
    val viewModel: BasketRedesignViewModel by lazy {
        BasketRedesignViewModelInitializer(this).invoke() as BasketRedesignViewModel
    }
    private var authorizationDialog: AlertDialog? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentBasketRedesignBinding.bind(view)
        this.binding = binding

        // The top padding equals the status bar height read from the activity's decor view, or 0
        // when there is no activity or window.
        binding.root.setPadding(0, activity?.window?.decorView?.let { getStatusBarHeight(it) } ?: 0, 0, 0)

        binding.composeView.apply {
            // Ties disposal of the composition to the view tree's lifecycle, so it ends with the
            // fragment's view rather than the fragment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // collectAsState recomposes BasketRedesign whenever the view model publishes a new
                // state.
                val state = viewModel.state.collectAsState()
                val effectsFlow = viewModel.effectsFlow

                // Keyed on the flow instance, so collection starts once per composition;
                // launchIn(this) uses the effect's scope, which is cancelled when the composable
                // leaves composition.
                LaunchedEffect(effectsFlow) {
                    effectsFlow
                        .onEach { effect ->
                            when (effect) {
                                is Effects.ShowCarriageNum -> {
                                    if (carriageNumDialog == null) {
                                        carriageNumDialog = CarriageNumDialog(requireContext(), this@BasketRedesignFragment).showCarriageNumDialog()
                                    } else {
                                        carriageNumDialog!!.show()
                                    }
                                }
                                is Effects.ShowPromoSuccessApplied -> {
                                    if (promoInfoDialog == null) {
                                        promoInfoDialog = PromoInfoDialog(requireContext(), this@BasketRedesignFragment).showPromoInfoDialog()
                                    } else {
                                        promoInfoDialog!!.show()
                                    }
                                }
                                is Effects.OpenTelegramAuth -> {
                                    // The authorization dialog is dismissed before leaving the
                                    // app; any failure from parsing or startActivity, such as no
                                    // app handling ACTION_VIEW, is swallowed so effect collection
                                    // keeps running.
                                    try {
                                        authorizationDialog?.dismiss()
                                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(effect.botUrl))
                                        startActivity(intent)
                                    } catch (_: Exception) {
                                    }
                                }
                                is Effects.ShowAuthorizationDialog -> {
                                    if (authorizationDialog == null) {
                                        authorizationDialog = AuthorizationSelectDialog(requireContext(), this@BasketRedesignFragment).showAuthorizationDialog()
                                    } else {
                                        authorizationDialog!!.show()
                                    }
                                }
                            }
                        }.launchIn(this)
                }

                // Inside with(viewModel), _effects, orderInteractor, userInteractor and the create
                // methods resolve to view model members.
                BasketRedesign(state.value) { action ->
                    with(viewModel) {
                        when (action) {
                            is ClickAction.CarriageNumClicked -> {
                                _effects.tryEmit(Effects.ShowCarriageNum)
                            }

                            is ClickAction.AddProductCart -> {
                                with(action.product) {
                                    // Caps the count at 99: a product at 98 becomes 99 and is
                                    // sent, while a click at 99 does nothing.
                                    if (quantity < 99) {
                                        // Mutates the product carried by the action, then reports
                                        // its id and new quantity to addProduct and the product
                                        // itself to setProducts as a one-element list.
                                        quantity++
                                        orderInteractor.addProduct(
                                            InteractionProductModel(id, quantity)
                                        )
                                        orderInteractor.setProducts(mutableListOf(this))
                                    }
                                }
                            }

                            is ClickAction.MinusProductCart -> {
                                with(action.product) {
                                    // Stops at zero: 1 becomes 0 and is sent, while a click at 0
                                    // does nothing.
                                    if (quantity > 0) {
                                        quantity--
                                        orderInteractor.addProduct(
                                            InteractionProductModel(id, quantity)
                                        )
                                        orderInteractor.setProducts(mutableListOf(this))
                                    }
                                }
                            }

                            is ClickAction.RemoveProductFromCart -> {
                                with(action.product) {
                                    // Builds a copy with quantity 0 instead of mutating the
                                    // action's product; the other fields are carried over
                                    // unchanged.
                                    val emptyProduct = Info.ProductShortUiModel(
                                        id = id,
                                        name = name,
                                        image = image,
                                        price = price,
                                        totalPrice = totalPrice,
                                        quantity = 0
                                    )
                                    orderInteractor.addProduct(
                                        InteractionProductModel(id, emptyProduct.quantity)
                                    )
                                    orderInteractor.setProducts(mutableListOf(emptyProduct))
                                }
                            }

                            is ClickAction.SetPackagingInfo -> {
                                // The packaging text from the UI is stored through setPhone.
                                orderInteractor.setPhone(action.packagingInfo)
                            }

                            is ClickAction.ChangePromoCode -> {
                                // When hasPendingRequests is true, a code is pushed only if it has
                                // at least 3 characters, with null read as empty: "AB" is dropped
                                // and "ABC" is sent to promoCodeSubject. Otherwise the
                                // authorization dialog effect is emitted.
                                if (userInteractor.hasPendingRequests()) {
                                    if (action.promoCode.orEmpty().length >= 3) {
                                        promoCodeSubject.onNext(action.promoCode.orEmpty())
                                    }
                                } else {
                                    _effects.tryEmit(Effects.ShowAuthorizationDialog)
                                }
                            }

                            is ClickAction.CreateOrderClicked -> {
                                if (userInteractor.hasPendingRequests()) {
                                    // Nothing happens when observeProgress currently holds null.
                                    orderInteractor.observeProgress().value?.let {
                                        if (!userInteractor.hasPendingRequests()) {
                                            _effects.tryEmit(Effects.ShowAuthorizationDialog)
                                        } else if (orderInteractor.observeAddress().value == DeliveryType.TO_TRAIN) {
                                            if (viewModel.state.value.carriageNum == null) {
                                                _effects.tryEmit(Effects.ShowCarriageNum)
                                            } else {
                                                createTrainDeliveryOrder()
                                            }
                                        } else if (orderInteractor.observeAddress().value == DeliveryType.TO_AIRPORTS) {
                                            createAirportDeliveryOrder()
                                        } else {
                                            showError(retrieveString(R.string.error_missing_carriage_or_airport))
                                        }
                                    }
                                } else {
                                    _effects.tryEmit(Effects.ShowAuthorizationDialog)
                                }
                            }

                            is ClickAction.ChangeComment -> {
                                // A null comment leaves the stored comment as it is.
                                action.comment?.let { orderInteractor.setComment(it) }
                            }
                        }
                    }
                }
            }
        }

        this.binding?.iconView?.setOnClickListener {
            onClearBasketClick()
        }
    }

    private fun onClearBasketClick() {
        // Delegates clearing to the listener and passes it the icon view, which is null once
        // binding is null.
        BasketRedesignClearBasketClickListener(this).onClick(binding?.iconView)
    }

    override fun onResume() {
        super.onResume()
        // Lets the view model refresh every time the screen returns to the foreground.
        viewModel.onResume()
    }

    override fun onAuthorizeClick() {
        this.viewModel.onAuthorizationClicked()
    }

    override fun onCarriageNumSelected(carriageNum: Int) {
        // The selection reaches the view model before the dialog closes.
        viewModel.onSelectCarriageNumClicked(carriageNum)
        carriageNumDialog?.dismiss()
    }

    /**
     * Cancelling only closes the carriage dialog and sends no selection.
     */
    override fun onCancel() {
        carriageNumDialog?.dismiss()
    }

    /**
     * Continuing without authorization and skipping both just close the authorization dialog, with
     * no view model call.
     */
    override fun onContinueWithoutAuthorizationClick() {
        this.authorizationDialog?.dismiss()
    }

    override fun onSkipClick() {
        this.authorizationDialog?.dismiss()
    }

    /**
     * Closes the cached promo dialog; it stays cached and is shown again on the next success
     * effect.
     */
    override fun onPromoDismissed() {
        promoInfoDialog?.dismiss()
    }

    companion object {
        /**
         * Takes no arguments, so the fragment needs no Bundle to be set up.
         */
        fun newInstance() = BasketRedesignFragment()
    }
}
