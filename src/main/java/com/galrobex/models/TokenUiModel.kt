/*
 * Wraps an optional token that defaults to null, so TokenUiModel() holds no token.
 */
package com.galrobex.models

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class TokenUiModel(
    val token: String? = null
)
