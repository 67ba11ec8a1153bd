/*
 * Reacts to one Unit event by either routing inside the app or launching an external view intent,
 * chosen by the kind fixed at construction.
 */
package com.galrobex.clean.presentation.main

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.Observer
import com.galrobex.navigation.Screens

/**
 * Observer of MainViewModel's app-rating events: 0 and 1 (rate the app) and 2 open the app's page
 * in the store, 3 opens the support screen. A null value is ignored.
 */
class BottomNavigationHandler(private val activity: MainActivity, private val kind: Int) : Observer<Unit?> {
    override fun onChanged(value: Unit?) {
        if (value == null) return
        when (kind) {
            // Every kind other than 3 opens the store page, including values outside 0 to 3.
            3 -> activity.router.navigateTo(Screens.supportScreen)
            else -> activity.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.packageName))
            )
        }
    }
}
