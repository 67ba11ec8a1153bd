/*
 * Hides the scrolled view once its previous vertical offset is above zero. Either mode does the
 * same thing, and at the very top (oldScrollY 0) nothing happens.
 */
package com.galrobex.clean.presentation.basket.basketDefault

import android.view.View
import com.galrobex.utils.extensions.hide

class BasketScrollListener(private val mode: Int) : View.OnScrollChangeListener {
    override fun onScrollChange(
        v: View?,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        when (mode) {
            0 -> {
                if (oldScrollY > 0) v!!.hide()
            }
            else -> {
                if (oldScrollY > 0) v!!.hide()
            }
        }
    }
}
