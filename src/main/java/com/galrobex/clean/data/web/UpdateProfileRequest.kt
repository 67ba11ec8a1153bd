/*
 * Body for a profile update. Every field is nullable, and Gson drops null fields by default, so
 * only the supplied values are sent.
 */
package com.galrobex.clean.data.web

import com.google.gson.annotations.SerializedName

data class UpdateProfileRequest(@SerializedName("phone") var phoneNumber: String?,
                                @SerializedName("username") var userName : String?,
                                @SerializedName("email") var email : String?,
                                @SerializedName("birthday") val birthday : String?)
