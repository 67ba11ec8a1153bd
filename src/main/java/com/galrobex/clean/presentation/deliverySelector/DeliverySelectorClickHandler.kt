/*
 * Turns a click on the delivery selector screen into one action, picked by the integer given at
 * construction, so one listener class serves every button. Actions 0, 1 and 15 find a link in the
 * view model's timeSlots and open it with ACTION_VIEW. Action 2 opens the dialer, and 13 and 14
 * open the fragment's date picker. The rest set view model flags or the delivery type, or navigate
 * with its router. DeliverySelectorUiUpdater attaches 17 and 16 to the train and airport next
 * buttons, and 17 falls into the final check before leaving the screen.
 */
package com.galrobex.clean.presentation.deliverySelector

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import app.callbacks.DispatchFunction
import com.galrobex.R
import com.galrobex.clean.presentation.chooseStation.models.StationType
import com.galrobex.clean.presentation.faq.models.SocialUrlUiModel
import com.galrobex.models.DeliveryType
import com.galrobex.navigation.Screens
import com.github.terrakok.cicerone.androidx.FragmentScreen

class DeliverySelectorClickHandler(
    private val fragment: DeliverySelectorFragment,
    private val action: Int
) : View.OnClickListener {
    /**
     * Called when a view has been clicked.
     *
     * @param v The view that was clicked.
     */
    override fun onClick(v: View) {
        val viewModel = fragment.viewModel
        when (action) {
            0 -> {
                var socialUrl: SocialUrlUiModel? = null
                // timeSlots is searched for the first entry whose network is "telegram"; if there
                // is none, or no app can open the URL, the click does nothing.
                for (x in viewModel.timeSlots) {
                    if (x.type == "telegram") {
                        socialUrl = x
                        break
                    }
                }
                socialUrl?.let {
                    try {
                        fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it.url)))
                    } catch (e: ActivityNotFoundException) {
                    }
                }
            }
            // Same lookup for the "viber" entry. If no app takes its URL, this falls back to a
            // market URI and then to the https store page. Context is read with a safe call, so a
            // detached fragment turns each attempt into a no-op.
            1 -> {
                var socialUrl: SocialUrlUiModel? = null
                for (x in viewModel.timeSlots) {
                    if (x.type == "viber") {
                        socialUrl = x
                        break
                    }
                }
                socialUrl?.let { socialUrl1 ->
                    try {
                        fragment.context?.startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(socialUrl1.url)
                            )
                        )
                    } catch (e: ActivityNotFoundException) {
                        try {
                            fragment.context?.startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("market://details?id=com.viber.voip")
                                )
                            )
                        } catch (anfe: ActivityNotFoundException) {
                            fragment.context?.startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("https://play.google.com/store/apps/details?id=com.viber.voip")
                                )
                            )
                        }
                    }

                }
            }
            // ACTION_DIAL only opens the dialer with the number filled in; no call is placed.
            2 -> {
                fragment.startActivity(
                    Intent(
                        Intent.ACTION_DIAL,
                        Uri.fromParts("tel", "+15555550100", null)
                    )
                )
            }
            3 -> viewModel.isSecondTrainLoading.value = true
            4 -> viewModel.setDeliveryType(DeliveryType.TO_TRAIN)
            5 -> viewModel.setDeliveryType(DeliveryType.TO_HOUSE)
            6 -> viewModel.setDeliveryType(DeliveryType.TO_AIRPORTS)
            7 -> viewModel.router.navigateTo(Screens.chooseAirportScreen)
            8 -> viewModel.router.navigateTo(Screens.mapScreen)
            // Actions 8 and 9 both open the map screen.
            9 -> viewModel.router.navigateTo(Screens.mapScreen)
            10 -> viewModel.router.navigateTo(Screens.chooseRestaurantHomeScreen)
            // Actions 11 and 12 differ only in the flag they clear and the StationType passed to
            // DispatchFunction(3, ...). Both screens use the key "AddCardScreen". The result is
            // cast to Fragment, which throws ClassCastException if it is anything else.
            11 -> {
                viewModel.isThirdTrainLoading.value = false
                viewModel.router.navigateTo(
                    FragmentScreen("AddCardScreen") { DispatchFunction(3, StationType.DEPARTURE)(it) as Fragment }
                )
            }
            12 -> {
                viewModel.isDateLoading.value = false
                viewModel.router.navigateTo(
                    FragmentScreen("AddCardScreen") { DispatchFunction(3, StationType.DESTINATION)(it) as Fragment }
                )
            }
            13 -> {
                fragment.showDatePicker()
            }
            // The date picker opens only once an airport address with a non-null id is set. A
            // missing model or a null id shows a long toast asking for the airport.
            14 -> {
                val airportAddressUiModel = viewModel.airportAddress.value
                if (airportAddressUiModel?.id == null) {
                    Toast.makeText(v.context, R.string.delsel_airport_enter_airport, Toast.LENGTH_LONG).show()
                } else
                    fragment.showDatePicker()
            }
            // Unlike 0 and 1, any exception while opening the link is caught and shown as a toast;
            // no "whatsapp" entry means no reaction.
            15 -> {
                var socialUrl: SocialUrlUiModel? = null
                for (x in viewModel.timeSlots) {
                    if (x.type == "whatsapp") {
                        socialUrl = x
                        break
                    }
                }
                if (socialUrl != null) {
                    try {
                        val waIntent = Intent(Intent.ACTION_VIEW)
                        waIntent.data = Uri.parse(socialUrl.url)
                        fragment.requireContext().startActivity(waIntent)
                    } catch (e: Exception) {
                        Toast.makeText(fragment.requireActivity(), "Whatsapp not installed!", Toast.LENGTH_LONG).show()
                    }
                }
            }
            // DeliverySelectorUiUpdater kind 2 attaches this action to the airport next button
            // while that button is enabled.
            16 -> {
                fragment.viewModel.router.navigateTo(Screens.chooseRestaurantAirportDeliveryScreen)
            }
            else ->{
                // Reached for 17, used on the train next button, and for any other unlisted value.
                // It navigates only when all three train data values are non-null; otherwise it
                // raises isFirstTrainLoading. The address loading flag is cleared in both cases.
                viewModel.isAddressLoading.value = false
                val firstTrainChosen = viewModel.firstTrainData.value != null
                val secondTrainChosen = viewModel.secondTrainData.value != null
                val thirdTrainChosen = viewModel.thirdTrainData.value != null
                if (firstTrainChosen && secondTrainChosen && thirdTrainChosen) {
                    viewModel.router.navigateTo(Screens.valviTroScreen)
                } else {
                    viewModel.isFirstTrainLoading.value = true
                }
            }
        }
    }
}
