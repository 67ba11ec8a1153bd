/*
 * Queries the Yandex geocoding HTTP API through createApi with format set to json and the key
 * passed as given, then converts the response into address models. geocode turns a point into one
 * formatted address and keeps the input point as the location. getPlaces sends free text and maps
 * every returned feature member.
 */
package com.galrobex.clean.data.repositories.locationRepository

import com.galrobex.clean.data.web.GeocodeResponse
import com.galrobex.clean.data.web.createApi
import com.galrobex.models.AddressesUiModel
import com.galrobex.models.GeocodeUiModel
import com.galrobex.models.Location
import io.reactivex.rxjava3.internal.operators.single.SingleMap

/**
 * In getPlaces the pos string is split on a space, and index 1 becomes the first Location argument
 * and index 0 the second; for example, "37.6 55.7" gives Location(55.7, 37.6). A pos with fewer
 * than two parts, or with non-numeric parts, throws inside map and so fails the Single. A missing
 * collection makes addresses null, not empty.
 */
class LocationRepositoryImpl : LocationRepository {
    /**
     * The point is sent as "lng,lat", longitude first. Only the first feature member is read, and
     * a missing level anywhere in the chain gives a null formattedName instead of an error.
     */
    override fun geocode(point: Location, key: String?): SingleMap<GeocodeResponse, GeocodeUiModel> =
        SingleMap(
            createApi(
                baseUrl = "https://geocode-maps.yandex.ru/",
            ).geocode(
                geocode = "${point.lng},${point.lat}",
                apiKey = key,
                format = "json",
            )
        ) { response ->
            GeocodeUiModel(
                formattedName = response.response?.geoObjectCollection?.featureMember?.firstOrNull()?.geoObject?.metaDataProperty?.geocoderMetaData?.address?.formatted,
                location = point,
            )
        }

    /**
     * The free-text query goes in the same geocode parameter as coordinates.
     */
    override fun getPlaces(query: String, key: String?): SingleMap<GeocodeResponse, AddressesUiModel> =
        SingleMap(
            createApi(
                baseUrl = "https://geocode-maps.yandex.ru/",
            ).geocode(
                geocode = query,
                apiKey = key,
                format = "json",
            )
        ) { response ->
            AddressesUiModel(
                addresses = response.response?.geoObjectCollection?.featureMember?.map {
                    // A member without data becomes a null entry, so list positions match the
                    // response. A member without a position gets (0.0, 0.0).
                    it.geoObject?.let { data ->
                        GeocodeUiModel(
                            formattedName = data.metaDataProperty?.geocoderMetaData?.address?.formatted,
                            location = data.point?.pos?.split(" ")?.let { pos -> Location(pos[1].toDouble(), pos[0].toDouble()) }
                                ?: Location(0.0, 0.0),
                        )
                    }
                },
            )
        }
}
