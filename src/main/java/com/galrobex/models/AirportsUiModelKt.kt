/*
 * Maps an airport response to its UI model, dropping the seconds from openTime.
 */
package com.galrobex.models

import com.galrobex.clean.data.web.AirportAddressInfoResponse
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date

fun AirportAddressInfoResponse.Airport.toAirportAddressUiModel(): AirportAddressUiModel {
    val time = try {
        val selectedFormat: DateFormat = SimpleDateFormat("HH:mm:ss")
        val updatedFormat: DateFormat = SimpleDateFormat("HH:mm") // Desired format

        openTime?.let {
            val date: Date? = selectedFormat.parse(it)
            // For "09:30:00" this returns "09:30". A null parse result keeps the raw text, and a
            // parse exception falls back to the original openTime. A null openTime stays null.
            date?.let { updatedFormat.format(it) } ?: it
        }

    } catch (e: Exception) {
        openTime
    }

    return AirportAddressUiModel(
        title = this.title,
        date = this.date,
        openTime = time,
        id = this.id,
    )
}
