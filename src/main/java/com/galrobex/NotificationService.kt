/*
 * Handles Firebase Cloud Messaging events. Each incoming message becomes a high-priority
 * notification that opens MainActivity, and each new token is saved to UserPreferences and
 * broadcast within the app. Before posting, onMessageReceived creates the notification channel if
 * it is missing. On Android 13 and later, it skips posting when notification permission is denied.
 */
package com.galrobex

import android.Manifest
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.NotificationCompat
import com.galrobex.clean.data.database.UserPreferences
import com.galrobex.clean.presentation.main.MainActivity
import com.galrobex.R
import com.galrobex.utils.Alpha
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class NotificationService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // If the payload or its fields are missing, they become empty strings, so a data-only
        // message still posts a notification with blank text.
        val title = remoteMessage.notification?.title ?: ""
        val message = remoteMessage.notification?.body ?: ""

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Only an explicit denial returns early; a null baseContext compares unequal here and
            // falls through to posting.
            if (baseContext?.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_DENIED) {
                return
            }
        }

        val intent = Intent(this, MainActivity::class.java)
        val sound = applicationContext.getString(R.string.default_notification_channel_id)
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // An existing channel is reused unchanged; the same string resource serves as both the
        // channel id and its visible name.
        if (notificationManager.getNotificationChannel(sound) == null) {
            val channel =
                NotificationChannel(sound, sound, NotificationManager.IMPORTANCE_HIGH)
            notificationManager.createNotificationChannel(channel)
        }
        val pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getActivity(
                this,
                0,
                intent,
                PendingIntent.FLAG_IMMUTABLE
            )
        } else {
            PendingIntent.getActivity(
                this,
                0,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        }
        val builder = NotificationCompat.Builder(this, sound)
            .apply {
                setSmallIcon(com.galrobex.R.drawable.ic_notification)
                setContentTitle(title)
                setContentIntent(pendingIntent)
                setDefaults(Notification.DEFAULT_ALL)
                setContentText(message)
                setTicker(title)
                setColor(this@NotificationService.getColor(R.color.color9))
                setPriority(NotificationCompat.PRIORITY_MAX)
            }.build()

        // Because the id is fixed, each new message replaces the notification already shown
        // instead of adding another.
        val notificationId = 100312
        notificationManager.notify(notificationId, builder)
    }

    override fun onNewToken(token: String) {
        Alpha.requireMessage("GMS onNewToken=$token")
        // apply() updates the in-memory preferences at once, so receivers of the broadcast below
        // can already read both values.
        UserPreferences.preferences.edit().putString("fcmToken", token).apply()
        UserPreferences.preferences.edit().putString("tokenType", "firebase").apply()
        val intent = Intent("com.galrobex.action.FCM_RECEIVED").apply{
            // Setting the package restricts delivery to this app's own receivers.
            setPackage(applicationContext.packageName)
            putExtra("pushToken", token)
            putExtra("tokenType", "firebase")
        }
        sendBroadcast(intent)
    }
}
