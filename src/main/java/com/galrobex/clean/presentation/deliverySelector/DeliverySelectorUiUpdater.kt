/*
 * Applies one kind of value to the delivery selector screen. The kind fixed at construction picks
 * the branch, and p1 is cast to the type that branch expects, so a value of another type throws
 * ClassCastException. Branches that update views read fragment.binding and leave the views alone
 * while it is null. Branches 3, 4 and 7 share state with the fragment: each builds its dialog when
 * the fragment's helpDialog, clearBasketDialog or fillingErrorDialog field is null, caches it
 * there, shows the cached one on later true values and dismisses it on false. Branches 1 and 2
 * link back to DeliverySelectorClickHandler by attaching its actions 17 and 16 to the next
 * buttons.
 */
package com.galrobex.clean.presentation.deliverySelector

import android.view.LayoutInflater
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import com.galrobex.R
import com.galrobex.clean.presentation.authorization.ActionClickListener
import com.galrobex.clean.presentation.chooseStation.ChooseStationCancelListener
import com.galrobex.clean.presentation.chooseStation.ClearBasketByOrderInfoDialog
import com.galrobex.clean.presentation.chooseStation.models.StationUiModel
import com.galrobex.clean.presentation.deliverySelector.adapters.PromoAdapter
import com.galrobex.clean.presentation.deliverySelector.dialogs.FillingErrorDialog
import com.galrobex.clean.presentation.deliverySelector.dialogs.HelpDialog
import com.galrobex.models.AirportAddressUiModel
import com.galrobex.models.DeliveryType
import com.galrobex.utils.Alpha
import com.galrobex.utils.extensions.hide
import com.galrobex.utils.extensions.show
import com.google.android.material.button.MaterialButton
import com.squareup.picasso.Picasso
import delivery.selector.help.HelpDialogClickListener
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * Implementing (Any?) -> Unit lets an instance be passed wherever a one-argument function is
 * expected. The kind cannot change, so each kind needs its own instance.
 */
