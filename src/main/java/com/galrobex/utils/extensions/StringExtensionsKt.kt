/*
 * Keeps only the date part of a "yyyy-MM-dd'T'HH:mm:ss" timestamp, and gives null for null, empty
 * or unparseable input.
 */
package com.galrobex.utils.extensions

import java.text.SimpleDateFormat

fun String?.toDateString(): String? {
    return try {
        if (this == null || this.isEmpty()) {
            null
        } else {
            val from = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            val to = SimpleDateFormat("yyyy-MM-dd")
            from.parse(this)?.let { to.format(it) }
        }
    } catch (e: Exception) {
        null
    }
}
