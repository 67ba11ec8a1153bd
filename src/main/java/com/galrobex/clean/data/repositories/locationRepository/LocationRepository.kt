/*
 * Declares address lookup: turning a point into an address, and searching places by free text.
 * Each takes a nullable API key and emits one result.
 */
package com.galrobex.clean.data.repositories.locationRepository

import com.galrobex.models.AddressesUiModel
import com.galrobex.models.GeocodeUiModel
import com.galrobex.models.Location
import io.reactivex.rxjava3.core.Single

interface LocationRepository {
    fun geocode(point: Location, key: String?): Single<GeocodeUiModel>

    fun getPlaces(query: String, key: String?): Single<AddressesUiModel>
}
