/*
 * Reads the "status" or "message" field from the JSON error body of a Retrofit HttpException.
 * Other throwables, a missing body, non-JSON text or a missing field give an empty string, because
 * the whole body is caught. The body stream can be read once, so a second read of the same
 * exception gives an empty string.
 */
package com.galrobex.utils.extensions

import org.json.JSONObject
import retrofit2.HttpException

fun Throwable.getErrorStatus(): String {
    return try {
        if (this is HttpException) {
            this.response()?.errorBody()!!.bytes().toString(Charsets.UTF_8).let {
                JSONObject(it).getString("status")
            }
        } else {
            ""
        }
    } catch (e: Exception) {
        ""
    }
}

fun Throwable.getErrorMessage(): String {
    return try {
        if (this is HttpException) {
            this.response()?.errorBody()!!.bytes().toString(Charsets.UTF_8).let {
                JSONObject(it).getString("message")
            }
        } else {
            ""
        }
    } catch (e: Exception) {
        ""
    }
}
