/*
 * Process-wide singleton holding a nullable Telegram token and a request flag.
 */
package com.galrobex.clean.domain.interactors.userInteractor

object TelegramAuthContainer {
    var telegramToken: String? = null
    var telegramAuthRequested: Boolean = false
}
