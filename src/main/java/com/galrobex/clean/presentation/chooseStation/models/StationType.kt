/*
 * Two bare constants with no fields; callers branch on which one they hold.
 */
package com.galrobex.clean.presentation.chooseStation.models

/**
 * Which end of the train journey a station search picks.
 */
enum class StationType {
    DEPARTURE,
    DESTINATION
}
