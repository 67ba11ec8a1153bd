/*
 * Turns the Telegram sign-in response into an OpenTelegramAuth effect carrying the bot URL only
 * when success is true and botUrl is non-null; any other response, including a null success, shows
 * a fixed error text.
 */
package com.galrobex.clean.presentation.basket.basketRedesign

import com.galrobex.clean.presentation.basket.models.Effects
import com.galrobex.models.TelegramAuthUiModel
import io.reactivex.rxjava3.functions.Consumer

internal class AuthorizationResponseConsumer(private val viewModel: BasketRedesignViewModel) :
    Consumer<TelegramAuthUiModel> {
    override fun accept(telegramAuthUiModel: TelegramAuthUiModel) {
        if (telegramAuthUiModel.success == true) {
            telegramAuthUiModel.botUrl?.let {
                viewModel._effects.tryEmit(Effects.OpenTelegramAuth(it))
                return
            }
        }
        viewModel.showError("Ошибка при авторизации")
    }
}
