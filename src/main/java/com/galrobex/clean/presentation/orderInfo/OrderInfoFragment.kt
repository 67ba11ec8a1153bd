/*
 * Shows one order's details in a list that OrderInfoAdapter builds from the view model's LiveData.
 * In onCreate, the order passed under the "orderInfo" argument is handed to the view model. The
 * toolbar and list are padded for the status and navigation bars, and both a back press and the
 * back image pop the back stack. The adapter's callbacks either go to the view model (payment and
 * cancelling an order) or open a dialer or the telegram, viber or whatsapp links found in the view
 * model's infoList.
 */
package com.galrobex.clean.presentation.orderInfo

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.addCallback
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import com.galrobex.R
import com.galrobex.clean.presentation.history.ModelSupplier
import com.galrobex.clean.presentation.main.MainActivity
import com.galrobex.core.BaseFragment
import com.galrobex.databinding.FragmentOrderInfoBinding
import com.galrobex.utils.extensions.dpToPx
import com.galrobex.utils.extensions.getNavigationBarHeight
import com.galrobex.utils.extensions.getStatusBarHeight

class OrderInfoFragment : BaseFragment(R.layout.fragment_order_info), OrderInfoAdapter.ClickListener {

    private var binding: FragmentOrderInfoBinding? = null

    /**
     * Created on first use through ModelSupplier and cast to OrderInfoViewModel; the cast throws
     * if the supplier returns another type.
     */
    val viewModel: OrderInfoViewModel by lazy { ModelSupplier(7, this).invoke() as OrderInfoViewModel }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments, or no "orderInfo" entry, the view model gets no data here.
        arguments?.let { bundle: Bundle ->
            bundle.getParcelable<OrderInfoUiModel>("orderInfo")?.let {
                viewModel.bindData(it)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment keeps no view references between onDestroyView and the next
        // onViewCreated.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        (activity as MainActivity?)?.hideBottomNavigation()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentOrderInfoBinding.bind(view)
        binding?.apply {

            val statusBarHeight = getStatusBarHeight(requireView())
            // The status bar height is added both to the top padding and to the toolbar height, so
            // the content sits below the bar without shrinking; for example, a 56 px toolbar under
            // a 24 px bar becomes 80 px tall with 24 px more padding.
            toolbar.updatePadding(top = toolbar.paddingTop + statusBarHeight)
            toolbar.updateLayoutParams { height += statusBarHeight }
            val toolBarHeight = toolbar.layoutParams.height

            val navigationBarHeight = getNavigationBarHeight(requireView())
            // Extra bottom padding of the navigation bar height plus 8 dp lets the last row scroll
            // clear of the navigation bar.
            itemsList.updatePadding(
                bottom = itemsList.paddingBottom + navigationBarHeight + dpToPx(resources, 8)
            )

            val appBarLayoutHeight = dpToPx(resources, 386)

            val subTitleToAdvanceInfoSpace = dpToPx(resources, 32)

            // Each emission replaces the adapter with a new one, so the whole list is rebuilt.
            viewModel.orderInfoLiveData.observe(viewLifecycleOwner) {
                itemsList.adapter = OrderInfoAdapter(it, this@OrderInfoFragment)
            }

            // Tied to the view's lifecycle, so the callback is removed with the view and not
            // stacked when the view is recreated.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
                parentFragmentManager.popBackStack()
            }

            backImage.setOnClickListener { parentFragmentManager.popBackStack() }
        }
    }

    override fun onPhoneClick(paymentUrl: String) {
        // The URL is passed on unchanged; what happens next is up to the view model.
        viewModel.navigateToPayment(paymentUrl)
    }

    override fun onBackClick() {
        // Only the first "telegram" entry is opened; without one, or with no app to open it,
        // nothing happens.
        viewModel.infoList
            .firstOrNull { it.type == "telegram" }
            ?.let {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(it.url))
                try {
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                }
            }
    }

    override fun onCancelClick() {
        // Opens the first viber entry's URL; if no app can handle it, falls back to a market: link
        // and then to the store's web page.
        viewModel.infoList.find { it.type == "viber"
        }?.let {
            try {
                activity?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it.url)))
            } catch (e: ActivityNotFoundException) {
                try {
                    activity?.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=com.viber.voip")
                        )
                    )
                } catch (e: ActivityNotFoundException) {
                    activity?.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=com.viber.voip")
                        )
                    )
                }
            }
        }
    }

    override fun onRepeatClick() {
        viewModel.infoList
            .find { it.type == "whatsapp" }
            ?.let { orderRequestType ->
                try {
                    // Any exception, not only a missing app, shows the same toast.
                    requireContext().startActivity(Intent(Intent.ACTION_VIEW).setData(Uri.parse(orderRequestType.url)))
                } catch (e: Exception) {
                    Toast.makeText(
                        context,
                        "Whatsapp not installed!",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
    }

    override fun onHelpClick() {
        // ACTION_DIAL opens the dialer with the number filled in; it does not place the call.
        startActivity(Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", "+15555550100", null)))
    }

    override fun onAirportSelected(orderId: Long) {
        // This callback cancels the given order through the view model.
        viewModel.cancelOrder(orderId)
    }
}
