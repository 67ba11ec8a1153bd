/*
 * Holds one page of agents together with the total page count. Each Agent, along with its payment
 * types and working days, is Parcelable, so it can be written to a Parcel and passed between
 * Android components.
 */
package com.galrobex.models

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

data class AgentUiModel(
    val agents: List<Agent>,
    val totalPages: Int
) {


    @SuppressLint("ParcelCreator")
    @Parcelize
    data class Agent(
        val id: Int,
        val name: String,
        val description: String,
        val image: String,
        val openTime: String,
        val openTimeTrain: String,
        val closeTime: String,
        val minOrderPrice: Int,
        val deliveryPrice: Int,
        val isAvailable: Boolean,
        val cityId: Int,
        val cityName: String,
        val paymentTypes: ArrayList<PaymentType>,
        val categoriesSize: Int,
        val workingDays: WorkingDays?,
        val freeShippingLimit: Int
    ) : Parcelable {

        @SuppressLint("ParcelCreator")
        @Parcelize
        data class PaymentType(
            val id: Int,
            val paymentName: String
        ) : Parcelable

        /**
         * Every flag defaults to false, so WorkingDays() has no day set. The fields are var, so an
         * instance can be changed after it is created.
         */
        @SuppressLint("ParcelCreator")
        @Parcelize
        data class WorkingDays(
            var monday: Boolean = false,

            var tuesday: Boolean = false,

            var wednesday: Boolean = false,

            var thursday: Boolean = false,

            var friday: Boolean = false,

            var saturday: Boolean = false,

            var sunday: Boolean = false
        ) : Parcelable {

            override fun toString(): String {
                return "WorkingDays(monday=$monday, tuesday=$tuesday, wednesday=$wednesday, thursday=$thursday, friday=$friday, saturday=$saturday, sunday=$sunday)"
            }
        }

    }
}
