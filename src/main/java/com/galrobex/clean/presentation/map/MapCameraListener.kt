/*
 * Sends every camera position to the view model's locationSubject as the target's latitude and
 * longitude.
 */
package com.galrobex.clean.presentation.map

import com.galrobex.models.Location
import com.yandex.mapkit.map.CameraListener
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.map.CameraUpdateReason
import com.yandex.mapkit.map.Map

/**
 * User map movements callbacks
 */
class MapCameraListener(private val fragment: MapFragment) : CameraListener {
    override fun onCameraPositionChanged(
        map: Map,
        cameraPosition: CameraPosition,
        reason: CameraUpdateReason,
        finished: Boolean
    ) {
        val location = Location(cameraPosition.target.latitude, cameraPosition.target.longitude)
        // Reason and finished are ignored, so intermediate frames of a gesture are emitted too,
        // and the view model's debounce keeps only the last one.
        fragment.viewModel.locationSubject.onNext(location)
    }
}
