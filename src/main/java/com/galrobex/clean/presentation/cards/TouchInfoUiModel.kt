/*
 * Holds the mutable state of one horizontal touch gesture. The model keeps the last X position,
 * the accumulated shift, a fixed threshold of 0.6, a state code starting at 1, and whether
 * vibration has already fired. Equality, hash and text form are written by hand over all five
 * fields.
 */
package com.galrobex.clean.presentation.cards

class TouchInfoUiModel {
    var previousX: Float = 0f
    var shiftX: Float = 0f
    val threshold: Float = 0.6f
    var state: Int = 1
    var isVibrated: Boolean = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TouchInfoUiModel) return false
        // Float.compareTo treats NaN as equal to NaN and 0.0 as different from -0.0. Unlike ==,
        // this keeps equals consistent with hashCode.
        return previousX.compareTo(other.previousX) == 0 &&
            shiftX.compareTo(other.shiftX) == 0 &&
            threshold.compareTo(other.threshold) == 0 &&
            state == other.state &&
            isVibrated == other.isVibrated
    }

    override fun hashCode(): Int {
        var result = previousX.hashCode()
        result = 31 * result + shiftX.hashCode()
        result = 31 * result + threshold.hashCode()
        result = 31 * result + state
        result = 31 * result + isVibrated.hashCode()
        return result
    }

    override fun toString(): String {
        return "TouchInfoUiModel(previousX=$previousX, shiftX=$shiftX, threshold=$threshold, state=$state, isVibrated=$isVibrated)"
    }
}
