/*
 * Lists the five clicks the order info screen can report. Each is a data object, so each carries
 * no data and compares by type.
 */
package com.galrobex.clean.presentation.orderInfo.redesign.models

sealed class OrderInfoRedesignClickAction {
    data object BackClicked : OrderInfoRedesignClickAction()
    data object CancelOrder : OrderInfoRedesignClickAction()

    data object WriteToSupport : OrderInfoRedesignClickAction()
    data object CallToSupport : OrderInfoRedesignClickAction()

    data object PayForOrder : OrderInfoRedesignClickAction()
}
