/*
 * Routes two screen events through one function object chosen by methodId. Id 0 treats the
 * argument as the back-press callback and exits through the router; any other id treats it as the
 * airport list and attaches a new adapter.
 */
package com.galrobex.clean.presentation.chooseAirport

import androidx.activity.OnBackPressedCallback
import com.galrobex.models.AirportsUiModel

class ChooseAirportCallback(
    val calledObj: ChooseAirportFragment,
    val methodId: Int
) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        return when (methodId) {
            0 -> {
                (p1 as OnBackPressedCallback).run {
                    calledObj.viewModel.router.exit()
                }
                Unit
            }
            else -> {
                (p1 as List<AirportsUiModel.AirportUiModel>).run {
                    calledObj.apply {
                        // Each list delivery builds a fresh adapter with the fragment as its click
                        // handler; if binding is null, the adapter is created but never attached.
                        val adapter = ChooseAirportAdapter(p1, calledObj)
                        binding?.airportsList?.adapter = adapter
                    }
                }
                Unit
            }
        }
    }
}
