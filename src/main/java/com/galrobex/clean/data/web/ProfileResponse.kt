/*
 * Gson model of a profile reply whose whole payload sits under the top-level data key. Every
 * section of Data except the id is nullable, so any of them can be absent.
 */
package com.galrobex.clean.data.web

import com.google.gson.annotations.SerializedName

data class ProfileResponse(@SerializedName("data") val data: Data) {

    /**
     * Card and Profile are declared inside Data's braces, so other code names them as
     * ProfileResponse.Data.Card and ProfileResponse.Data.Profile. The airport field reuses
     * AirportAddressInfoResponse.Airport, so edits to that type change this parse too.
     */
    data class Data(@SerializedName("id") val id: Long,
             @SerializedName("profile") val profile: Profile?,
             @SerializedName("address") val homeAddress: HomeAddress?,
             @SerializedName("train_data") val trainInfo: TrainInfo?,
             @SerializedName("airport") val airportAddress: AirportAddressInfoResponse.Airport?,
             @SerializedName("cards") val cards: List<Card>?) {

    /**
     * The card number arrives as the card_pan string and is kept as sent.
     */
    data class Card(@SerializedName("id") val id: Long,
             @SerializedName("card_pan") val pan: String,
             @SerializedName("bank_name") val bankName: String,
             @SerializedName("card_logo") val cardLogo: String,
             @SerializedName("is_active") val isActive: Boolean)

    /**
     * Unlike email and birthday, points is a non-null Long.
     */
    data class Profile(@SerializedName("username") val username: String,
             @SerializedName("phone") val phone: String,
             @SerializedName("email") val email: String?,
             @SerializedName("birthday") val birthday: String?,
             @SerializedName("points") val points: Long)

    }
}
