/*
 * Receives a broadcast carrying a push token and its type and stores both in user preferences. It
 * then tells the held splash fragment's view model to continue launching. Missing extras are
 * stored as empty strings, so the launch continues even when no token arrives.
 */
package com.galrobex.services

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.galrobex.clean.data.database.UserPreferences
import com.galrobex.clean.presentation.splash.SplashFragment

class NotificationBroadcastReceiver(
    private val splashFragment: SplashFragment
) : BroadcastReceiver() {

    interface TokenReceivedListener

    override fun onReceive(context: Context?, intent: Intent?) {
        val pushToken = intent?.getStringExtra("pushToken")
        UserPreferences.preferences.edit().putString("fcmToken", pushToken ?: "").apply()
        val tokenType = intent?.getStringExtra("tokenType")
        UserPreferences.preferences.edit().putString("tokenType", tokenType ?: "").apply()
        splashFragment.viewModel.continueLaunch()
    }
}
