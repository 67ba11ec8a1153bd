/*
 * Small helpers for input validation, number and date formatting, view visibility, keyboard
 * control and system bar sizes, exposed to Java as ExtensionsKt. Both validators build a localized
 * message from string resources through the application context and throw
 * IllegalArgumentException. Callers must catch that exception, and BaseApplication.appContext must
 * already be set.
 */
@file:JvmName("ExtensionsKt")

package com.galrobex.utils.extensions

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.view.View
import android.view.WindowInsets
import android.view.inputmethod.InputMethodManager
import com.galrobex.R
import com.galrobex.core.BaseApplication
import java.util.Calendar
import java.util.Date

/**
 * Passes only when the length is exactly 9, so "12345678" and "1234567890" both throw.
 */
fun String.checkNineCharLength() {
    if (this.length != 9) {
        val errorMessage =
            BaseApplication.appContext.getString(R.string.invalid) + " " +
                    BaseApplication.appContext.getString(R.string.phone_number) + " " +
                    BaseApplication.appContext.getString(R.string.length_error)
        throw IllegalArgumentException(errorMessage)
    }
}

fun String.checkNotEmpty() {
    // Only the empty string fails, and whitespace such as "  " passes.
    if (this.isEmpty())
    {
        val errorMessage =
            BaseApplication.appContext.getString(R.string.invalid) + " " +
                    BaseApplication.appContext.getString(R.string.input) + " " +
                    BaseApplication.appContext.getString(R.string.length_error)
        throw IllegalArgumentException(errorMessage)
    }
}

/**
 * 12.0f gives "12" and 12.5f gives "12.5". Values that Float.toString writes in exponent form,
 * such as "1.0E10", do not end in ".0" and are returned as is.
 */
fun floatToString(float: Float): String {
    val itemPriceString = float.toString()
    return if (itemPriceString.endsWith(".0")) {
        float.toInt().toString()
    } else {
        itemPriceString
    }
}

/**
 * INVISIBLE keeps the view's layout space, while hide uses GONE and releases it.
 */
fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

/**
 * Changes only clickability and focusability, not isEnabled, so the view's enabled appearance
 * stays the same.
 */
fun View.enable() {
    isClickable = true
    isFocusable = true
}

fun View.disable() {
    isClickable = false
    isFocusable = false
}

fun dpToPx(resources: Resources, dp: Int): Int {
    // Adding 0.5 before truncation rounds to the nearest pixel. For example, 10dp at density 2.75
    // gives 27.5 + 0.5, which becomes 28.
    return (dp.toDouble() * resources.displayMetrics.density + 0.5f).toInt()
}

fun View.hideKeyboard() {
    val imm = this.context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(this.windowToken, 0)
}

fun View.toggleKeyboard() {
    val imm = context?.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager?
    if (imm != null) imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1)
}

/**
 * On API 30 and above it reads the status bar inset ignoring visibility, so a hidden bar still
 * reports its height. It gives 0 when the view is not attached. Older versions read the platform
 * dimen and give 0 if it is missing.
 */
fun getStatusBarHeight(rootView: View): Int {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        return rootView.rootWindowInsets?.getInsetsIgnoringVisibility(
            WindowInsets.Type.statusBars()
        )?.top ?: 0
    }
    val resourceId = rootView.resources.getIdentifier("status_bar_height", "dimen", "android")
    var result = 0
    if (resourceId > 0) {
        result = rootView.resources.getDimensionPixelSize(resourceId)
    }
    return result
}

/**
 * Same approach as getStatusBarHeight, using the bottom navigation bar inset or the platform
 * dimen.
 */
fun getNavigationBarHeight(rootView: View): Int {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        return rootView.rootWindowInsets?.getInsetsIgnoringVisibility(
            WindowInsets.Type.navigationBars()
        )?.bottom ?: 0
    }
    val resourceId: Int =
        rootView.resources.getIdentifier("navigation_bar_height", "dimen", "android")
    return if (resourceId > 0) {
        rootView.resources.getDimensionPixelSize(resourceId)
    } else {
        0
    }
}


/**
 * Formats the time as "day month year" with the default calendar. The day is not zero-padded, and
 * the month name is a string resource.
 */
fun formatDate(context: Context, time: Long): String {
    val calendar = Calendar.getInstance()
    calendar.time = Date(time)
    val day = calendar.get(Calendar.DAY_OF_MONTH)
    val month = when (calendar.get(Calendar.MONTH)) {
        0 -> context.getString(R.string.january)
        1 -> context.getString(R.string.february)
        2 -> context.getString(R.string.march)
        3 -> context.getString(R.string.april)
        4 -> context.getString(R.string.may)
        5 -> context.getString(R.string.june)
        6 -> context.getString(R.string.july)
        7 -> context.getString(R.string.august)
        8 -> context.getString(R.string.september)
        9 -> context.getString(R.string.october)
        10 -> context.getString(R.string.november)
        else -> context.getString(R.string.december)
    }
    val year = calendar.get(Calendar.YEAR)

    return "$day $month $year"
}
