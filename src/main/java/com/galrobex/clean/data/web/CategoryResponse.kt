/*
 * Models a category list reply: items maps to a nullable list, so it may be null rather than
 * empty, next to a _meta block read into MetaData.
 */
package com.galrobex.clean.data.web

import com.google.gson.annotations.SerializedName

data class CategoryResponse(
    @SerializedName("items") val categories: List<Category>?,
    @SerializedName("_meta") val metaData: MetaData
) {

    data class Category(
        @SerializedName("id") val id: Int,
        @SerializedName("name") val name: String,
        @SerializedName("icon") val icon: String,
        @SerializedName("color") val color: String
    )
}
