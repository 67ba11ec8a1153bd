/*
 * Holds the station fields shown in station-choice rows.
 */
package com.galrobex.clean.presentation.chooseStation.models

data class StationUiModel(val id: Long, val code: String, val name: String, val region: String?)
