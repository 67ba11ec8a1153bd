/*
 * Hosts the airport delivery time list and turns its taps into view-model calls or external app
 * launches. The view model comes from the activity scope on first access, so it outlives this
 * fragment's view, and observeViewModel runs once at that moment. When the view model publishes a
 * non-null airport address, a new adapter is built from the current time. Choosing a slot hands
 * its start text to the view model. The next button and system back both leave the screen through
 * the router.
 */
package com.galrobex.clean.presentation.chooseAirportDeliveryTime

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.addCallback
import androidx.lifecycle.ViewModelProvider
import com.galrobex.R
import com.galrobex.core.BaseFragment
import com.galrobex.databinding.FragmentChooseAirportDeliveryTimeBinding
import com.galrobex.models.AirportAddressUiModel
import com.galrobex.utils.extensions.getStatusBarHeight
import com.galrobex.utils.extensions.hideKeyboard
import com.galrobex.utils.extensions.setMargins
import java.util.Date

class ChooseAirportDeliveryTimeFragment : BaseFragment(R.layout.fragment_choose_airport_delivery_time),
    ChooseAirportDeliveryTimeAdapter.OnAirportSlotClickListener {

    // region ATTRIBUTES
    var binding: FragmentChooseAirportDeliveryTimeBinding? = null
    /**
     * Lazy, so requireActivity is called only once the fragment is attached, and the also block
     * runs only on the first access.
     */
    val viewModel: ChooseAirportDeliveryTimeViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory)[ChooseAirportDeliveryTimeViewModel::class.java].also { observeViewModel(it) }
    }
    // endregion ATTRIBUTES

    // region OVERRIDE
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Binding is created per view and cleared in onDestroyView, so every access below goes through safe
        // calls.
        binding = FragmentChooseAirportDeliveryTimeBinding.bind(view)
        // Move the title below the status bar, keeping its own top margin
        binding?.tv1?.setMargins(0, getStatusBarHeight(requireView()) + ((binding?.tv1?.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0), 0, 0)
        // Model observers
        viewModel.selectedAirportAddress.observe(viewLifecycleOwner, ::airportAddressSelected)
        // This button leaves the screen, the same way the back callback below does.
        binding?.nextButton?.setOnClickListener { onBack() }
        // Handle click back button
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            onBack()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The LiveData observer registered on viewLifecycleOwner also stops at this point, so
        // airportAddressSelected is not called while binding is null.
        binding = null
    }

    override fun onPause() {
        super.onPause()
        binding?.root?.hideKeyboard()
    }
    // endregion OVERRIDE

    override fun onTelegramClick() {
        // Does nothing if no entry with key "telegram" exists, or if no app can open the URL.
        viewModel.socialUrls.find { it.type == "telegram" }?.let { socialUrl ->
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(socialUrl.url)))
            } catch (e: ActivityNotFoundException) {
            }
        }
    }

    override fun onViberClick() {
        // If no app handles the stored link, this falls back to the Play Store app page for the
        // Viber package, then to the store's web page.
        viewModel.socialUrls.find { it.type == "viber" }?.let { socialUrl ->
            try {
                context?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(socialUrl.url)))
            } catch (e: ActivityNotFoundException) {
                val appPackageName = "com.viber.voip"
                try {
                    context?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackageName")))
                } catch (e1: ActivityNotFoundException) {
                    context?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")))
                }
            }
        }
    }

    override fun onWhatsappClick() {
        viewModel.socialUrls.find { it.type == "whatsapp" }?.let { socialUrl ->
            try {
                // Any exception while starting the activity, not only a missing app, shows the
                // toast.
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(socialUrl.url)
                requireContext().startActivity(intent)
            } catch (e: Exception) {
                Toast.makeText(context, "Whatsapp not installed!", Toast.LENGTH_LONG).show()
            }
        }
    }

    override fun onCallClick() {
        // Opens the dialer with the number filled in rather than placing the call, so no call
        // permission is needed.
        startActivity(Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", "+80000000000", null)))
    }

    override fun onSubmitDeliveryTime(startTime: String) {
        viewModel.onSubmitAirportDeliveryTime(startTime)
    }

    private fun airportAddressSelected(deliveryTime: AirportAddressUiModel?) {
        deliveryTime?.let {
            // Each non-null emission replaces the adapter and restarts the slots at the current
            // moment; an emission at 09:05 gives a first slot of 09:05 - 09:25.
            binding?.recyclerView?.adapter = ChooseAirportDeliveryTimeAdapter(Date(), this)
        }
    }

    private fun onBack() {
        viewModel.router.exit()
    }
}
