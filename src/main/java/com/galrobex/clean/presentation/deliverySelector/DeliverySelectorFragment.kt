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
import androidx.core.view.isVisible
import com.galrobex.R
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
import org.koin.androidx.viewmodel.ext.android.viewModel

class DeliverySelectorFragment :
    BaseFragment(R.layout.fragment_delivery_selector),
    DatePickerDialog.OnDateSetListener,
    ClearBasketByOrderInfoDialog.ClickListener,
    FillingErrorDialog.Listener,
    HelpDialog.Listener
{
    val viewModel: DeliverySelectorViewModel by viewModel()

    private var binding: FragmentDeliverySelectorBinding? = null

    private var clearBasketDialog: AlertDialog? = null

    private var fillingErrorDialog: AlertDialog? = null

    private var helpDialog: AlertDialog? = null

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    // The bottom navigation is shown again on every start, because other screens may have hidden
    // it. A null activity is skipped.
    override fun onStart() {
        super.onStart()
        (activity as MainActivity?)?.showBottomNavigation()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(FragmentDeliverySelectorBinding.bind(view)) {
            // The binding is kept until onDestroyView clears it, so it does not outlive the view.
            binding = this
            // Push the top image below the status bar
            requireView().getStatusBarHeight()
                .let { statusBarHeight ->
                    topImageView.setMargins(
                        0,
                        ((topImageView.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0) + statusBarHeight,
                        0,
                        0
                    )
                }

            with(viewModel) {
                airportAddress.observe(viewLifecycleOwner) { address ->
                    includeAirportDelivery.tvAirport.text = address
                }

                deliveryAddress.observe(viewLifecycleOwner) { address ->
                    includeHomeDelivery.tvAddress.text = address
                }

                // Home delivery is the fallback, so any type other than airport or train,
                // including null, shows the home block.
                deliveryType.observe(viewLifecycleOwner) { type ->
                    includeAirportDelivery.root.isVisible = type == DeliveryType.TO_AIRPORTS
                    includeTrainDelivery.root.isVisible = type == DeliveryType.TO_TRAIN
                    includeHomeDelivery.root.isVisible =
                        type != DeliveryType.TO_AIRPORTS && type != DeliveryType.TO_TRAIN
                }

                firstTrainData
                    .observe(viewLifecycleOwner) { station ->
                        includeTrainDelivery.tvStation.text = station
                    }

                secondTrainData
                    .observe(viewLifecycleOwner) { train ->
                        includeTrainDelivery.tvTrain.text = train
                    }

                thirdTrainData.observe(viewLifecycleOwner) { date ->
                    includeTrainDelivery.tvDate.text = date
                }

                isTrainSelectionValid.observe(viewLifecycleOwner) { isValid ->
                    includeTrainDelivery.btnNext.isEnabled = isValid
                }

                isAirportSelectionValid.observe(viewLifecycleOwner) { isValid ->
                    includeAirportDelivery.btnNext.isEnabled = isValid
                }

                // The helpDialog reference is replaced on every true value. If true arrives twice,
                // the first dialog can no longer be dismissed from here.
                isSecondTrainLoading
                    .observe(viewLifecycleOwner) { isShown ->
                        if (isShown) {
                            helpDialog = HelpDialog(requireContext(), this@DeliverySelectorFragment).show()
                        } else {
                            helpDialog?.dismiss()
                        }
                    }

                sessionExpired.observe(viewLifecycleOwner) { isShown ->
                    if (isShown) {
                        clearBasketDialog =
                            ClearBasketByOrderInfoDialog(requireContext(), this@DeliverySelectorFragment).show()
                    } else {
                        clearBasketDialog?.dismiss()
                    }
                }

                isFirstTrainLoading.observe(viewLifecycleOwner) { isShown ->
                    if (isShown) {
                        fillingErrorDialog =
                            FillingErrorDialog(requireContext(), this@DeliverySelectorFragment).show()
                    } else {
                        fillingErrorDialog?.dismiss()
                    }
                }

                mainBanners.observe(viewLifecycleOwner) { banners ->
                    includeHomeDelivery.bannersFlipper.adapter = BannersAdapter(banners)
                }

                airportBanners.observe(viewLifecycleOwner) { banners ->
                    includeAirportDelivery.bannersFlipper.adapter = BannersAdapter(banners)
                }

                trainBanners.observe(viewLifecycleOwner) { banners ->
                    includeTrainDelivery.bannersFlipper.adapter = BannersAdapter(banners)
                }
            }

            // The callback is tied to the view lifecycle, so it is removed with the view and
            // registered again when the view is recreated. Back presses go to the view model
            // instead of the default pop.
            requireActivity()
                .onBackPressedDispatcher
                .addCallback(viewLifecycleOwner) {
                    viewModel.onBackPressed()
                }
            includeAirportDelivery.dateLayout.setOnClickListener { showDatePicker() }
            includeHomeDelivery.tvAddress.setOnClickListener { viewModel.onHomeActionClicked() }
            includeHomeDelivery.ivClearAddress.setOnClickListener { viewModel.onHomeAddressCleared() }
            includeHomeDelivery.btnNext.setOnClickListener { viewModel.onHomeNextClicked() }
            includeTrainDelivery.trainLayout.setOnClickListener { viewModel.onTrainActionClicked() }
            includeTrainDelivery.dateLayout.setOnClickListener { showDatePicker() }
            includeTrainDelivery.stationLayout.setOnClickListener { viewModel.onStationActionClicked() }
            includeAirportDelivery.airportLayout.setOnClickListener { viewModel.onAirportActionClicked() }
            cvSimpleDelivery.setOnClickListener { viewModel.onSimpleDeliveryClicked() }
            cvDeliveryToBuilding.setOnClickListener { viewModel.onDeliveryToBuildingClicked() }
            // This goes through the dispatcher, so the callback above also handles the top image
            // tap.
            topImageView.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
            cvRailWayTrainDelivery.setOnClickListener { viewModel.onRailwayDeliveryClicked() }
            startDateLayout.setOnClickListener { showDatePicker() }
            ivExpand.setOnClickListener { expandableLayout.toggle() }
            // The support icon raises the same flag the observer watches, so the help dialog opens
            // through the usual observer path.
            ivSupport.setOnClickListener { viewModel.isSecondTrainLoading.value = true }
            ivHelp.setOnClickListener { viewModel.onHelpClicked() }
            home.setOnClickListener { viewModel.goToHome() }
        }
    }

    // Both choices only lower the flag, and the dialog's own click handling deals with the basket.
    override fun onClearBasket() {
        viewModel.sessionExpired.value = false
    }

    override fun onKeepBasket() {
        viewModel.sessionExpired.value = false
    }

    // The dialog was dismissed without a choice, so the flag is reset to keep the observer from
    // showing the dialog again.
    override fun onDismiss() {
        viewModel.apply {
            sessionExpired.value = false
            // The departure date is recomputed only when a date has already been chosen. The
            // ignoreUserSelectedDate flag tells the view model to ignore that choice.
            if (selectedDate != null) {
                onDepartureDateChange(ignoreUserSelectedDate = true)
            }
        }
    }

    // Clearing the flag makes the observer dismiss the help dialog.
    override fun onContactClicked() = viewModel.run {
        isSecondTrainLoading.value = false
    }

    // Clearing the flag makes the observer dismiss the filling-error dialog.
    override fun onErrorConfirmed() = viewModel.run {
        isFirstTrainLoading.value = false
    }

    // Every date field opens the same picker with this fragment as the listener. The delivery type
    // decides what onDateSet produces, and each opening starts from today's date.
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
                    window?.setBackgroundDrawable(background)
                }
                .show()
        }
    }

    // The month arrives zero-based, the same as Calendar.MONTH, so it is passed to Calendar.set
    // unchanged.
    override fun onDateSet(datePicker: DatePicker?, year: Int, month: Int, day: Int) {
        // Any exception while building or formatting the date is swallowed, so a failed pick
        // leaves the view model's date unchanged and shows nothing to the user.
        try {
            Calendar.getInstance().apply { set(year, month, day) }
                .let { calendar ->
                    ( if (viewModel.deliveryType.value == DeliveryType.TO_AIRPORTS) {
                        // Airport delivery sends a bare date, and every other delivery type sends
                        // a full timestamp. The pattern is picked from the current deliveryType,
                        // so a date set before the type changes is not reformatted.
                        SimpleDateFormat("yyyy-MM-dd")
                    } else {
                        // Calendar.getInstance() keeps the current time of day, so the ISO form
                        // carries that time and the device's zone offset. Only the chosen year,
                        // month and day come from the picker.
                        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
                    } )
                        .format(calendar.time)
                        .let { parsedDate -> viewModel.setDate(date = parsedDate) }
                }
        } catch (_: Exception) { }
    }

    private val supportPhoneNumber: String = "+10000000000"

    // The flag is lowered before dialing, which lets the observer dismiss the help dialog.
    // ACTION_DIAL opens the dialer with the number filled in and does not need call permission.
    override fun onCloseClicked() {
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
