/*
 * Mirrors a geocoder JSON reply as nested data classes that Gson fills level by level: response,
 * GeoObjectCollection, the featureMember list, each GeoObject, then its address metadata and
 * Point. Every property is nullable, so a reader must null-check each step down to
 * Address.formatted or Point.pos.
 */
package com.galrobex.clean.data.web

import com.google.gson.annotations.SerializedName

data class GeocodeResponse(
  @SerializedName("response")
  val response: Response?
) {

  data class Response(
    @SerializedName("GeoObjectCollection")
    val geoObjectCollection: GeoObjectCollection?
  ) {

    /**
     * A null or empty featureMember list leaves no GeoObject, so neither an address nor a position
     * can be read.
     */
    data class GeoObjectCollection(
      @SerializedName("featureMember")
      val featureMember: List<GeoObject>?
    ) {

      data class GeoObject(
        @SerializedName("GeoObject")
        val geoObject: GeoObjectData?
      ) {

        data class GeoObjectData(
          @SerializedName("metaDataProperty")
          val metaDataProperty: MetaDataProperty?,
          @SerializedName("Point")
          val point: Point? = null
        ) {
          /** The place's position, "longitude latitude" separated by a space. */
          data class Point(
            @SerializedName("pos")
            val pos: String?
          )


          data class MetaDataProperty(
            @SerializedName("GeocoderMetaData")
            val geocoderMetaData: GeocoderMetaData?
          ) {

            data class GeocoderMetaData(
              @SerializedName("Address")
              val address: Address?
            ) {

              data class Address(
                @SerializedName("formatted")
                val formatted: String?
              )
            }
          }
        }
      }
    }
  }
}
