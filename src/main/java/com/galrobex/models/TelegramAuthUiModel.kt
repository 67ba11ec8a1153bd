/*
 * Holds the fields of a Telegram sign-in step, all of them nullable, with hashCode and toString
 * overridden.
 */
package com.galrobex.models

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class TelegramAuthUiModel(
    val key: String?,
    val redirectUrl: String?,
    val verifyUrl: String?,
    val botUrl: String?,
    val success: Boolean?
) {

    // Hash and text form list success first, unlike the constructor order
    override fun hashCode(): Int {
        // A null field adds 0, and the hash uses the same five fields that equals compares, so
        // equal instances still get equal hashes.
        var result = success?.hashCode() ?: 0
        result = 31 * result + (key?.hashCode() ?: 0)
        result = 31 * result + (redirectUrl?.hashCode() ?: 0)
        result = 31 * result + (verifyUrl?.hashCode() ?: 0)
        result = 31 * result + (botUrl?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "TelegramAuthUiModel(success=$success, key=$key, redirectUrl=$redirectUrl, verifyUrl=$verifyUrl, botUrl=$botUrl)"
}
