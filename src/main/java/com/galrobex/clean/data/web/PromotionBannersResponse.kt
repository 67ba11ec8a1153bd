/*
 * Gson model of a banner list read from the items key.
 */
package com.galrobex.clean.data.web

import com.google.gson.annotations.SerializedName

data class PromotionBannersResponse(@SerializedName("items") val promotionBanners: List<PromotionBanner>) {

    /**
     * A banner's agent reuses the RestaurantsResponse.Restaurant type and may be null.
     */
    data class PromotionBanner(@SerializedName("id") val id: Long,
             @SerializedName("agent") val agent: RestaurantsResponse.Restaurant?,
             @SerializedName("image") val image: String)
}
