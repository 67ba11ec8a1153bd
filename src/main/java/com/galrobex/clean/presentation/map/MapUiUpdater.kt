/*
 * Renders one kind of value on the map screen, chosen by type. Type 0 puts address suggestions in
 * the bottom sheet list, 1 puts a geocode result in the address field, 2 places the user
 * placemark, and any other type moves the camera. The argument is cast to the model of its type,
 * so a mismatch throws. A null value or a null binding makes the call do nothing.
 */
package com.galrobex.clean.presentation.map

import com.galrobex.R
import com.galrobex.models.AddressesUiModel
import com.galrobex.models.GeocodeUiModel
import com.galrobex.models.Location
import com.galrobex.utils.extensions.hide
import com.galrobex.utils.extensions.show
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.CameraPosition
import com.yandex.runtime.image.ImageProvider

class MapUiUpdater(private val fragment: MapFragment, private val type: Int) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when (type) {
            0 -> (it as AddressesUiModel?)?.apply {
                fragment.binding?.apply {
                    with(addressPicker) {
                        // With a null or empty list only the title is shown, and the adapter keeps
                        // its previous items.
                        if (addresses.isNullOrEmpty()) {
                            titleText.show()
                        } else {
                            titleText.hide()
                            val adapter = addressList.adapter as? AddressSelectorAdapter
                            // Without an AddressSelectorAdapter attached, the suggestions are
                            // dropped and the sheet state is left as it is.
                            if (adapter != null) {
                                adapter.items = addresses
                                adapter.notifyDataSetChanged()
                                BottomSheetBehavior.from(rootView).state =
                                    BottomSheetBehavior.STATE_EXPANDED
                            }
                        }
                    }
                }
            }
            1 -> (it as GeocodeUiModel?)?.apply {
                // A missing formattedName clears the field.
                val addressText = formattedName ?: ""
                fragment.binding?.addressText?.setText(addressText)
            }
            2 -> (it as Location?)?.apply {
                // This return leaves invoke itself, not only the apply block.
                val binding = fragment.binding ?: return
                val mapView = binding.mapView
                val point = Point(lat, lng)

                // The first location creates the placemark and centres the camera at zoom 15.
                // Later locations only move the placemark and leave the camera where the user put
                // it.
                if (fragment.placemark == null) {
                    val imageProvider = ImageProvider.fromResource(fragment.requireContext(), R.drawable.user_placemark)
                    // If mapObjectCollection is null, placemark stays null, so the next location
                    // tries again to create it and move the camera.
                    fragment.placemark = fragment.mapObjectCollection
                        ?.addPlacemark(point, imageProvider)
                    mapView.map.move(CameraPosition(point, 15f, 0f, 0f))
                } else with(fragment.placemark!!) { geometry = point }
            }
            else -> (it as Location?)?.apply {
                fragment.binding?.mapView?.apply {
                    val point = Point(lat, lng)
                    // Zoom 15 with zero azimuth and tilt matches the first placemark centring.
                    map.move(CameraPosition(point, 15f, 0f, 0f))
                }
            }
        }
    }
}
