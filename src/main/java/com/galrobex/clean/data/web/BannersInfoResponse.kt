/*
 * Models the banner reply that Gson reads: one items object holds three lists, keyed to_house,
 * to_train and to_airport, and all three share the Banner shape.
 */
package com.galrobex.clean.data.web

import com.google.gson.annotations.SerializedName

data class BannersInfoResponse(
    @SerializedName("items") val items: BannerItems,
) {
    data class BannerItems(
        @SerializedName("to_house") val toHouseBanners: List<Banner>,
        @SerializedName("to_train") val toTrainBanners: List<Banner>,
        @SerializedName("to_airport") val toAirportBanners: List<Banner>,
    )

    data class Banner(
        @SerializedName("id") val id: Int,
        @SerializedName("type") val type: String,
        @SerializedName("image") val image: String,
        @SerializedName("url") val url: String?,
    )
}
