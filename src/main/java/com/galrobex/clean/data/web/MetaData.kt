/*
 * Paging details for a response: total page count, current page number and items per page.
 */
package com.galrobex.clean.data.web

import com.google.gson.annotations.SerializedName

data class MetaData(
    @SerializedName("pageCount") private val totalPageCount: Int,
    @SerializedName("currentPage") private val currentPage: Int,
    @SerializedName("perPage") private val pageSize: Int,
)
