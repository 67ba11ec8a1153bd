/*
 * Declares asynchronous place search by text with an optional ll value, and geocoding of a
 * Location with an optional locale.
 */
package com.galrobex.clean.domain.interactors.locationInteractor

import com.galrobex.models.AddressesUiModel
import com.galrobex.models.GeocodeUiModel
import com.galrobex.models.Location
import io.reactivex.rxjava3.core.Single

interface LocationInteractor {

    fun searchLocations(query: String, ll: String?): Single<AddressesUiModel>

    fun geocodePoint(point: Location, locale: String?): Single<GeocodeUiModel>
}
