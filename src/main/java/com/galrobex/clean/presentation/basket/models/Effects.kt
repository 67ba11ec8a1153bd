/*
 * One-off basket effects as a sealed set; only OpenTelegramAuth carries data, the bot URL.
 */
package com.galrobex.clean.presentation.basket.models

sealed class Effects {
    object ShowAuthorizationDialog : Effects()

    data class OpenTelegramAuth(val botUrl: String) : Effects()

    object ShowPromoSuccessApplied : Effects()

    object ShowCarriageNum : Effects()
}
