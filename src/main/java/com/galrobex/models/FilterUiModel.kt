/*
 * Holds one page of selectable filters together with the total page count used for paging.
 */
package com.galrobex.models

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class FilterUiModel(val filters: List<Filter>, val totalPages: Int) {
    @StabilityInferred(parameters = 0)
    data class Filter(val id: Int, val name: String, val isSelected: Boolean)
}
