package com.galrobex.clean.presentation.valviTro

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import com.galrobex.R
import com.galrobex.clean.presentation.chooseStation.ClearBasketByOrderInfoDialog
import com.galrobex.clean.presentation.valviTro.adapters.ValviTroAdapter
import com.galrobex.clean.presentation.deliverySelector.models.TrainFullInfoUiModel
import com.galrobex.core.BaseFragment
import com.galrobex.databinding.FragmentValviTroBinding
import com.galrobex.utils.extensions.getStatusBarHeight
import com.galrobex.utils.extensions.hideKeyboard
import com.galrobex.utils.extensions.setMargins

class ValviTroFragment :
    BaseFragment(R.layout.fragment_choose_train),
    ValviTroAdapter.OnTrainClickListener,
    ClearBasketByOrderInfoDialog.ClickListener {

    private val viewModel: ValviTroViewModel by lazyViewModel()
    private var binding: FragmentValviTroBinding? = null
    private var alertDialog: AlertDialog? = null

    override fun onViewCreated(view: View) {
        val viewBinding = FragmentValviTroBinding.bind(view)
        binding = viewBinding
        val statusBarHeight = requireView().getStatusBarHeight()
        // Adds the status bar height to the subtitle's existing top margin. If the layout params
        // are not MarginLayoutParams, the base margin is treated as 0.
        viewBinding.subtitle.setMargins(top = statusBarHeight + ((viewBinding.subtitle.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0))
        viewModel.carriages.observe(viewLifecycleOwner, Observer { list ->
            list.forEach {
                // Capacity counts regular places plus bucket places. If seats or places is null,
                // capacity is 0 even when bucket places exist.
                it.capacity =
                    it.seats?.places?.size?.plus(it.seats?.bucketPlaces?.size ?: 0) ?: 0
            }
            // A new adapter is built on every emission, so the whole list is redrawn whenever
            // carriages changes.
            binding?.trainsRecycler?.adapter = ValviTroAdapter(list, this)
        })
        viewModel.sessionExpired.observe(viewLifecycleOwner, Observer {
            if (it) {
                // One dialog is reused while the session stays expired, so repeated true emissions
                // only call show() again instead of stacking dialogs.
                if (alertDialog == null) {
                    alertDialog = ClearBasketByOrderInfoDialog(requireContext(), this).create()
                }
                alertDialog?.show()
            } else {
                // Dropping the reference on false makes the next expiry build a fresh dialog.
                alertDialog = null
            }
        })
        viewModel.routeTitle.observe(viewLifecycleOwner, Observer {
            binding?.title?.text = it
        })
        viewModel.trainNumber.observe(viewLifecycleOwner, Observer {
            binding?.status?.text = String.format(
                getString(R.string.choose_train_n, it, it)
            )
        })

        binding?.backButton?.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        // While the view is alive, this callback handles system back presses and only clears the
        // expired flag.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            viewModel.sessionExpired.value = false
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The keyboard is hidden before the binding is released, because the root view is not
        // reachable afterwards.
        binding?.root?.hideKeyboard()
        binding = null
    }

    /**
     * Stores the selection and fetches it without resetting the basket or delivery.
     */
    override fun onTrainClick(train: TrainFullInfoUiModel.Train) {
        viewModel.trainId = train.id
        viewModel.onTrainChange(false)
    }

    override fun onClearBasket() {
        viewModel.sessionExpired.value = false
    }

    override fun onKeepBasket() {
        viewModel.sessionExpired.value = false
    }

    override fun onDismiss() {
        // Clears the flag first, then refetches the chosen train, asking for the basket and
        // delivery to be reset.
        viewModel.sessionExpired.value = false
        viewModel.onTrainChange(true)
    }

    override fun onFaqClick() {
        val intent = Intent(Intent.ACTION_DIAL).apply {
            data = Uri.fromParts("tel", "+80000000000", null)
        }
        startActivity(intent)
    }

    override fun onEmailClick() {
        // Despite the method name, this opens the "whatsapp" social link. Any failure to start the
        // activity shows a toast.
        viewModel.socialUrls.find { it.type == "whatsapp" }?.let {
            try {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(it.url)
                requireContext().startActivity(intent)
            } catch (e: Exception) {
                Toast.makeText(
                    activity,
                    "Whatsapp not installed!",
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    override fun onPhoneClick() {
        // Opens the "viber" link. If no app handles it, it tries the store app and then the web
        // store page.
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
                    // An ActivityNotFoundException here is not caught.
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
            // Unlike the other links, there is no fallback here, so an unhandled link throws.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it.url)))
        }
    }
}
