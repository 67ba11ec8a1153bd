/*
 * ShowCancelOrder carries no data, while WriteToSocialNetwork carries a link string.
 */
package com.galrobex.clean.presentation.orderInfo.redesign.models

sealed class OrderInfoRedesignEffects {
    data object ShowCancelOrder : OrderInfoRedesignEffects()

    data class WriteToSocialNetwork(val link: String) : OrderInfoRedesignEffects()

}
