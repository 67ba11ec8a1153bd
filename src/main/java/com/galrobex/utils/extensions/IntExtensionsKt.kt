/*
 * Maps a zero-based month index, as from Calendar.MONTH, to its string resource. Index 11 and any
 * out-of-range value, including negatives, give December.
 */
package com.galrobex.utils.extensions

import com.galrobex.R

fun getMonthStringRes(m: Int): Int {
    return when (m) {
        0 -> R.string.january
        1 -> R.string.february
        2 -> R.string.march
        3 -> R.string.april
        4 -> R.string.may
        5 -> R.string.june
        6 -> R.string.july
        7 -> R.string.august
        8 -> R.string.september
        9 -> R.string.october
        10 -> R.string.november
        else -> R.string.december
    }
}