class DeliverySelectorUiUpdater(
    private val fragment: DeliverySelectorFragment,
    private val kind: Int
) : (Any?) -> Unit {
    /**
     * Invokes the function of this object with the specified [p1] as its argument.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val binding = fragment.binding
                // A null date restores the prompt text. Otherwise the value must match
                // yyyy-MM-dd'T'HH:mm:ss from its start, or the parse throws; the exception is
                // swallowed and the old text stays.
                val departureDateResponse = p1 as String?
                if (departureDateResponse == null) {
                    binding?.includeTrain?.dateText?.text = fragment.getString(R.string.deliverySelectorTrainChooseDateDepartureText)
                } else {
                    Alpha.requireMessage("setDepartureDate $departureDateResponse")
                    try {
                        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                        val outputFmt = sdf.parse(departureDateResponse)
                        if (outputFmt != null) {
                            // The parser and Calendar both use the default time zone, so the
                            // fields read back match those written in the string.
                            val cal=Calendar.getInstance()
                            cal.time = outputFmt

                            val day = cal.get(Calendar.DAY_OF_MONTH)
                            // Calendar.MONTH counts from 0, hence the +1. Single digits get a
                            // leading zero, so month index 2 becomes 3 and then "03", while day 12
                            // stays "12", giving year-03-12.
                            val month = cal.get(Calendar.MONTH) + 1
                            val year = cal.get(Calendar.YEAR)
                            val month_str = if (month < 10) "0$month" else month
                            val day_str = if (day < 10) "0$day" else day
                            binding?.let { fragmentDeliverySelectorBinding ->
                                fragmentDeliverySelectorBinding.includeTrain.dateText.text = "$year-$month_str-$day_str"
                            }
                        }
                    } catch (e: Exception) { }
                }
            }
            1 -> {
                val binding = fragment.binding
                // True attaches a new DeliverySelectorClickHandler with action 17, whose final
                // branch checks all three trains before moving on. False removes the listener so
                // taps do nothing. The colour shows which state the button is in.
                val buttonsEnabler = p1 as Boolean
                binding?.let {
                    it.includeTrain.run {
                        if (buttonsEnabler) {
                            nextButton.setOnClickListener(DeliverySelectorClickHandler(fragment, 17))

                            nextButton.setBackgroundColor(
                                container.context.getColor(R.color.blue_active)
                            )
                        } else {
                            nextButton.setOnClickListener(null)

                            nextButton.setBackgroundColor(
                                container.context.getColor(R.color.blue_disabled)
                            )
                        }
                    }
                }
            }
            2 -> {
                val binding = fragment.binding
                // Same switch for the airport next button, using action 16, which navigates to
                // Screens.chooseRestaurantAirportDeliveryScreen.
                val buttonsEnabler = p1 as Boolean
                binding?.let {
                    it.includeAirport.run {
                        if (buttonsEnabler) {
                            nextButton.setOnClickListener(DeliverySelectorClickHandler(fragment, 16))

                            nextButton.setBackgroundColor(
                                container.context.getColor(R.color.blue_active)
                            )
                        } else {
                            nextButton.setOnClickListener(null)

                            nextButton.setBackgroundColor(
                                container.context.getColor(R.color.blue_disabled)
                            )
                        }
                    }
                }
            }
            3 -> {
                val show = p1 as Boolean
                if (show) {
                    if (fragment.helpDialog == null) {
                        // A delivery type that is still null falls back to TO_TRAIN for choosing
                        // the help text.
                        val tmpDeliveryType = fragment.viewModel.deliveryType.value as DeliveryType?
                        (tmpDeliveryType ?: DeliveryType.TO_TRAIN).let { deliveryType ->
                            val context = fragment.requireContext()
                            // One HelpDialog instance is shared by the cancel listener and both
                            // button listeners, so all three act on the same object.
                            val helpClickRunnable =
                                HelpDialog(deliveryType, context, fragment)

                            val builder = AlertDialog.Builder(
                                context,
                                R.style.ThemeOverlay_App_MaterialAlertDialog
                            )
                            val viewDialog = LayoutInflater.from(context)
                                .inflate(R.layout.dialog_delivery_selector_help, null)

                            val backButton =
                                viewDialog.findViewById<MaterialButton>(R.id.dshdial_backButton)

                            val mapButton =
                                viewDialog.findViewById<MaterialButton>(R.id.dshdial_mapButton)

                            val content = viewDialog.findViewById<TextView>(R.id.dshdial_content)

                            builder.setView(viewDialog)

                            val dialog = builder.create()

                            dialog.setCancelable(true)

                            // Cancelling the dialog lowers the flag through the listener.
                            dialog.setOnCancelListener(ChooseStationCancelListener(3, helpClickRunnable))

                            // The layout was inflated by hand, so its views can be filled after
                            // show(). The content text is set only here, when the dialog is built,
                            // so later shows of the cached dialog keep the text for the delivery
                            // type current at that moment.
                            dialog.show()

                            // Used as an expression, this when must cover every DeliveryType, so
                            // adding an enum value breaks compilation until a text is given for
                            // it.
                            val textResId = when (deliveryType) {
                                DeliveryType.TO_AIRPORTS -> R.string.delivery_selector_help_dialog_airport_text
                                DeliveryType.TO_HOUSE -> R.string.delivery_selector_help_dialog_home_text
                                DeliveryType.TO_TRAIN -> R.string.delivery_selector_help_dialog_train_text
                            }

                            content.text = viewDialog.context.getString(textResId)

                            // Both buttons go to HelpDialogClickListener with the same HelpDialog;
                            // 0 marks the back button and 1 the map button.
                            backButton.setOnClickListener(
                                HelpDialogClickListener(
                                    helpClickRunnable,
                                    0
                                )
                            )
                            mapButton.setOnClickListener(
                                HelpDialogClickListener(
                                    helpClickRunnable,
                                    1
                                )
                            )

                            // Caching here sends the next true value to the else branch, which
                            // reuses this dialog.
                            fragment.helpDialog = dialog
                        }
                    } else {
                        fragment.helpDialog?.show()
                    }
                } else {
                    fragment.helpDialog?.dismiss()
                }
            }
            4 -> {
                val viewToShow = p1 as Boolean
                if (viewToShow) {
                    // With a null field, the dialog comes from
                    // ClearBasketByOrderInfoDialog.create() and is stored. This branch does not
                    // call show() itself, unlike the else branch used for later true values.
                    if (fragment.clearBasketDialog == null) {
                        val contextForClearDialog = fragment.requireContext()
                        fragment.clearBasketDialog =
                            ClearBasketByOrderInfoDialog(contextForClearDialog, fragment).create()
                    } else {
                        fragment.clearBasketDialog?.show()
                    }
                } else {
                    fragment.clearBasketDialog?.dismiss()
                }
            }
            5 -> {
                val onBackPRess = p1 as OnBackPressedCallback
                // The OnBackPressedCallback is only cast, which checks its type; leaving the
                // screen goes through the router's exit().
                fragment.viewModel.router.exit()
            }
            6 -> {
                // A null model changes nothing. Title and date each replace the shown text only
                // when non-empty, so an empty field keeps what was shown before.
                val airportAddressUiModel = p1 as AirportAddressUiModel?
                airportAddressUiModel?.let {
                    val date = it.date
                    val addressText = it.title

                    fragment.binding?.run {
                        includeAirport?.run {
                            if (!addressText.isNullOrEmpty())
                                airportText.text = addressText

                            if (!date.isNullOrEmpty())
                                dateText.text = date
                        }
                    }
                }
            }
            7 -> {
                val show = p1 as Boolean
                if (show) {
                    // Built once and cached, like the help dialog.
                    if (fragment.fillingErrorDialog == null) {
                        val context = fragment.requireContext()
                        // This FillingErrorDialog object receives both the cancel event, through
                        // ChooseStationCancelListener with 2, and the back button, through
                        // ActionClickListener with 24.
                        val onSelectStationClick = FillingErrorDialog(context, fragment)

                        val builder = AlertDialog.Builder(
                            context,
                            R.style.ThemeOverlay_App_MaterialAlertDialog
                        )
                        val viewDialog = LayoutInflater.from(context)
                            .inflate(R.layout.dialog_delivery_selector_filling_error, null)

                        val backButton =
                            viewDialog.findViewById<MaterialButton>(R.id.dsfedial_backButton)

                        builder.setView(viewDialog)

                        val dialog = builder.create()

                        dialog.setCancelable(true)

                        dialog.setOnCancelListener(ChooseStationCancelListener(2, onSelectStationClick))

                        dialog.show()

                        backButton.setOnClickListener(ActionClickListener(24, onSelectStationClick))

                        fragment.fillingErrorDialog = dialog
                    } else {
                        fragment.fillingErrorDialog?.show()
                    }
                } else {
                    fragment.fillingErrorDialog?.dismiss()
                }
            }
            8 -> {
                // The cast checks only that p1 is a List, because generic types are erased at
                // runtime; a wrong element type fails only where the elements are used. A null or
                // empty list hides the card. Otherwise a new PromoAdapter replaces the old one on
                // every update.
                val promoItemsForAirport = p1 as List<Pair<String, String?>>?
                fragment.binding?.run {
                    includeAirport?.run {
                        promoCard.run {
                            if (promoItemsForAirport.isNullOrEmpty()) {
                                hide()
                            } else {
                                show()

                                promoFlipper.run {
                                    adapter =
                                        PromoAdapter(container.context, promoItemsForAirport)
                                }
                            }
                        }
                    }
                }
            }
            9 -> {
                // Same as kind 8, for the home tab's promo card.
                val promoItemsForHome = p1 as List<Pair<String, String?>>?
                fragment.binding?.run {
                    includeHome?.run {
                        promoCard.run {
                            if (promoItemsForHome.isNullOrEmpty()) {
                                hide()
                            } else {
                                show()

                                promoFlipper.run {
                                    adapter =
                                        PromoAdapter(container.context, promoItemsForHome)
                                }
                            }
                        }
                    }
                }
            }
            10 -> {
                // Same as kind 8, for the train tab; promoFlipper and container are reached
                // through the includeTrain binding it.
                val promoItemsNeedToUpdate = p1 as List<Pair<String, String?>>?
                fragment.binding?.run {
                    includeTrain?.let {
                        it.promoCard.run {
                            if (promoItemsNeedToUpdate.isNullOrEmpty()) {
                                hide()
                            } else {
                                show()

                                it.promoFlipper.run {
                                    adapter =
                                        PromoAdapter(it.container.context, promoItemsNeedToUpdate)
                                }
                            }
                        }
                    }
                }
            }
            11 -> {
                val t = p1 as String?
                val homeAddressTitleNeedToUpdate: String = if (t.isNullOrEmpty()) {
                    fragment.getString(R.string.deliverySelectorErrorEnterAddress)
                } else {
                    t
                }

                fragment.binding?.run {
                    includeHome?.run {
                        addressText?.let {
                            it.text = homeAddressTitleNeedToUpdate
                        }
                    }
                }

            }
            12 -> {
                // The cast is non-null, so a null value throws here. The selected tab gets alpha
                // 1.0 and the other two 0.5, only the matching container is shown, and a header
                // drawable for the type is loaded through Picasso.
                val newDeliveryType = p1 as DeliveryType
                fragment.binding?.let {
                    it.run {
                        val deliveryTypeImage = typeImage
                        val airportItemLabel = includeAirport.container
                        val trainItemLabel = includeTrain.container
                        val homeItemLabel = includeHome.container
                        val airportTab = airportSelector
                        val homeTab = homeSelector
                        val trainTab = trainSelector
                        val mainTextView = titleText

                        // Each branch sets all three tab alphas and all three container
                        // visibilities itself, so the result does not depend on the previous type.
                        when (newDeliveryType) {
                            DeliveryType.TO_TRAIN -> {
                                mainTextView.text = fragment.getString(R.string.deliverySelectorToTrainDeliverySelected)

                                trainTab.alpha = 1.0f
                                homeTab.alpha = 0.5f
                                airportTab.alpha = 0.5f
                                trainItemLabel.show()
                                homeItemLabel.hide()
                                airportItemLabel.hide()
                                Picasso.get().load(R.drawable.green_title).into(deliveryTypeImage)
                            }
                            DeliveryType.TO_HOUSE -> {
                                mainTextView.text = fragment.getString(R.string.deliverySelectorHomeDeliverySelected)

                                trainTab.alpha = 0.5f
                                airportTab.alpha = 0.5f
                                homeTab.alpha = 1.0f
                                homeItemLabel.show()
                                trainItemLabel.hide()
                                airportItemLabel.hide()
                                Picasso.get().load(R.drawable.red_title).into(deliveryTypeImage)
                            }
                            DeliveryType.TO_AIRPORTS -> {
                                mainTextView.text = fragment.getString(R.string.deliverySelectorAirportDeliverySelected)

                                trainTab.alpha = 0.5f
                                homeTab.alpha = 0.5f
                                airportTab.alpha = 1.0f
                                homeItemLabel.hide()
                                trainItemLabel.hide()
                                airportItemLabel.show()
                                Picasso.get().load(R.drawable.blue_title)
                                    .into(deliveryTypeImage)
                            }
                        }
                    }
                }
            }
            13 -> {
                // A null station shows the first-train prompt; otherwise the station name is
                // shown.
                val firstTrainTitleNeedToUpdate = p1 as StationUiModel?
                fragment.binding?.run {
                    includeTrain?.let {
                        it.firstTrainText.run {
                            this?.text =
                                firstTrainTitleNeedToUpdate?.name ?: fragment.getString(R.string.deliverySelectorTrainChooseFirstTrainText)
                        }
                    }
                }
            }
            else -> {
                // Covers kind 14 and any kind not listed above, writing the second train's station
                // name or its prompt.
                val secondTrainTitleNeedToUpdate = p1 as StationUiModel?
                fragment.binding?.run {
                    includeTrain?.let {
                        it.secondTrainText.run {
                            this?.text =
                                secondTrainTitleNeedToUpdate?.name ?: fragment.getString(R.string.deliverySelectorTrainChooseSecondTrainText)
                        }
                    }
                }
            }
        }
    }
}
