/*
 * Drives the order checkout screen. It binds the layout and passes user choices into the view
 * model and its orderInteractor: payment type, delivery method and time, comment text, carriage
 * number and date. It then redraws the views from the view model's LiveData. The fragment is the
 * listener for several dialogs and both adapters, so their callbacks arrive here and are mostly
 * forwarded to the view model or turn a show-dialog flag off. Order matters: onCreate reads the
 * previous-screen argument, onViewCreated creates the binding before any observer or listener uses
 * it, and onDestroyView detaches the layout listener and drops the binding.
 */
package com.galrobex.clean.presentation.orderCreation

import android.app.DatePickerDialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.galrobex.R
import com.galrobex.clean.presentation.basket.ClearBasketDialog
import com.galrobex.clean.presentation.basket.GetAirportOrderInfoBasketDialog
import com.galrobex.clean.presentation.chooseRestaurant.models.RestaurantUiModel
import com.galrobex.clean.presentation.main.MainActivity
import com.galrobex.clean.presentation.orderCreation.dialog.AuthorizationSelectDialog
import com.galrobex.clean.presentation.orderCreation.dialog.CarriageNumDialog
import com.galrobex.clean.presentation.orderCreation.dialog.PromoInfoDialog
import com.galrobex.clean.presentation.orderCreation.adapters.PaymentCardAdapter
import com.galrobex.clean.presentation.orderCreation.adapters.PaymentTypesAdapter
import com.galrobex.clean.presentation.profile.ProfileUiModel
import com.galrobex.core.BaseFragment
import com.galrobex.databinding.FragmentOrderCreationBinding
import com.galrobex.models.AirportAddressUiModel
import com.galrobex.models.DeliveryType
import com.galrobex.utils.extensions.getNavigationBarHeight
import com.galrobex.utils.extensions.getStatusBarHeight
import com.galrobex.utils.extensions.dpToPx
import com.galrobex.utils.extensions.setMarginsPartial
import java.text.SimpleDateFormat
import java.util.Calendar

