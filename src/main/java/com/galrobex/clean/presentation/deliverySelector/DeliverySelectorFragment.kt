/*
 * Lets the user pick how an order is delivered (train, home or airport) and fills in the details
 * for that choice. Clicks and view-model values are passed to DeliverySelectorClickHandler and
 * DeliverySelectorUiUpdater objects, which are told apart by an integer. The fragment also serves
 * as the listener for the date picker and for the basket, filling-error and help dialogs, and
 * turns their answers into changes of view-model flags. Binding and observers belong to the view
 * lifecycle. They are set up in onViewCreated, and the binding is dropped in onDestroyView.
 */
package com.galrobex.clean.presentation.deliverySelector

import android.app.DatePickerDialog
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import com.galrobex.R
import com.galrobex.clean.presentation.authorization.ActionClickListener
import com.galrobex.clean.presentation.chooseAirportDeliveryTime.SupportItemClickListener
import com.galrobex.clean.presentation.chooseStation.ClearBasketByOrderInfoDialog
import com.galrobex.clean.presentation.deliverySelector.dialogs.FillingErrorDialog
import com.galrobex.clean.presentation.deliverySelector.dialogs.HelpDialog
import com.galrobex.clean.presentation.main.MainActivity
import com.galrobex.core.BaseFragment
import com.galrobex.databinding.FragmentDeliverySelectorBinding
import com.galrobex.models.DeliveryType
import com.galrobex.utils.extensions.getStatusBarHeight
import com.galrobex.utils.extensions.setMargins
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * The fragment is passed directly as the listener for a date picker and for three dialogs, so
 * their callbacks below run on this instance.
 */
