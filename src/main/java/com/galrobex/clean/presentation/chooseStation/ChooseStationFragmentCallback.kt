/*
 * Turns one integer-keyed callback into four UI actions on ChooseStationFragment. The id fixed at
 * construction decides what the parameter is: a station type for the title, a station list for the
 * adapter, a back-press callback that exits, or a Boolean that shows or hides the clear-basket
 * dialog. If the parameter has the wrong type for the id, the cast throws ClassCastException.
 */
package com.galrobex.clean.presentation.chooseStation

import androidx.activity.OnBackPressedCallback
import com.galrobex.R
import com.galrobex.clean.presentation.chooseStation.adapters.StationsAdapter
import com.galrobex.clean.presentation.chooseStation.models.StationType
import com.galrobex.clean.presentation.chooseStation.models.StationUiModel

class ChooseStationFragmentCallback(
    private val fragment: ChooseStationFragment,
    private val id: Int,
) : Function1<Any, Unit> {

    override fun invoke(parameter: Any) {
        // Mapping from id to parameter: 1 expects a StationType, 2 a List<StationUiModel>, 0 an
        // OnBackPressedCallback, and any other id a Boolean.
        when (id) {

            1 -> {
                // If binding is null, the safe calls make this a no-op. Any value other than
                // DEPARTURE shows the arrival title.
                fragment.binding?.titleTextView?.text = if (parameter == StationType.DEPARTURE)
                    fragment.getString(R.string.departure_station_selector) else fragment.getString(R.string.arrival_station_selector)
                Unit
            }

            2 -> {
                val stations = parameter as List<StationUiModel>
                // Each new list replaces the whole adapter, and the fragment is passed in with the
                // list.
                fragment.binding?.stationsRecyclerView?.adapter = StationsAdapter(stations, fragment)
                Unit
            }

            0 -> {
                val callback = parameter as OnBackPressedCallback
                // Leaves the screen through the view model's router without using the cast
                // callback.
                fragment.viewModel.router.exit()
            }

            else -> {
                val isShowDialog = parameter as Boolean
                if (isShowDialog) {
                    // On the first true, the dialog is built, and create() already shows it. Later
                    // trues re-show the stored instance. False only dismisses, keeping the
                    // reference so the same dialog is reused.
                    if (fragment.clearBasketDialog == null) {
                        fragment.clearBasketDialog =
                            ClearBasketByOrderInfoDialog(fragment.requireContext(), fragment).create()
                    } else {
                        fragment.clearBasketDialog?.show()
                    }
                } else {
                    fragment.clearBasketDialog?.dismiss()
                }
            }
        }
    }
}
