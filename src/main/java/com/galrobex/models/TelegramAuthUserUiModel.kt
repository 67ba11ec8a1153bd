/*
 * Wraps one token string that, unlike TokenUiModel, cannot be null.
 */
package com.galrobex.models

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class TelegramAuthUserUiModel(
    val token: String
)
