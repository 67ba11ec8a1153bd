/*
 * Shows one order on the redesigned order screen. The order passed in the arguments seeds the view
 * model's state, and a Compose view renders that state and forwards user actions through a
 * dispatch function. One-off effects from the view model either open an external link or show the
 * cancel dialog. That dialog is built once, kept in a field and reused. Its buttons call back into
 * this fragment, which dismisses it and, on confirmation, asks the view model to cancel the order.
 */
package com.galrobex.clean.presentation.orderInfo.redesign

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.isVisible
import app.callbacks.DispatchFunction
import com.galrobex.R
import com.galrobex.clean.presentation.history.ModelSupplier
import com.galrobex.clean.presentation.main.MainActivity
import com.galrobex.clean.presentation.orderInfo.OrderInfoUiModel
import com.galrobex.clean.presentation.orderInfo.redesign.models.OrderInfoRedesignEffects
import com.galrobex.clean.presentation.orderInfo.redesign.ui.OrderInfoRedesign
import com.galrobex.core.BaseFragment
import com.galrobex.databinding.FragmentOrderInfoRedesignBinding
import com.galrobex.utils.extensions.getNavigationBarHeight
import com.galrobex.utils.extensions.getStatusBarHeight
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

class OrderInfoRedesignFragment :
    BaseFragment(R.layout.fragment_order_info_redesign),
    CancelOrderDialog.ClickListener {
    /**
     * Created on first access, which is onCreate when arguments exist. The supplier's result is
     * cast, so any other type throws ClassCastException.
     */
    val viewModel: OrderInfoRedesignViewModel by lazy {
        ModelSupplier(8, this).invoke() as OrderInfoRedesignViewModel
    }

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // API 33 added the typed getParcelable; older versions need the deprecated form, which
            // is why deprecation warnings are suppressed.
            val orderInfo = if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelable(ARG_ORDER_INFO, OrderInfoUiModel::class.java)
            } else {
                it.getParcelable(ARG_ORDER_INFO)
            }
            // With no arguments or a null parcel, the state is left unchanged.
            orderInfo?.let {
                viewModel.mutableState.update {
                    it.copy(orderInfo = orderInfo)
                }
            }
        }
    }

    /**
     * Null until the first cancel request; after that the same dialog is reused.
     */
    private var cancelDialog: AlertDialog? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = FragmentOrderInfoRedesignBinding.bind(view)
        val compose = binding.orderInfoCompose

        val root = binding.root

        (activity as MainActivity?)?.let { host ->
            if (host.binding?.bottomNavigation?.isVisible == true) {
                // While the bottom navigation is visible, only the status-bar height is added as
                // top padding. A missing window or decor view gives 0.
                root.setPadding(
                    0,
                    host.window?.decorView?.let { getStatusBarHeight(it) } ?: 0,
                    0,
                    0
                )
            } else {
                // Without the bottom navigation, the navigation-bar height is also added as bottom
                // padding.
                root.setPadding(
                    0,
                    host.window?.decorView?.let { getStatusBarHeight(it) } ?: 0,
                    0,
                    host.window?.decorView?.let { getNavigationBarHeight(it) } ?: 0
                )
            }
        }

        // Disposes the composition when the view tree's lifecycle is destroyed, so it does not
        // outlive the fragment's view.
        compose.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        compose.setContent {
            val state by viewModel.state.collectAsState()
            // Collection runs in the effect's scope, so it stops when the composition leaves and
            // restarts only if the effects object changes.
            LaunchedEffect(viewModel.effects) {
                viewModel.effects.onEach {
                    when(it) {
                        is OrderInfoRedesignEffects.WriteToSocialNetwork -> {
                            val link = it.link
                            // Starting the activity throws when no app can open the link; the
                            // catch shows a long toast instead of crashing.
                            try {
                                val intent = Intent(Intent.ACTION_VIEW)
                                intent.data = Uri.parse(link)
                                requireActivity().startActivity(intent)
                            } catch (e: Exception) {
                                Toast.makeText(
                                    requireContext(),
                                    "Whatsapp or Telegram not installed!",
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                        }
                        OrderInfoRedesignEffects.ShowCancelOrder -> {
                            // show() returns Unit, so the builder below runs only while no dialog
                            // has been created yet.
                            cancelDialog?.show() ?: run {
                                val activity = requireActivity()

                                // This object only carries the listener, so both buttons end up in
                                // this fragment's onCancelConfirmed and onDismissRequested.
                                val cancelDialog = CancelOrderDialog(activity, this@OrderInfoRedesignFragment)

                                val dialog = AlertDialog.Builder(activity, R.style.MaterialAlertDialog)

                                // Inflated without a parent because the dialog receives the view
                                // through setView.
                                val layout =
                                    LayoutInflater.from(activity).inflate(R.layout.view_order_cancel_dialog, null)

                                val buttonApprove =
                                    layout.findViewById<MaterialButton>(R.id.tag_order_dialog_positive)

                                val buttonDenial =
                                    layout.findViewById<MaterialButton>(R.id.tag_order_dialog_negative)

                                buttonApprove.setOnClickListener { cancelDialog.clickListener.onCancelConfirmed() }

                                buttonDenial.setOnClickListener { cancelDialog.clickListener.onDismissRequested() }

                                dialog.setView(layout)
                                // Stored in the field so that later cancel requests and both
                                // button callbacks reach this same dialog.
                                this@OrderInfoRedesignFragment.cancelDialog = dialog.create()

                                this@OrderInfoRedesignFragment.cancelDialog?.let { alertDialog ->

                                    alertDialog.setOnCancelListener {
                                        // Back presses and outside taps cancel the dialog, and
                                        // this listener then dismisses it.
                                        it.dismiss()
                                    }

                                    alertDialog.setCancelable(true)
                                    alertDialog.show()
                                }
                            }
                        }
                    }
                }.launchIn(this)
            }

            // Every UI action is handed to a DispatchFunction built with this fragment.
            OrderInfoRedesign(
               orderInfoRedesignState = state,
               dispatch = { DispatchFunction(21, this@OrderInfoRedesignFragment).invoke(it) }
            )
        }
    }

    override fun onCancelConfirmed() {
        // The dialog closes before the cancel request starts and stays cached for a later request.
        cancelDialog?.dismiss()
        viewModel.cancelOrder()
    }

    override fun onDismissRequested() {
        // Only hides the dialog; the cached instance is shown again on the next cancel request.
        cancelDialog?.dismiss()
    }

    companion object {
        const val ARG_ORDER_INFO = "orderInfo"
    }
}
