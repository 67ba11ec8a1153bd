/*
 * Cancel reply whose JSON data field is read as a Boolean success flag.
 */
package com.galrobex.clean.data.web

import com.google.gson.annotations.SerializedName

data class CancelOrderResponse(@SerializedName("data") val isSuccess: Boolean)
