/*
 * Holds an agent type's id and name, which default to 0 and null.
 */
package com.galrobex.models

data class AgentTypesUiModel(
    val id: Int = 0,
    val name: String? = null
)