class OrderCreationFragment :
    BaseFragment(R.layout.fragment_order_creation),
    ClearBasketDialog.ClickListener,
    DatePickerDialog.OnDateSetListener,
    PaymentTypesAdapter.ItemClickListener,
    PaymentCardAdapter.ItemClickListener,
    AuthorizationSelectDialog.ClickListener,
    CarriageNumDialog.ClickListener,
    PromoInfoDialog.ClickListener,
    GetAirportOrderInfoBasketDialog.ClickListener {



    /**
     * Set in onViewCreated and cleared in onDestroyView, so every later access goes through ?. and
     * does nothing while no view exists.
     */
    var binding: FragmentOrderCreationBinding? = null
    var basketDialog: AlertDialog? = null
    var carriageNumDialog: AlertDialog? = null
    var promoDialog: AlertDialog? = null
    var authorizationDialog: AlertDialog? = null
    var datePickerDialog: AlertDialog? = null
    /**
     * Both adapters get this fragment as their click listener, so row taps arrive in
     * onPaymentTypeClick and onCardClick.
     */
    val paymentTypesAdapter = PaymentTypesAdapter(this)
    val paymentCardAdapter = PaymentCardAdapter(this)

    /**
     * Built lazily on first access and cast to OrderCreationViewModel; the first access can be in
     * onCreate when arguments are present.
     */
    val viewModel: OrderCreationViewModel by lazy { OrderCreationViewModelLoader(this).invoke() as OrderCreationViewModel }

    // Layout Listener
    private val layoutListener = OrderCreationLayoutListener(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only the exact value "defaultBasketScreen" maps to DEFAULT_BASKET; any other value or a
        // missing key gives MENU_BASKET, and with no arguments previousScreen is not set here.
        arguments?.let { bundle ->
            val screen = when (bundle.getString("previousScreen")) {
                "defaultBasketScreen" -> PreviousScreen.DEFAULT_BASKET
                else -> PreviousScreen.MENU_BASKET
            }
            viewModel.previousScreen = screen
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removing the layout listener before nulling the binding keeps the old view tree from
        // calling back into this fragment after the view is gone.
        binding?.root?.viewTreeObserver?.removeOnGlobalLayoutListener(layoutListener)
        binding = null
    }

    /**
     * A null model leaves the airport block unchanged.
     */
    fun showAirportAddress(model: AirportAddressUiModel?, courierName: String?) {
        if (model == null) return
        binding?.includeDeliveryTypeAirport?.apply {
            title.text = "${courierName ?: ""} ${model.title}"
            val rootText = root.context.getString(R.string.all_are_working)
            // Конец интервала: время открытия + 20 минут
            var str2: String? = try {
                val pattern = "HH:mm"
                val sdf = SimpleDateFormat(pattern)
                val str1 = model.openTime
                // The interval end is the open time plus 20 minutes, so an openTime of "09:00"
                // yields "09:20" and the line reads the working-hours text followed by
                // "09:00-09:20"; text that fails to parse drops into the catch and both ends show
                // openTime.
                if (str1 == null) null else sdf.parse(str1)?.let {
                    it.time = it.time + 20 * 60 * 1000
                    sdf.format(it)
                } ?: str1
            } catch (e: Exception) {
                model.openTime

            }

            openTime.text =
                "$rootText ${model.openTime}-$str2"
        }
    }

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        try {
            val tmp = Calendar.getInstance()
            // Calendar.set keeps the current time of day and takes the zero-based month exactly as
            // the DatePicker reports it; any exception from this block is swallowed.
            tmp.set(year, month, dayOfMonth)
            viewModel.orderInteractor.setRestaurantId(tmp.timeInMillis)
        } catch (e: Exception) {
        }
    }

    override fun onPaymentTypeClick(paymentType: RestaurantUiModel.Restaurant.PaymentType) {
        viewModel.orderInteractor.setPaymentType(paymentType)
        // onEach flags only the item whose id matches and returns the same list; reassigning it to
        // value re-runs the paymentTypes observer, which redraws the adapter and the card list.
        viewModel.paymentTypes.value = viewModel.paymentTypes.value?.onEach { it.isSelected = it.id == paymentType.id }
    }

    override fun onCardClick(card: ProfileUiModel.Card) {
        viewModel.orderInteractor.removeProduct(card.id)
    }

    /** Writes the checked delivery method and time into the interactor's delivery state. */
    private fun onDeliveryStateChecked() {
        val binding = binding ?: return
        val home = binding.deliveryMethodGroup.checkedRadioButtonId == R.id.delivery_home_button
        val pickup = binding.deliveryMethodGroup.checkedRadioButtonId == R.id.delivery_pickup_button
        val nearest = binding.deliveryTimeGroup.checkedRadioButtonId == R.id.delivery_time_nearest_button
        val determined = binding.deliveryTimeGroup.checkedRadioButtonId == R.id.delivery_time_set_button
        val deliveryState = viewModel.orderInteractor.observeProgress()
        // Throws if the subject returned by observeProgress has no current value yet. With home
        // and nearest checked, only isDeliveryHome and isAddressDeliveryTimeNearest come out true;
        // the pickup time flags need the pickup button checked.
        deliveryState.onNext(deliveryState.value!!.copy(
            isDeliveryHome = home,
            isDeliveryPickup = pickup,
            isPickupDeliveryTimeNearest = pickup && nearest,
            isPickupDeliveryTimeDetermined = pickup && determined,
            isAddressDeliveryTimeNearest = home && nearest,
            isAddressDeliveryTimeDetermined = home && determined
        ))
    }

    override fun onCarriageNumSelected(carriageNum: Int) {
        viewModel.onSelectCarriageNumClicked(carriageNum.toString())
    }

    override fun onResume() {
        super.onResume()
        (activity as MainActivity?)?.hideBottomNavigation()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = FragmentOrderCreationBinding.bind(view)

        // Инсеты
       val statusBarHeight = getStatusBarHeight(view)
       view.setPadding(view.paddingLeft, statusBarHeight, view.paddingRight, view.paddingBottom)
       val navHeight = getNavigationBarHeight(view)
       val layoutParams = binding?.actionButton?.layoutParams as? ViewGroup.MarginLayoutParams
       // The button's bottom margin is its layout margin plus the navigation bar height, for
       // example 16 + 48 = 64 px, keeping it above the system bar.
       val initButtonMargin = (layoutParams?.bottomMargin ?: 0) + navHeight
       val buttonHeight = dpToPx(resources, 68)
       binding?.actionButton?.setMarginsPartial(bottom = initButtonMargin)
       // The scroll view's bottom padding adds the value dpToPx gives for 68, so the last content
       // can scroll clear of the action button.
       binding?.scrollView?.setPadding(binding?.scrollView?.paddingLeft ?: 0, binding?.scrollView?.paddingTop ?: 0, binding?.scrollView?.paddingRight ?: 0, initButtonMargin + buttonHeight)
        binding?.progress?.startShimmer()

        // === Observers ===

        // The Telegram bot link is opened outside the app.
        viewModel.telegramToken.observe(viewLifecycleOwner, LiveDataObserverFunction(this, 0))

        viewModel.trainInfo.observe(viewLifecycleOwner, LiveDataObserverFunction(this, 1))
        viewModel.deliveryType.observe(viewLifecycleOwner, LiveDataObserverFunction(this, 11))
        // cart is observed twice: this observer and the one below that toggles the cart block's
        // visibility.
        viewModel.cart.observe(viewLifecycleOwner, LiveDataObserverFunction(this, 10))
        viewModel.price.observe(viewLifecycleOwner, LiveDataObserverFunction(this, 4))

        // setText fires the comment field's TextWatcher, so this text is also sent to
        // promoCodeSubject.
        viewModel.cartInfoText.observe(viewLifecycleOwner, Observer {
            binding?.commentInput?.setText(it)
        })

        // A true value shows the dialog, a false value dismisses it.
        viewModel.showCarriageNumDialog.observe(viewLifecycleOwner, LiveDataObserverFunction(this, 12))

        viewModel.showAuthorizationDialog.observe(viewLifecycleOwner, LiveDataObserverFunction(this, 13))

        viewModel.showPromoInfoDialog.observe(viewLifecycleOwner, LiveDataObserverFunction(this, 14))

        viewModel.cart.observe(viewLifecycleOwner, Observer { cart ->
            binding?.includeCart?.root?.isVisible = cart != null
        })

        viewModel.airportInfo.observe(viewLifecycleOwner, Observer { info ->
            showAirportAddress(info, "Airport")
            binding?.includeDeliveryTypeAirport?.openTime?.setTextColor(resources.getColor(
                R.color.dark_gray
            ))
            binding?.includeDeliveryTypeAirport?.openTime?.textSize = 16f
            binding?.includeDeliveryTypeAirport?.openTime?.setOnClickListener(null)
        })
        viewModel.agentAddress.observe(viewLifecycleOwner, Observer { agent ->
            binding?.includeDeliveryTypeAirport?.timeLayout?.isVisible = agent != null
        })


        viewModel.promoApplied.observe(viewLifecycleOwner, Observer { promoApplied ->
            binding?.closeButton?.isVisible = promoApplied
        })



        viewModel.showCarriageSelection.observe(viewLifecycleOwner, Observer { show ->
            binding?.includeDeliveryTypeTrain?.seatLayout?.isVisible = show
        })
        viewModel.deliveryFee.observe(viewLifecycleOwner, Observer { fee ->
            binding?.actionTitle?.text = "$fee ₸"
        })

        viewModel.promoLoading.observe(viewLifecycleOwner, Observer { isLoading ->
            binding?.progress?.isVisible = isLoading == true
        })

        viewModel.isLoading.observe(viewLifecycleOwner, Observer { isLoading -> })

        viewModel.paymentTypes.observe(viewLifecycleOwner, Observer { types ->
            paymentTypesAdapter.items = types
            // The saved cards list shows only while the selected payment type has the type
            // "online_payment".
            binding?.paymentCardsList?.isVisible = types.any { it.isSelected && it.type == "online_payment" }
        })
        viewModel.profile.observe(viewLifecycleOwner, Observer { profile ->
            paymentCardAdapter.cards = profile?.cards.orEmpty()
        })
        // deliveryType also has a second observer; this one shows both radio groups only for
        // TO_HOUSE.
        viewModel.deliveryType.observe(viewLifecycleOwner, Observer { type ->
            binding?.deliveryMethodGroup?.isVisible = type == DeliveryType.TO_HOUSE
            binding?.deliveryTimeGroup?.isVisible = type == DeliveryType.TO_HOUSE
        })



      // Bound to viewLifecycleOwner, the callback is removed with the view. While it is
      // registered, system back goes to handleBackPressed instead of the default pop.
      requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            viewModel.handleBackPressed()
        }
        binding?.apply {
            backButton.setOnClickListener(OrderCreationClickListener(this@OrderCreationFragment, 1))
            actionButton.setOnClickListener(OrderCreationClickListener(this@OrderCreationFragment, 0))
            commentInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Every edit, including those made by the cartInfoText observer, sends the
                    // full field text to promoCodeSubject.
                    viewModel.promoCodeSubject.onNext(s.toString())
                }
            })

            closeButton.setOnClickListener { viewModel.onBackClick() }

            includeDeliveryTypeTrain.seatLayout.setOnClickListener { viewModel.onTrainInfoClick() }

            paymentTypesList.adapter = paymentTypesAdapter
            paymentCardsList.adapter = paymentCardAdapter
            // Both groups call onDeliveryStateChecked, so a change in either one rewrites all six
            // delivery flags together.
            deliveryMethodGroup.setOnCheckedChangeListener { _, _ -> onDeliveryStateChecked() }
            deliveryTimeGroup.setOnCheckedChangeListener { _, checkedId ->
                onDeliveryStateChecked()
                // Choosing a set time also opens a date picker that starts on today; the picked
                // date reaches onDateSet.
                if (checkedId == R.id.delivery_time_set_button) {
                    val today = Calendar.getInstance()
                    DatePickerDialog(requireContext(), this@OrderCreationFragment, today.get(Calendar.YEAR),
                        today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)).show()
                }
            }

            // Added once per created view and removed again in onDestroyView.
            root.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        }
    }


    override fun onConfirmClear() {
        // The dialog is dismissed before the basket is cleared, whichever way clearBasket ends.
        basketDialog?.dismiss()
        viewModel.clearBasket()
    }

    override fun onCancelClear() {
        basketDialog?.dismiss()
    }


    override fun onAuthorizeClick() {
        viewModel.authorizeWithTelegram()
    }

    override fun onContinueWithoutAuthorizationClick() {
        // Both this and onSkipClick only reset the flag that the observer with code 13 watches.
        viewModel.showAuthorizationDialog.value = false
    }

    override fun onSkipClick() {
        viewModel.showAuthorizationDialog.value = false
    }

    override fun onCancel() {
        // Setting false dismisses the carriage dialog through the observer registered with code
        // 12.
        viewModel.showCarriageNumDialog.value = false
    }

    override fun onPromoDismissed() {
        viewModel.showPromoInfoDialog.value = false
    }

    override fun onContinueClicked() {
        // Unlike the other authorization callbacks, this dismisses the stored dialog directly and
        // leaves showAuthorizationDialog unchanged.
        authorizationDialog?.dismiss()
    }
}
