/*
 * Shows a list of trains for the current route and lets the user pick one. The view model is
 * created lazily and takes its state from the order. The fragment observes four LiveData values,
 * each through a ValviTroCallback with its own integer kind, and sends back presses through
 * another ValviTroCallback. Tapping a train stores its number in the view model and starts a fetch
 * that keeps the basket. The clear-basket dialog callbacks lower the sessionExpired flag, and
 * clearing or dismissing the dialog fetches again with the basket and delivery reset. The contact
 * actions open dial, WhatsApp, Viber and Telegram links taken from the view model.
 */
package com.galrobex.clean.presentation.valviTro

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import com.galrobex.R
import com.galrobex.clean.presentation.chooseStation.ClearBasketByOrderInfoDialog
import com.galrobex.clean.presentation.valviTro.adapters.ValviTroAdapter
import com.galrobex.clean.presentation.deliverySelector.models.TrainFullInfoUiModel
import com.galrobex.core.BaseFragment
import com.galrobex.databinding.FragmentValviTroBinding
import com.galrobex.utils.extensions.getStatusBarHeight
import com.galrobex.utils.extensions.hideKeyboard
import com.galrobex.utils.extensions.setMarginsPartial

class ValviTroFragment :
    BaseFragment(R.layout.fragment_choose_train),
    ValviTroAdapter.OnTrainClickListener,
    ClearBasketByOrderInfoDialog.ClickListener {

    /**
     * The first access builds the view model from the factory and calls observeViewModel once.
     * Later reads return the same instance, so the observers are not registered twice.
     */
    val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[ValviTroViewModel::class.java].also { observeViewModel(it) }
    }
    /**
     * Holds a value only between onViewCreated and onDestroyView. Code that runs outside that
     * window sees null, which is why the calls below go through ?.
     */
    var binding: FragmentValviTroBinding? = null
    var clearBasketDialog: AlertDialog? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val viewBinding = FragmentValviTroBinding.bind(view)
        binding = viewBinding
        val statusBarHeight = getStatusBarHeight(requireView())
        // The new top margin is the status bar height plus the margin from the layout. For
        // example, 24 plus 8 gives 32. If the layout params are not margin params, the status bar
        // height is used alone.
        viewBinding.subtitle.setMarginsPartial(top = statusBarHeight + ((viewBinding.subtitle.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0))
        // Each value is shown by the ValviTroCallback kind that expects its type.
        viewModel.carriages.observe(viewLifecycleOwner, ValviTroCallback(this, 0))
        viewModel.sessionExpired.observe(viewLifecycleOwner, ValviTroCallback(this, 1))
        viewModel.routeTitle.observe(viewLifecycleOwner, ValviTroCallback(this, 2))
        viewModel.trainNumber.observe(viewLifecycleOwner, ValviTroCallback(this, 3))

        binding?.backButton?.setOnClickListener {
            // The button goes through the dispatcher rather than leaving directly, so it takes the
            // same path as a system back press, including the callback registered below.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        // While the view is alive, this callback handles system back presses and leaves the screen.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressed = ValviTroCallback(this, 4))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The keyboard is hidden through the root view before the binding is cleared, because that
        // view cannot be reached after the next line.
        binding?.root?.hideKeyboard()
        binding = null
    }

    override fun onTrainClick(train: TrainFullInfoUiModel.Train) {
        // The train number must be set first, because onTrainChange does nothing while trainId is
        // null. Passing false keeps the current basket.
        viewModel.trainId = train.number
        viewModel.onTrainChange(false)
    }

    override fun onClearBasket() {
        // Lowers the flag first, then lets onDismiss fetch again with a reset. Clearing the basket
        // and dismissing the dialog therefore end the same way.
        viewModel.sessionExpired.value = false
        onDismiss()
    }

    override fun onKeepBasket() {
        // Only lowers the flag, so no fetch is started and the train choice stays as it was.
        viewModel.sessionExpired.value = false
    }

    override fun onDismiss() {
        viewModel.sessionExpired.value = false
        // Fetches the chosen train again with true, so the order is reset after a successful
        // fetch.
        viewModel.onTrainChange(true)
    }

    override fun onFaqClick() {
        val intent = Intent(Intent.ACTION_DIAL).apply {
            // ACTION_DIAL opens the dialer with this number filled in but does not place the call.
            data = Uri.fromParts("tel", "+80000000000", null)
        }
        startActivity(intent)
    }

    override fun onEmailClick() {
        // Uses the first social entry of type "whatsapp". If there is none, the tap does nothing.
        viewModel.socialUrls.find { it.type == "whatsapp" }?.let {
            try {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(it.url)
                requireContext().startActivity(intent)
            } catch (e: Exception) {
                // Any exception from parsing or starting the link ends in this toast.
                Toast.makeText(
                    activity,
                    "Whatsapp not installed!",
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    override fun onPhoneClick() {
        // Tries three targets in turn: the Viber link itself, then the store listing through a
        // market URI, then the same listing as a web page. Each step runs only if the one before
        // had no activity to handle it.
        viewModel.socialUrls.find { it.type == "viber" }?.let {
            try {
                context?.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(it.url)
                    )
                )
            } catch (e: ActivityNotFoundException) {
                try {
                    context?.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=com.viber.voip")
                        )
                    )
                } catch (e: ActivityNotFoundException) {
                    context?.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=com.viber.voip")
                        )
                    )
                }
            }

        }

    }

    override fun onChatClick() {
        viewModel.socialUrls.find { it.type == "telegram" }?.let {
            // Unlike the other links, there is no fallback here; an unhandled link does nothing.
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it.url)))
            } catch (e: ActivityNotFoundException) {
            }
        }
    }

    companion object {
        /**
         * Takes no arguments, so all the screen's data comes from the view model.
         */
        fun newInstance() = ValviTroFragment()
    }
}
