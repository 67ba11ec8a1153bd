/*
 * Supplies the key for indexed lazy-list items by returning the index it is given unchanged. The
 * item itself is only cast, to Info.ProductShortUiModel in case 2 and to
 * OrderInfoUiModel.ProductShort in any other case.
 */
package com.galrobex.clean.presentation.basket.basketRedesign.ui

import com.galrobex.clean.presentation.orderInfo.OrderInfoUiModel
import com.galrobex.clean.presentation.restaurantDetails.models.Info

class MultiCaseLambda(val switchingField: Int) : Function2<Any?, Any?, Any?> {

    // The first argument is not used; only the case index is kept.
    constructor(ignored: Int, switchingField: Int) : this(switchingField)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (switchingField) {
            2 -> {
                val index = p1 as Int
                p2 as Info.ProductShortUiModel
                // If the item is of the wrong type, the cast throws before anything is returned.
                // invoke(3, product) returns 3 only when the cast succeeds.
                return index
            }
            else -> {
                val index = p1 as Int
                p2 as OrderInfoUiModel.ProductShort
                return index
            }
        }
    }
}