class DeliverySelectorFragment :
    BaseFragment(R.layout.fragment_delivery_selector),
    DatePickerDialog.OnDateSetListener,
    ClearBasketByOrderInfoDialog.ClickListener,
    FillingErrorDialog.Listener,
    HelpDialog.Listener
{
    // The ViewModel is scoped to this fragment. The also block runs observeViewModel only once, on
    // the first access of this property, not once for each view creation.
    val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[DeliverySelectorViewModel::class.java].also { observeViewModel(it) }
    }

    // The binding is nullable because the fragment can outlive its view. It holds a value only
    // between onViewCreated and onDestroyView.
    var binding: FragmentDeliverySelectorBinding? = null

    var clearBasketDialog: AlertDialog? = null

    var fillingErrorDialog: AlertDialog? = null

    var helpDialog: AlertDialog? = null

    // The binding is cleared here because the views it refers to have been destroyed, while the
    // fragment instance may be kept and later get a new view.
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    // This runs on every start, not just the first one. The call is skipped when no activity is
    // attached.
    override fun onStart() {
        super.onStart()
        (activity as MainActivity?)?.showBottomNavigation()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The binding is bound to the view that BaseFragment inflated from the layout id. It is
        // stored before the view model is touched, which happens at the first access below.
        with(FragmentDeliverySelectorBinding.bind(view)) {
            binding = this
            // Push the top image below the status bar
            getStatusBarHeight(requireView())
                .let { statusBarHeight ->
                    typeImage.setMargins(
                        0,
                        ((typeImage.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0) + statusBarHeight,
                        0,
                        0
                    )
                }

            // Each value is shown by the DeliverySelectorUiUpdater kind that expects its type.
            val fragment = this@DeliverySelectorFragment
            with(viewModel) {
                // Observers are bound to viewLifecycleOwner, so a recreated view adds a fresh set
                // and no duplicates build up. The updater numbers used here run from 0 to 14,
                // skipping 5, which is used for the back-press callback.
                thirdTrainData.observe(viewLifecycleOwner, DeliverySelectorUiUpdater(fragment, 0))
                isTrainSelectionValid.observe(viewLifecycleOwner, DeliverySelectorUiUpdater(fragment, 1))
                isAirportSelectionValid.observe(viewLifecycleOwner, DeliverySelectorUiUpdater(fragment, 2))
                isSecondTrainLoading.observe(viewLifecycleOwner, DeliverySelectorUiUpdater(fragment, 3))
                sessionExpired.observe(viewLifecycleOwner, DeliverySelectorUiUpdater(fragment, 4))
                airportAddress.observe(viewLifecycleOwner, DeliverySelectorUiUpdater(fragment, 6))
                isFirstTrainLoading.observe(viewLifecycleOwner, DeliverySelectorUiUpdater(fragment, 7))
                airportBanners.observe(viewLifecycleOwner, DeliverySelectorUiUpdater(fragment, 8))
                houseBanners.observe(viewLifecycleOwner, DeliverySelectorUiUpdater(fragment, 9))
                trainBanners.observe(viewLifecycleOwner, DeliverySelectorUiUpdater(fragment, 10))
                deliveryAddress.observe(viewLifecycleOwner, DeliverySelectorUiUpdater(fragment, 11))
                deliveryType.observe(viewLifecycleOwner, DeliverySelectorUiUpdater(fragment, 12))
                firstTrainData.observe(viewLifecycleOwner, DeliverySelectorUiUpdater(fragment, 13))
                secondTrainData.observe(viewLifecycleOwner, DeliverySelectorUiUpdater(fragment, 14))
            }

            // The callback is tied to the view lifecycle, so it is removed with the view and
            // registered again when the view is recreated.
            requireActivity().onBackPressedDispatcher
                .addCallback(viewLifecycleOwner, onBackPressed = DeliverySelectorUiUpdater(fragment, 5))
            // This listener is given the binding itself rather than the fragment.
            titleText.setOnClickListener(ActionClickListener(8, this))
            // The click-handler numbers run from 0 to 15, skipping 9. Each view has its own
            // number.
            helpButton.setOnClickListener(DeliverySelectorClickHandler(fragment, 3))
            trainSelector.setOnClickListener(DeliverySelectorClickHandler(fragment, 4))
            homeSelector.setOnClickListener(DeliverySelectorClickHandler(fragment, 5))
            airportSelector.setOnClickListener(DeliverySelectorClickHandler(fragment, 6))
            includeAirport.airportText.setOnClickListener(DeliverySelectorClickHandler(fragment, 7))
            includeAirport.dateText.setOnClickListener(DeliverySelectorClickHandler(fragment, 14))
            includeHome.addressText.setOnClickListener(DeliverySelectorClickHandler(fragment, 8))
            includeHome.nextButton.setOnClickListener(DeliverySelectorClickHandler(fragment, 10))
            includeTrain.firstTrainText.setOnClickListener(DeliverySelectorClickHandler(fragment, 11))
            includeTrain.secondTrainText.setOnClickListener(DeliverySelectorClickHandler(fragment, 12))
            includeTrain.dateText.setOnClickListener(DeliverySelectorClickHandler(fragment, 13))
            includeSupport.faqCard.setOnClickListener(DeliverySelectorClickHandler(fragment, 0))
            includeSupport.emailCard.setOnClickListener(DeliverySelectorClickHandler(fragment, 1))
            includeSupport.phoneCard.setOnClickListener(DeliverySelectorClickHandler(fragment, 2))
            includeSupport.chatCard.setOnClickListener(DeliverySelectorClickHandler(fragment, 15))
            // The support icon is handled by a listener that receives the included support binding
            // instead of the fragment.
            includeSupport.supportIcon.setOnClickListener(SupportItemClickListener(includeSupport, 0))
        }
    }

    // Clearing sends the change again with the basket cleared, as onDismiss does; keeping only
    // lowers the flag.
    override fun onClearBasket() {
        viewModel.sessionExpired.value = false
        onDismiss()
    }

    override fun onKeepBasket() {
        viewModel.sessionExpired.value = false
    }

    override fun onDismiss() {
        viewModel.apply {
            sessionExpired.value = false
            // The departure date is sent again only when a date has already been chosen, this time
            // asking the server to clear the basket.
            if (selectedDate != null) {
                onDepartureDateChange(true)
            }
        }
    }

    // This only lowers isSecondTrainLoading. onContactClicked clears the same flag before it
    // dials.
    override fun onCloseClicked() = viewModel.run {
        isSecondTrainLoading.value = false
    }

    // This lowers isFirstTrainLoading and makes no other change.
    override fun onErrorConfirmed() = viewModel.run {
        isFirstTrainLoading.value = false
    }

    // The picker starts at today's date. Its result goes to onDateSet, because this fragment is
    // the listener.
    fun showDatePicker() {
        Calendar.getInstance().run {
            DatePickerDialog(
                requireContext(),
                R.style.DialogTheme,
                this@DeliverySelectorFragment,
                get(Calendar.YEAR),
                get(Calendar.MONTH),
                get(Calendar.DAY_OF_MONTH)
            )
                .apply {
                    val background = ColorDrawable(
                        requireContext()
                            .getColor(R.color.myAppSteelGreyColor)
                    )
                    // The background is set on the dialog window before show, and the call is
                    // skipped if the dialog has no window.
                    window?.setBackgroundDrawable(background)
                }
                .show()
        }
    }

    override fun onDateSet(datePicker: DatePicker?, year: Int, month: Int, day: Int) {
        try {
            // getInstance starts from the current moment and set replaces only year, month and
            // day, so the current time of day is kept. The month from DatePicker is zero-based, as
            // Calendar expects.
            Calendar.getInstance().apply { set(year, month, day) }
                .let { calendar ->
                    ( if (viewModel.deliveryType.value == DeliveryType.TO_AIRPORTS) {
                        // Airport delivery sends the date alone. The other types use the format
                        // below, which also carries the kept time and the zone offset of the
                        // default time zone.
                        SimpleDateFormat("yyyy-MM-dd")
                    } else {
                        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
                    } )
                        .format(calendar.time)
                        .let { parsedDate -> viewModel.setDate(date = parsedDate) }
                }
        } catch (_: Exception) { }
    }

    // The number goes into a tel URI through Uri.fromParts, which encodes it as needed.
    private val supportPhoneNumber: String = "+10000000000"

    override fun onContactClicked() {
        // ACTION_DIAL opens the dialer with the number filled in and leaves placing the call to
        // the user.
        viewModel.isSecondTrainLoading.value = false
        Intent(
            Intent.ACTION_DIAL,
            Uri.fromParts(
                "tel",
                supportPhoneNumber,
                null
            )
        ).let(::startActivity)
    }

}
