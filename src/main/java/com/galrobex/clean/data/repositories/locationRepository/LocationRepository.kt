package com.galrobex.clean.data.repositories.locationRepository

import com.galrobex.clean.data.web.GeocodeResponse
import com.galrobex.models.AddressesUiModel
import com.galrobex.models.GeocodeUiModel
import com.galrobex.models.Location
import io.reactivex.rxjava3.internal.operators.single.SingleMap

interface LocationRepository {
    /**
     * Reverse-geocodes a point into a formatted address. The key may be null.
     */
    fun geocode(point: Location, key: String?): SingleMap<GeocodeResponse, GeocodeUiModel>

    /**
     * Forward-geocodes a free-text query into a list of candidate addresses.
     */
    fun getPlaces(query: String, key: String?): SingleMap<GeocodeResponse, AddressesUiModel>
}
