/*
 * Implements LocationInteractor by passing each argument, nulls included, straight to
 * LocationRepository and returning its Single; no bearer token is sent.
 */
package com.galrobex.clean.domain.interactors.locationInteractor

import com.galrobex.clean.data.repositories.locationRepository.LocationRepository
import com.galrobex.models.Location

class LocationInteractorImpl(
    val repository: LocationRepository
) : LocationInteractor {

    override fun searchLocations(query: String, ll: String?) =
        repository.getPlaces(query, ll)

    override fun geocodePoint(point: Location, locale: String?) =
        repository.geocode(point, locale)
}
