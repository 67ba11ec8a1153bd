package com.galrobex.clean.data.web

import com.google.gson.annotations.SerializedName

/**
 * Reply of statics/favorite-agent: the logo URLs of the featured restaurants.
 */
data class FavoriteAddressesResponse(@SerializedName("items") val agents: List<String>)
