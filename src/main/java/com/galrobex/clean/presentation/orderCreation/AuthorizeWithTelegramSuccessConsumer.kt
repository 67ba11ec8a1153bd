/*
 * A reply with success true and a non-null botUrl stores that link in telegramToken; a false or
 * null success, or no link, shows a fixed error text.
 */
package com.galrobex.clean.presentation.orderCreation

import com.galrobex.models.TelegramAuthUiModel
import io.reactivex.rxjava3.functions.Consumer

internal class AuthorizeWithTelegramSuccessConsumer(
    private val orderCreationViewModel: OrderCreationViewModel
) : Consumer<TelegramAuthUiModel> {
    override fun accept(it: TelegramAuthUiModel) {
        if (it.success == true && it.botUrl != null) {
            orderCreationViewModel.telegramToken.value = it.botUrl
        } else {
            orderCreationViewModel.showError("Ошибка при авторизации")
        }
    }
}
