/*
 * Turns LiveData values of the order-creation screen into view updates, dialogs and navigation on
 * OrderCreationFragment. Each instance is a (Any?) -> Unit fixed to one caseId at construction,
 * and invoke casts the emitted value to the type that case expects. An observer must therefore be
 * registered with the caseId that matches its LiveData, or the cast fails with ClassCastException.
 * Most cases reach views through fragment.binding with safe calls and do nothing while it is null.
 * Several cases also read current values from fragment.viewModel, and the dialog cases store the
 * dialogs they create in fragment fields so later emissions reuse them.
 */
package com.galrobex.clean.presentation.orderCreation

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import com.galrobex.R
import com.galrobex.clean.domain.orderCreationEntity.DeliveryStateModel
import com.galrobex.clean.presentation.basket.GetAirportOrderInfoBasketDialog
import com.galrobex.clean.presentation.deliverySelector.models.TrainFullInfoUiModel
import com.galrobex.clean.presentation.orderCreation.dialog.AuthorizationSelectDialog
import com.galrobex.clean.presentation.orderCreation.dialog.CarriageNumDialog
import com.galrobex.clean.presentation.orderCreation.dialog.PromoInfoDialog
import com.galrobex.clean.presentation.restaurantDetails.models.Cart
import com.galrobex.clean.presentation.restaurantDetails.models.Info
import com.galrobex.models.AirportAddressUiModel
import com.galrobex.models.DeliveryType
import com.galrobex.utils.extensions.floatToString
import com.galrobex.utils.extensions.hide
import com.galrobex.utils.extensions.show

