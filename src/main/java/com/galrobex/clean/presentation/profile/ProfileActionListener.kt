/*
 * Turns a click on a profile screen item into one of ten actions, chosen by the integer code fixed
 * when the listener is built. The companion constants give codes 0 to 9, and any other code opens
 * the delivery terms. Each click reads the fragment's view model afresh: its router for
 * navigation, its socialUrls list for the messenger links and its userInteractor for
 * notifications. The exit action stores the dialog it shows in fragment.exitDialog, so that
 * ProfileStateBinder can dismiss it once logout completes.
 */
package com.galrobex.clean.presentation.profile

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.galrobex.R
import com.galrobex.clean.presentation.authorization.ActionClickListener
import com.galrobex.clean.presentation.main.MainActivity
import com.galrobex.clean.presentation.orderInfo.redesign.CancelOrderDismissListener
import com.galrobex.navigation.Screens
import com.google.android.material.button.MaterialButton

class ProfileActionListener(
    private val fragment: ProfileFragment,
    private val action: Int
) : View.OnClickListener {
    /**
     * The listener keeps no state of its own, so one instance can serve repeated clicks and
     * several views.
     */
    override fun onClick(v: View?) {
        when (action) {
            NAVIGATE_TO_PROFILE            -> {
                fragment.viewModel.router.navigateTo(
                    Screens.profileEditScreen
                )
            }

            GO_TO_WHATSAPP                 -> {
                // Only a link whose type is exactly "whatsapp" is used; with none, the click
                // does nothing.
                fragment.viewModel.socialUrls.find {
                    it.type == "whatsapp"
                }?.let {
                    // The catch takes any Exception, not only a missing handler, so a failure from
                    // requireContext or from starting the activity also ends in the long toast.
                    try {
                        val intent = Intent(Intent.ACTION_VIEW).apply {
                            data = Uri.parse(it.url)
                        }
                        fragment.requireContext()
                            .startActivity(intent)
                    } catch (e: Exception) {
                        Toast.makeText(
                            fragment.context,
                            "Whatsapp not installed!",
                            Toast.LENGTH_LONG
                        )
                            .show()
                    }
                }
            }

            // A link with no handler is caught, and the click then does nothing.
            GO_TO_TELEGRAM                 -> {
                fragment.viewModel.socialUrls.find {
                    it.type == "telegram"
                }?.let {
                    try {
                        // This case starts the activity through the fragment, while WhatsApp uses
                        // its context and Viber uses its activity.
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(it.url)
                        ).also { intent ->
                            fragment.startActivity(intent)
                        }
                    } catch (ex: ActivityNotFoundException) {
                    }
                }
            }

            GO_TO_VIBER                    -> {
                fragment.viewModel.socialUrls.find {
                    it.type == "viber"
                }?.let {
                    try {
                        // If the fragment has no activity, the safe call skips the start, no
                        // exception is thrown and neither store fallback runs.
                        fragment.activity
                            ?.startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse(it.url)
                                )
                            )
                    } catch (ex: ActivityNotFoundException) {
                        // If nothing handles the link, the Viber store page is tried through the
                        // market scheme first.
                        try {
                            fragment.activity
                                ?.startActivity(
                                    Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse(
                                            "market://details?id=" + "com.viber.voip"
                                        )
                                    )
                                )
                        } catch (ex: ActivityNotFoundException) {
                            // This runs only when the market scheme has no handler either, and it
                            // opens the same store page as a web address.
                            fragment.activity
                                ?.startActivity(
                                    Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse(
                                            "https://play.google.com/store/apps/details?id=" + "com.viber.voip"
                                        )
                                    )
                                )
                        }
                    }
                }
            }

            CALL_DISPATCHER                -> {
                // ACTION_DIAL opens the dialer with the fixed number filled in and leaves the user
                // to place the call, so no call permission is needed.
                val intent = Intent(
                    Intent.ACTION_DIAL,
                    Uri.fromParts(
                        "tel",
                        "+10000000000",
                        null
                    )
                )
                fragment.startActivity(intent)
            }

            NAVIGATE_TO_ORDER_HISTORY      -> {
                fragment.viewModel.router.navigateTo(
                    Screens.historyScreen
                )
            }

            NAVIGATE_TO_CARDS              -> {
                fragment.viewModel.router.navigateTo(Screens.cardsScreen)
            }

            EXIT_ACCOUNT                   -> {
                // requireContext throws if the fragment is not attached, so this case runs only
                // while it is on screen.
                val context = fragment.requireContext()
                val dialog = ExitDialog(context, fragment)
                val alertBuilder = AlertDialog.Builder(
                    context,
                    R.style.DefaultAlertDialog
                )
                val view = LayoutInflater.from(context)
                    .inflate(
                        R.layout.dialog_exit,
                        null
                    )
                // Both buttons are looked up in the inflated layout before it becomes the dialog's
                // view, and their listeners are attached after show.
                val exitTv = view.findViewById<MaterialButton>(R.id.action_confirm)
                val backTv = view.findViewById<MaterialButton>(R.id.action_decline)
                alertBuilder.setView(view)
                val alertDialog = alertBuilder.create()
                // Being cancelable lets back and outside taps close the dialog without any button.
                alertDialog.setCancelable(true)
                alertBuilder.setOnCancelListener(
                    CancelOrderDismissListener(1)
                )
                alertDialog.show()
                // The confirm button passes its code to ActionClickListener together with the
                // ExitDialog wrapper, while the decline button below gets the AlertDialog itself.
                exitTv.setOnClickListener(
                    ActionClickListener(
                        12,
                        dialog
                    )
                )
                backTv.setOnClickListener(
                    ActionClickListener(
                        13,
                        alertDialog
                    )
                )
                // Kept on the fragment so ProfileStateBinder can dismiss this dialog before it
                // restarts the activity.
                fragment.exitDialog = alertDialog
            }

            SWITCH_NOTIFICATIONS           -> {
                // Writes false on every click, whatever the current setting is, so this case only
                // ever turns notifications off.
                fragment.viewModel.userInteractor
                    .setNotificationsEnabled(
                        false
                    )
                (fragment.activity as MainActivity?)?.run {
                    restartActivity()
                }

            }

            NAVIGATE_TO_FAQ                -> {
                fragment.viewModel.router.navigateTo(
                    Screens.faqScreen
                )
            }

            // Any other action opens the delivery terms
            else                           -> {
                fragment.viewModel.router.navigateTo(
                    Screens.deliveryTermsScreen
                )
            }
        }
    }

    /**
     * Codes used as the action. A value outside 0 to 9 falls to the else branch.
     */
    companion object {
        const val NAVIGATE_TO_PROFILE = 0
        const val GO_TO_WHATSAPP = 1
        const val GO_TO_TELEGRAM = 2
        const val GO_TO_VIBER = 3
        const val CALL_DISPATCHER = 4
        const val NAVIGATE_TO_ORDER_HISTORY = 5
        const val NAVIGATE_TO_CARDS = 6
        const val EXIT_ACCOUNT = 7
        const val SWITCH_NOTIFICATIONS = 8
        const val NAVIGATE_TO_FAQ = 9
    }
}
