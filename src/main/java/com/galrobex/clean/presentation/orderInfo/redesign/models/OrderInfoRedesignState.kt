package com.galrobex.clean.presentation.orderInfo.redesign.models

import com.galrobex.clean.presentation.orderInfo.OrderInfoUiModel

/**
 * What the order info screen shows: the order, or null until the fragment hands it in.
 */
data class OrderInfoRedesignState(val orderInfo: OrderInfoUiModel?)
