/*
 * Maps an integer kind to one of many UI actions, so one Function1 type can stand in for many
 * lambdas. Depending on the kind, it builds a fragment with an argument bundle, leaves the screen
 * through the router, fills or refreshes a RecyclerView adapter, handles an order-info click
 * action, or shows or hides a progress dialog. The constructor's payload and the call's input are
 * cast to whatever the chosen branch expects. A kind paired with the wrong payload or input type
 * fails at the cast. Kinds with no branch of their own, such as 4–6 and 11, fall into the last
 * branch, which expects a BaseFragment and a Boolean.
 */
package app.callbacks

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.FragmentFactory
import app.animation.HideAnimationListener
import com.galrobex.R
import com.galrobex.clean.presentation.addCard.AddCardFragment
import com.galrobex.clean.presentation.addCard.AddCardViewModel
import com.galrobex.clean.presentation.basket.adapters.BasketAdapter
import com.galrobex.clean.presentation.basket.basketDefault.BasketDefaultFragment
import com.galrobex.clean.presentation.basket.basketMenu.BasketMenuFragment
import com.galrobex.clean.presentation.chooseCityOrder.ChooseCityAdapter
import com.galrobex.clean.presentation.chooseCityOrder.ChooseDeliveryCityFragment
import com.galrobex.models.CitiesUiModel
import com.galrobex.clean.presentation.chooseRestaurant.models.RestaurantUiModel
import com.galrobex.clean.presentation.chooseRestaurant.train.ChooseRestaurantTrainFragment
import com.galrobex.clean.presentation.chooseStation.ChooseStationFragment
import com.galrobex.clean.presentation.chooseStation.models.StationType
import com.galrobex.clean.presentation.confirmPhone.registration.ConfirmRegistrationPhoneFragment
import com.galrobex.clean.presentation.faq.FaqFragment
import com.galrobex.clean.presentation.faq.FaqViewModel
import com.galrobex.clean.presentation.history.HistoryFragment
import com.galrobex.clean.presentation.loyalityProgram.LoyaltyProgramFragment
import com.galrobex.clean.presentation.loyalityProgram.LoyaltyProgramViewModel
import com.galrobex.clean.presentation.orderCreation.OrderCreationFragment
import com.galrobex.clean.presentation.orderInfo.OrderInfoFragment
import com.galrobex.clean.presentation.orderInfo.redesign.OrderInfoRedesignFragment
import com.galrobex.clean.presentation.orderInfo.redesign.models.OrderInfoRedesignClickAction
import com.galrobex.clean.presentation.orderInfo.redesign.models.OrderInfoRedesignEffects
import com.galrobex.clean.presentation.productDetails.ProductDetailsFragment
import com.galrobex.clean.presentation.promotion.PromotionFragment
import com.galrobex.clean.presentation.promotion.PromotionViewModel
import com.galrobex.clean.presentation.registration.SmsSendRegisterUiModel
import com.galrobex.clean.presentation.restaurantDetails.models.Cart
import com.galrobex.clean.presentation.restaurantDetails.models.updateInfo
import com.galrobex.clean.presentation.reviews.ReviewsFragment
import com.galrobex.clean.presentation.trainPromotion.TrainPromotionFragment
import com.galrobex.clean.presentation.trainPromotion.adapters.TrainPromotionRestaurantsAdapter
import com.galrobex.clean.presentation.trainPromotion.models.TrainPromotionRestaurantUiModel
import com.galrobex.core.BaseFragment
import com.galrobex.customviews.ProgressDialog
import com.galrobex.models.DeliveryType
import com.galrobex.navigation.Screens
import com.galrobex.utils.extensions.floatToString
import com.galrobex.utils.extensions.hideKeyboard
import com.github.terrakok.cicerone.Screen
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * kind selects the branch and stays fixed for the instance. payload is the object that branch acts
 * on, usually the owning fragment, a listener or screen data.
 */
