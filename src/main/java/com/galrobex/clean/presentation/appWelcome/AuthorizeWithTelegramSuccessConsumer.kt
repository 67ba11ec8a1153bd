/*
 * Turns a Telegram authorization result into a UI action. Only success exactly true with a
 * non-null botUrl publishes the URL. Anything else, including a null success, shows a fixed error
 * message.
 */
package com.galrobex.clean.presentation.appWelcome

import com.galrobex.models.TelegramAuthUiModel
import io.reactivex.rxjava3.functions.Consumer

internal class AuthorizeWithTelegramSuccessConsumer(private val viewModel: AppWelcomeViewModel) :
    Consumer<TelegramAuthUiModel> {
    override fun accept(model: TelegramAuthUiModel) {
        if (model.success == true && model.botUrl != null) {
            viewModel.openUrlEvent.value = model.botUrl
        } else {
            viewModel.showError(message = "Ошибка при авторизации")
        }
    }
}
