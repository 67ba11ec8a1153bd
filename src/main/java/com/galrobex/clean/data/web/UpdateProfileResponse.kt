/*
 * Wraps the profile returned after an update in a nested data object that Gson fills from the
 * response.
 */
package com.galrobex.clean.data.web

import com.google.gson.annotations.SerializedName

data class UpdateProfileResponse(@SerializedName("data") var data: Data) {

    inner class Data {
        @SerializedName("birthday")
        var birthday: String? = null
        @SerializedName("email")
        var email: String? = null
        /**
         * If the JSON omits id, points or is_change_phone, they read as 0, 0 and false.
         */
        @SerializedName("id")
        var id: Long = 0
        @SerializedName("is_change_phone")
        var isChangePhone: Boolean = false
        /**
         * This is lateinit, so if the response has no phone or username, reading that property
         * throws UninitializedPropertyAccessException instead of returning null.
         */
        @SerializedName("phone")
        lateinit var phone: String
        @SerializedName("points")
        var points: Long = 0
        @SerializedName("username")
        lateinit var username: String
    }
}
