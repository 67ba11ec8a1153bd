/*
 * Routes ValviTroFragment's observed values and its back action through one callable. The integer
 * given at construction picks the branch and fixes the expected value type: 0 is a train list, 1 a
 * Boolean for the clear-basket dialog, 2 a nullable title and 3 a departure-date string, and any
 * other value exits through the router. A value of the wrong type makes the cast throw. Branches
 * 0, 2 and 3 write through the nullable binding, while branch 1 keeps the dialog in
 * fragment.clearBasketDialog so it can be reused.
 */
package com.galrobex.clean.presentation.valviTro

import com.galrobex.clean.presentation.chooseStation.ClearBasketByOrderInfoDialog
import com.galrobex.clean.presentation.valviTro.adapters.ValviTroAdapter
import com.galrobex.clean.presentation.deliverySelector.models.TrainFullInfoUiModel
import com.galrobex.utils.extensions.formatDate
import com.galrobex.utils.extensions.hide
import com.galrobex.utils.extensions.show
import java.text.SimpleDateFormat
import java.util.Date

// Shared handler for the fragment's observed values and back press, [type] selects which one
class ValviTroCallback(val fragment: ValviTroFragment, val type: Int) : (Any?) -> Unit {
    override operator fun invoke(
        it: Any?
    ) {
        when (type) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val trains = it as List<TrainFullInfoUiModel.Train>
                fragment.binding?.let { binding ->
                    val containerView = binding.emptyText
                    val rv = binding.recycler
                    // The adapter is attached only once and later lists do not replace it, so
                    // after the first emission only the empty-text visibility follows new data.
                    if (rv.adapter == null) rv.adapter = ValviTroAdapter(trains, fragment)
                    // The empty text shows for an empty list even though the adapter still renders
                    // its support row.
                    if (trains.isEmpty()) containerView.show() else containerView.hide()
                }
            }
            1 -> {
                if (it as Boolean) {
                    // The first true builds the dialog through create() and stores it; later true
                    // values show the stored dialog, and false dismisses it but keeps it stored.
                    if (fragment.clearBasketDialog == null)
                        fragment.clearBasketDialog = ClearBasketByOrderInfoDialog(
                            fragment.requireContext(),
                            fragment
                        ).create()
                    else
                        fragment.clearBasketDialog?.show()
                } else
                    fragment.clearBasketDialog?.dismiss()
            }
            2 -> {
                fragment.binding?.titleText?.text = it as String?
            }
            3 -> {
                val departureDate = it as String
                // An empty string leaves the date text unchanged.
                if (departureDate.isNotEmpty()) {
                    try {
                        // Accepts only a year-month-day string; the parsed local midnight goes to
                        // formatDate in milliseconds, and text that fails to parse is caught
                        // below, which keeps the old date text.
                        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
                        val date: Date? = simpleDateFormat.parse(departureDate)
                        date?.let {
                            val dateText = formatDate(fragment.requireContext(), date.time)
                            fragment.binding?.dateText?.text = dateText
                        }
                    } catch (e: Exception) {
                    }
                }
            }
            else -> fragment.viewModel.router.exit()
        }
    }
}
