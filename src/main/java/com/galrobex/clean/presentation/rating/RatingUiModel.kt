/*
 * Holds one rating entry keyed by orderId, with value equality over orderId, agentRating and text.
 */
package com.galrobex.clean.presentation.rating

class RatingUiModel(
    val orderId: Long,
    val agentRating: Float?,
    val text: String
) {
    override fun equals(other: Any?) = when {
        this === other -> true
        other is RatingUiModel -> this.orderId == other.orderId &&
                this.agentRating == other.agentRating &&
                this.text == other.text
        else -> false
    }

    /**
     * The third term is a fixed 0 in the place of courierRating, which toString always prints as
     * null; a null agentRating also adds 0.
     */
    override fun hashCode() = ((orderId.hashCode() * 31 + (agentRating?.hashCode() ?: 0)) * 31 +
            0) * 31 + text.hashCode()

    override fun toString() = "RatingUiModel(orderId=$orderId, " +
            "agentRating=$agentRating, courierRating=null, text=$text)"
}
