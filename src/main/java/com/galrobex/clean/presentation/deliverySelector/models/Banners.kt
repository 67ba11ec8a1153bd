/*
 * Groups banners into three lists by destination (house, train or airport); each Banner carries an
 * id, a type string, an image and an optional url.
 */
package com.galrobex.clean.presentation.deliverySelector.models

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class Banners(
    val toHouseBanners: ArrayList<Banner>,
    val toTrainBanners: ArrayList<Banner>,
    val toAirportBanners: ArrayList<Banner>,
) {
    @StabilityInferred(parameters = 0)
    data class Banner(
        val id: Int,
        val type: String,
        val image: String,
        val url: String?,
    )
}