class DispatchFunction(
    val kind: Int,
    val payload: Any?,
) : Function1<Any?, Any?> {
    /**
     * Kinds 0–3 return a new fragment. The other kinds return whatever their branch's last
     * expression gives, mostly Unit.
     */
    override fun invoke(input: Any?): Any? {
        return when (kind) {
            0 -> { // ConfirmRegistrationPhoneFragment screen
                payload as SmsSendRegisterUiModel
                // input is cast only to check that it is a FragmentFactory. The factory itself is
                // not used when the fragment is built.
                input as FragmentFactory
                ConfirmRegistrationPhoneFragment().apply {
                    arguments = Bundle().apply {
                        putParcelable("smsCodeVerification", payload)
                    }
                }
            }
            1 -> { // OrderCreationFragment screen
                payload as Screen
                input as FragmentFactory
                OrderCreationFragment().apply {
                    arguments = Bundle().apply {
                        // A payload equal to Screens.basketDefaultScreen gives
                        // "defaultBasketScreen". Any other Screen gives "menuBasketScreen".
                        val previousScreen = if (payload == Screens.basketDefaultScreen) {
                            "defaultBasketScreen"
                        } else "menuBasketScreen"
                        putString("previousScreen", previousScreen)
                    }
                }
            }
            2 -> { // ReviewsFragment screen
                payload as RestaurantUiModel.Restaurant
                input as FragmentFactory
                ReviewsFragment().apply {
                    arguments = Bundle().apply {
                        putParcelable("restaurantData", payload)
                    }
                }
            }
            3 -> { // ChooseStationFragment screen
                payload as StationType
                input as FragmentFactory
                ChooseStationFragment().apply {
                    arguments = Bundle().apply {
                        // StationType.DEPARTURE is stored as 1, and every other StationType as 2.
                        putInt("stationType", if (payload == StationType.DEPARTURE) 1 else 2)
                    }
                }
            }
            // Kinds 7 to 10 share one branch: each runs its listener once and returns Unit.
            7,
            8,
            9,
            10,
            -> { // Animation end callbacks
                (payload as HideAnimationListener).invoke()
                Unit
            }
            12 -> { // AddCardFragment
                (payload as AddCardFragment).viewModel.router.exit()
            }
            13 -> { // BasketDefaultFragment
                payload as BasketDefaultFragment
                // requireView throws if the fragment has no view. So this branch must run while
                // the view exists, and the keyboard is hidden before the router leaves the screen.
                payload.requireView().hideKeyboard()
                payload.viewModel.router.exit()
            }
            14 -> { // BasketMenuFragment
                payload as BasketMenuFragment
                // A null cart skips all work, and the branch still returns Unit.
                input as Cart?
                input?.let {
                    val info = it.info
                    payload.binding?.let { binding ->
                        if (binding.itemsList.adapter == null) {
                            binding.itemsList.adapter =
                                BasketAdapter(
                                    deliveryType = payload.viewModel.deliveryType.value
                                        ?: DeliveryType.TO_HOUSE,
                                    cart = it,
                                    airportAddress = payload.viewModel.airportAddress.value,
                                    listener = payload,
                                    slotClickListener = payload,
                                )
                        } else {
                            // Later carts do not replace the adapter's cart. Only their info is
                            // copied onto the cart the adapter already holds. If info is null, the
                            // list is left as it is.
                            val adapter = binding.itemsList.adapter as BasketAdapter

                            info?.let {
                                val newCart = adapter.cart
                                newCart.updateInfo(info)
                                with(adapter) {
                                    // Only the first row and the last two rows are redrawn, with
                                    // the cart passed as the change payload. For example, with
                                    // itemCount 6 the positions redrawn are 0, 5 and 4.
                                    notifyItemChanged(0, newCart)
                                    notifyItemChanged(itemCount - 1, newCart)
                                    notifyItemChanged(itemCount - 2, newCart)
                                }
                            }
                        }
                    }

                    // With no info the title shows a total of 0. Unlike the list, the title is
                    // updated even when binding's list path did nothing.
                    val cartPrice = info?.totalPrice ?: 0f
                    payload.binding?.titleText?.text =
                        payload.getString(R.string.yourOrderInTotal).format(floatToString(cartPrice))
                }
                Unit
            }
            15 -> { // ChooseDeliveryCity Fragment
                payload as ChooseDeliveryCityFragment
                // The list's element type is not checked here. A wrong element type only fails
                // when the adapter reads an item.
                input as List<CitiesUiModel.CityUiModel>

                val adapter =
                    ChooseCityAdapter(
                        citiesList = input,
                        listener = payload,
                    )

                // A new adapter is set on every call, replacing any existing one. This differs
                // from kinds 14 and 24, which keep their first adapter.
                payload.binding?.citiesList?.adapter = adapter
            }
            16 -> { // ChooseRestaurantTrain fragment
                payload as ChooseRestaurantTrainFragment
                payload.binding?.let {
                    // On back, an expanded or half-expanded categories sheet is collapsed instead
                    // of leaving the screen. Any other sheet state exits. With a null binding,
                    // nothing happens.
                    val behaviour = BottomSheetBehavior.from(it.categoriesLayout.root)
                    if ((behaviour.state == BottomSheetBehavior.STATE_EXPANDED) ||
                        (behaviour.state == BottomSheetBehavior.STATE_HALF_EXPANDED)
                    ) {
                        behaviour.state = BottomSheetBehavior.STATE_COLLAPSED
                    } else payload.viewModel.router.exit()
                }
                Unit
            }
            17 -> { // FAQFragment
                (payload as FaqFragment).viewModel.router.exit()
            }
            18 -> { // HistoryFragment
                (payload as HistoryFragment).viewModel.router.exit()
            }
            19 -> { // LoyaltyProgramFragment
                (payload as LoyaltyProgramFragment).viewModel.router.exit()
            }
            20 -> { // OrderInfoFragment
                (payload as OrderInfoFragment).viewModel.router.exit()
            }
            21 -> { // NEW Order Info fragment
                payload as OrderInfoRedesignFragment

                when (input as OrderInfoRedesignClickAction) {
                    OrderInfoRedesignClickAction.BackClicked -> payload.viewModel.router.exit()
                    // ACTION_DIAL opens the dialer with the number filled in. It does not place
                    // the call itself.
                    OrderInfoRedesignClickAction.CallToSupport -> payload.startActivity(Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", "+15555550100", null)))
                    OrderInfoRedesignClickAction.WriteToSupport -> {
                        // The cities list is fetched again for the fallback search. If neither
                        // type is found, no effect is emitted.
                        payload.viewModel.run {
                            // WhatsApp first, Telegram as the fallback
                            val socialNetworkData =
                                infoInteractor.getCities().firstOrNull { netWork -> netWork.type == "whatsapp" }
                                    ?: infoInteractor.getCities().firstOrNull { netWork -> netWork.type == "telegram" }

                            socialNetworkData?.let {
                                // tryEmit does not suspend. If the flow cannot take the value at
                                // once, the effect is dropped without notice.
                                mutableEffects.tryEmit(OrderInfoRedesignEffects.WriteToSocialNetwork(it.url))
                            }
                        }
                        Unit
                    }
                    OrderInfoRedesignClickAction.CancelOrder -> {
                        // Only an effect is emitted; the screen observing mutableEffects decides
                        // how to show the cancel prompt.
                        payload.viewModel.mutableEffects.tryEmit(OrderInfoRedesignEffects.ShowCancelOrder)
                        Unit
                    }
                    OrderInfoRedesignClickAction.PayForOrder -> {
                        payload.viewModel.run {
                            // With no order info loaded, return@run leaves only the run block. The
                            // branch still returns Unit.
                            val orderInfo = mutableState.value.orderInfo ?: return@run

                            // replaceScreen swaps the current screen for the payment screen rather
                            // than stacking it. So backing out of payment does not return here.
                            // Without a paymentUrl nothing happens.
                            orderInfo.paymentUrl?.let { paymentUrl ->
                                router.replaceScreen(
                                    Screens.paymentScreen(
                                        url = paymentUrl,
                                        orderSum = floatToString(orderInfo.totalPrice),
                                    ),
                                )
                            }
                        }
                        Unit
                    }
                }
            }
            22 -> { // ProductDetailsFragment
                (payload as ProductDetailsFragment).viewModel.router.exit()
            }
            23 -> { // PromotionFragment
                (payload as PromotionFragment).viewModel.router.exit()
            }
            24 -> { // TRAIN PROMOTION
                payload as TrainPromotionFragment
                // An empty list leaves the promotion list untouched, including its layout manager.
                if ((input as List<TrainPromotionRestaurantUiModel>).isNotEmpty()) {
                    with(payload.binding) {
                        // A null binding skips the setup. Unit is still returned below.
                        this ?: return@with
                        val flexboxLayoutManager = FlexboxLayoutManager(payload.requireContext())

                        // Items are centred on each line, laid out in rows, and wrapped onto new
                        // lines when a row fills.
                        flexboxLayoutManager.justifyContent = JustifyContent.CENTER
                        flexboxLayoutManager.alignItems = AlignItems.CENTER
                        flexboxLayoutManager.flexDirection = FlexDirection.ROW
                        flexboxLayoutManager.flexWrap = FlexWrap.WRAP

                        with(promotionList) {
                            // A fresh layout manager is attached on every non-empty call. The
                            // adapter, however, is created only once, so later lists never reach
                            // an existing adapter.
                            layoutManager = flexboxLayoutManager

                            if (adapter == null) adapter = TrainPromotionRestaurantsAdapter(input)
                        }

                        Unit
                    }
                }
                Unit
            }
            else -> { // BaseFragment
                // Catches every kind without its own branch. payload must be a BaseFragment and
                // input a Boolean that says whether to show the progress dialog.
                payload as BaseFragment
                (input as Boolean).let { needShow ->
                    try {
                        // Any current dialog is dismissed first, so two show calls in a row leave
                        // one dialog, not two. A false input only dismisses.
                        payload.alertDialog?.dismiss()
                        if (needShow) {
                            // A detached fragment has a null context, so in that case the old
                            // dialog is dismissed and no new one is shown.
                            payload.context?.let { payload.alertDialog = ProgressDialog(it).showDialog() }
                        }
                    } catch (e: Exception) {
                        // Dialog failures are ignored
                    }
                }
                Unit
            }
        }
    }

}
