/*
 * Turns the view model's LiveData values into screen updates for the station-choice fragment.
 * There is one instance per observed value, and its branch number decides how the untyped value is
 * cast and used. Each branch reads or writes state kept on the fragment: its binding, its two
 * dialog fields or its view model. The binding is reached through safe calls, so a cleared binding
 * only skips the view updates. A value of the wrong type for a cast branch throws
 * ClassCastException.
 */
package com.galrobex.clean.presentation.chooseTeldeLix

import androidx.activity.OnBackPressedCallback
import com.galrobex.R
import com.galrobex.clean.presentation.chooseTeldeLix.adapters.ChooseTeldeLixAdapter
import com.galrobex.clean.presentation.chooseStation.ClearBasketByOrderInfoDialog
import com.galrobex.clean.presentation.deliverySelector.models.TrainFullInfoUiModel
import com.galrobex.clean.presentation.deliverySelector.models.TrainFullInfoUiModel.TeldeLix
import com.galrobex.clean.presentation.restaurantDetails.dialogs.ChangeRestaurantDialog
import com.galrobex.utils.extensions.fadeIn
import com.galrobex.utils.extensions.toDateString

// Shared handler for the fragment's observers; the branch index selects what is handled
class ChooseTeldeLixUiObserver(
    private val fragment: ChooseTeldeLixFragment, private val branch: Int
) : (Any?) -> Unit {

    override fun invoke(data: Any?) {
        when (branch) {
            0 -> {
                // The adapter is set only while none exists, so later lists reach the tabs but not
                // the recycler.
                val stations = data as List<TeldeLix>
                fragment.binding?.recyclerView?.run {
                    if (adapter == null) adapter =
                        ChooseTeldeLixAdapter(stations, fragment, fragment)
                }
                fragment.binding?.tabLayout?.run {
                    // The fragment's tab listener is detached while tabs are added, so building
                    // the tabs does not fire its selection callback, and it is reattached
                    // afterwards.
                    removeOnTabSelectedListener(fragment)
                    stations.forEach { addTab(newTab().setText(it.name)) }
                    addOnTabSelectedListener(fragment)
                }
                fragment.binding?.run {
                    contentLayout.fadeIn(500L)
                    recyclerView.fadeIn(500L)
                }
            }
            1 -> {
                val visible = data as Boolean
                if (visible) {
                    // The dialog is built once and kept on the fragment. Later true values show
                    // that stored instance, and false dismisses it if one exists.
                    val b = fragment.confirmDialog
                    if (b == null) {
                        val builder = ClearBasketByOrderInfoDialog(fragment.requireContext(), fragment)
                        fragment.confirmDialog = builder.create()
                    } else
                        b.show()
                } else {
                    fragment.confirmDialog?.dismiss()
                }
            }
            2 -> {
                // Any non-null value fades the content in; null is ignored.
                if (data != null) {
                    fragment.binding?.run {
                        contentLayout.fadeIn(500L)
                        recyclerView.fadeIn(500L)
                    }
                }
            }
            3 -> {
                val trainInfo = data as TrainFullInfoUiModel?
                if (trainInfo != null) {
                    val departureStation = trainInfo.departureStation
                    val destinationStation = trainInfo.destinationStation

                    // The template is filled in order with the train number, the departure region,
                    // the destination region and the formatted departure date.
                    val fullInfo = String.format(
                        fragment.getString(R.string.order_info_template),
                        trainInfo.trainNumber,
                        departureStation?.region,
                        destinationStation?.region,
                        trainInfo.departureDate.toDateString()
                    )
                    fragment.binding?.infoTextView?.text = fullInfo

                    fragment.binding?.run {
                        departureStationView.text = departureStation?.name
                        destinationStationView.text = destinationStation?.name
                    }
                }
            }
            4 -> {
                if (data != null) {
                    // Resetting the event to null consumes it, so a later re-observation sees null
                    // and the check above skips it.
                    fragment.viewModel.stationMismatch.value = null
                    // A stored dialog is shown again. Only when none is stored is a new one built
                    // and shown, and the result of its show() is kept for reuse.
                    fragment.dialog?.show()
                        ?: ChangeRestaurantDialog(
                            fragment.requireContext(),
                            isChangeAllowed = true,
                            listener = fragment
                        ).show().also { fragment.dialog = it }
                }
            }

            else -> {
                // Any other branch index expects an OnBackPressedCallback and answers it by
                // leaving the screen through the router.
                data as OnBackPressedCallback
                fragment.viewModel.router.exit()
            }
        }
    }
}
