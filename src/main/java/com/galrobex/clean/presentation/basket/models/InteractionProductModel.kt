/*
 * count is a var and part of equals and hashCode, so changing it alters hashing.
 */
package com.galrobex.clean.presentation.basket.models

data class InteractionProductModel(val id: Long, var count: Int)