//Observers
class LiveDataObserverFunction(private val fragment: OrderCreationFragment, private val caseId: Int) :
    (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        // Cases 0 to 13 are matched explicitly, and every other caseId falls to the last branch,
        // which expects a Boolean.
        when (caseId) {
            0 -> {
                (arg as String?)?.let {
                    try {
                        // Case 0 parses a non-null string as a URI and opens it with ACTION_VIEW,
                        // while a null value does nothing. If parsing or starting the activity
                        // throws, the exception is caught and the screen is left as it was.
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(it))
                        fragment.startActivity(intent)
                    } catch (e: Exception) {
                    }
                }
            }
            1 -> {
                (arg as TrainFullInfoUiModel?)?.let {
                    // The station name comes from teldeLix and the carriage number comes straight
                    // from the model. A null teldeLix sets the station name text to null.
                    val selectedStation = it.teldeLix
                    fragment.binding?.includeDeliveryTypeTrain?.let { binding ->
                        binding.tvStationName.text = selectedStation?.name
                        binding.tvCarriageNumber.text = it.carriageNumber
                        // Arrival date and time come from the matching entry in deliveryStations,
                        // looked up by id, not from teldeLix itself. If there is no match,
                        // or a field is null, the previous text is kept.
                        val station = it.deliveryStations?.find {
                            selectedStation?.id == it.id
                        }
                        station?.let {
                            it.arrivalDate?.let { binding.tvArrivalDate.text = it }
                            it.arrivalTime?.let { binding.tvArrivalTime.text = it }
                        }
                    }
                }
            }
            2 -> {
                (arg as String?).let {
                    // Case 2 replaces the status text only with a non-null, non-empty message, so
                    // null or "" keeps the previous message.
                    if (it != null)
                        if (it.isNotEmpty())
                            fragment.binding?.tvStatusMessage?.text = it
                }
            }
            3 -> {
                // The delivery state needs no view update here
                arg as DeliveryStateModel
            }
            // Case 4 leaves the delivery price text unchanged for a null price. Otherwise
            // floatToString renders the float, and the result is placed into the
            // delivery_price_format string.
            4 -> (arg as Float?)?.let {
                fragment.binding?.apply {
                    tvCheckoutDeliveryPrice.text =
                        String.format(fragment.getString(R.string.delivery_price_format), floatToString(it))
                }
            }
            5 -> {
                // Case 5 only checks that the value is an OnBackPressedCallback and does not use
                // it further. Any such emission leaves the screen through the router.
                arg as OnBackPressedCallback
                fragment.viewModel.router.exit()
            }
            6 -> (arg as AirportAddressUiModel?)?.let {
                // Cases 6 and 7 both end in showAirportAddress with the airport info and the agent
                // name. Each case reads the other value from that LiveData's current value, so the
                // address is redrawn when either one changes. Here a null airport value does
                // nothing.
                val agent = fragment.viewModel.agentAddress.value
                fragment.showAirportAddress(it, agent?.name)
            }
            7 -> {
                // Unlike case 6, a null agent still redraws the address, passing a null name.
                val agent = arg as Info.AgentShortUiModel?
                val airportInfo = fragment.viewModel.airportInfo.value
                fragment.showAirportAddress(airportInfo, agent?.name)
            }
            8 -> (arg as Int?)?.let {
                // Case 8 inserts the terminal number into the terminal string and makes the
                // airport details row visible. A null number does nothing.
                fragment.binding?.includeDeliveryTypeAirport?.apply {
                    llAirportDetails.show()
                    tvTerminal.text = fragment.requireContext().getString(R.string.terminal, it)
                }
            }
            9 -> (arg as Boolean?)?.let {
                // Case 9 colours the status message orange for true and with colorAccent for
                // false, and leaves the colour unchanged for null.
                fragment.binding?.tvStatusMessage?.setTextColor(
                    when (it) {
                        true -> {
                            fragment.requireActivity().getColor(R.color.orange)
                        }
                        false -> {
                            fragment.requireActivity().getColor(R.color.colorAccent)
                        }
                    }
                )
            }
            10 -> (arg as Cart?)?.let {
                fragment.binding?.let { binding ->
                    val scrollView = binding.includeCart.ll
                    val mask = scrollView.context.getString(R.string.price_mask)
                    scrollView.removeAllViews()
                    LayoutInflater.from(this.fragment.requireActivity())
                        .inflate(R.layout.cart_item_header, null, false)
                        .run {
                            val tvTotalPriceTitle = findViewById<TextView>(R.id.tv_product_price)
                            val tvNameTitle = findViewById<TextView>(R.id.tv_name_title)
                            // The header shows the cart total and the agent name from
                            // agentAddress's current value, or an empty name when there is none.
                            tvTotalPriceTitle.text = mask.format(it.info?.totalPrice?.let { floatToString(it) })
                            tvNameTitle.text = fragment.viewModel.agentAddress.value?.name ?: ""
                            scrollView.addView(this)
                        }
                    it.info?.let {
                        // Product rows are added only when info is present, so an empty product
                        // list yields just the header and the footer.
                        it.products.forEach {
                            LayoutInflater.from(this.fragment.requireActivity())
                                .inflate(R.layout.cart_item_product, null, false)
                                .run {
                                    val tvProductPrice = findViewById<TextView>(R.id.tv_product_price)
                                    val tvProductName = findViewById<TextView>(R.id.tv_product_name)
                                    tvProductName.text = it.name
                                    tvProductPrice.text = mask.format(floatToString(it.totalPrice))
                                    scrollView.addView(this)
                                }
                        }
                    }
                    LayoutInflater.from(this.fragment.requireActivity())
                        .inflate(R.layout.cart_item_footer, null, false)
                        .run {
                            val tvUntilFreeDelivery = findViewById<TextView>(R.id.tv_untill_free_delivery)
                            val tvDeliveryPriceDesc = findViewById<TextView>(R.id.tv_delivery_price_desc)
                            val llDeliveryPrice = findViewById<FrameLayout>(R.id.ll_delivery_price)
                            val llServicePrice = findViewById<FrameLayout>(R.id.ll_service_price)
                            val llUntilFreeDelivery = findViewById<FrameLayout>(R.id.ll_until_free_delivery)
                            val tvServicePrice = findViewById<TextView>(R.id.tv_service_price)

                            // The footer is added even when info is null, and its price rows then
                            // stay as the layout leaves them. With info, the delivery price row is
                            // always shown, while the service fee and until-free-delivery rows
                            // appear only for non-null values.
                            it.info?.let {
                                val footerMask = scrollView.context.getString(R.string.footer_price_mask)
                                tvDeliveryPriceDesc.text = footerMask.format(floatToString(it.deliveryPrice))
                                llDeliveryPrice.show()
                                // The service fee goes through toInt and toString instead of
                                // floatToString, so it is formatted differently from the other
                                // prices.
                                it.serviceFee?.toInt()?.let {
                                    tvServicePrice.text =
                                        footerMask.format(it.toString())
                                    llServicePrice.show()
                                }
                                (it.untilFreeDelivery)?.toFloat()
                                    ?.let {
                                        tvUntilFreeDelivery.text =
                                            footerMask.format(floatToString(it))
                                        llUntilFreeDelivery.show()
                                    }
                            }
                            scrollView.addView(this)
                        }
                }
            }
            11 -> {
                // Case 11 shows at most one of the train and airport sections. Any other non-null
                // type hides both, and a null type throws NoWhenBranchMatchedException.
                val deliveryType = arg as DeliveryType?
                when (deliveryType) {
                    DeliveryType.TO_TRAIN -> {
                        fragment.binding?.includeDeliveryTypeTrain?.let { it.root.show() }
                        fragment.binding?.includeDeliveryTypeAirport?.let { it.root.hide() }
                    }
                    DeliveryType.TO_AIRPORTS -> {
                        fragment.binding?.includeDeliveryTypeAirport?.let { it.root.show() }
                        fragment.binding?.includeDeliveryTypeTrain?.let { it.root.hide() }
                        // The airport info dialog is built once and kept in authorizationDialog,
                        // and later airport selections reshow the same instance.
                        if (fragment.authorizationDialog == null) {
                            fragment.authorizationDialog =
                                GetAirportOrderInfoBasketDialog(fragment.requireActivity(), fragment).showDialog()
                        } else {
                            fragment.authorizationDialog?.show()
                        }
                    }
                    null -> throw NoWhenBranchMatchedException()
                    else -> {
                        fragment.binding?.includeDeliveryTypeTrain?.let { it.root.hide() }
                        fragment.binding?.includeDeliveryTypeAirport?.let { it.root.hide() }
                    }
                }
            }
            12 -> {
                // Cases 12, 13 and the default branch share one pattern. True creates the dialog
                // on first use and stores it in a fragment field, a later true reshows it, and
                // false dismisses it, doing nothing if it was never created. A null value throws
                // because the cast is to a non-null Boolean.
                val show = arg as Boolean
                if (show) {
                    // Here the dialog built by CarriageNumDialog is held in promoDialog, so
                    // showing and dismissing for this case go through that field.
                    if (fragment.promoDialog == null) {
                        fragment.promoDialog = CarriageNumDialog(fragment.requireActivity(), fragment)
                            .showCarriageNumDialog()
                    } else {
                        fragment.promoDialog?.show()
                    }
                } else {
                    fragment.promoDialog?.dismiss()
                }
            }
            13 -> {
                val show = arg as Boolean
                if (show) {
                    // Here the dialog built by AuthorizationSelectDialog is held in
                    // carriageNumDialog.
                    if (fragment.carriageNumDialog == null) {
                        fragment.carriageNumDialog = AuthorizationSelectDialog(fragment.requireActivity(), fragment)
                            .showAuthorizationDialog()
                    } else {
                        fragment.carriageNumDialog?.show()
                    }
                } else {
                    fragment.carriageNumDialog?.dismiss()
                }
            }
            else -> {
                val show = arg as Boolean
                if (show) {
                    // Every caseId below 0 or above 13 lands here and drives the PromoInfoDialog
                    // dialog held in datePickerDialog.
                    if (fragment.datePickerDialog == null) {
                        fragment.datePickerDialog = PromoInfoDialog(fragment.requireActivity(), fragment)
                            .showPromoInfoDialog()
                    } else {
                        fragment.datePickerDialog?.show()
                    }
                } else {
                    fragment.datePickerDialog?.dismiss()
                }
            }
        }
    }
}
