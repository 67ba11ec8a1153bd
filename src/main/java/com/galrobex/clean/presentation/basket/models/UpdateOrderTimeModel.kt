/*
 * Carries the new and previous index alongside the time text, with no range check here.
 */
package com.galrobex.clean.presentation.basket.models

data class UpdateOrderTimeModel(
    val newIndex: Int,
    val oldIndex: Int,
    val time: String
)
