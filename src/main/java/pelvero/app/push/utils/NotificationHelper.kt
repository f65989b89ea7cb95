/*
 * Posts a high-priority, auto-cancelling notification that opens the given intent's activity when
 * tapped. showNotification first makes sure the channel exists. It then wraps the intent in an
 * immutable PendingIntent, builds the notification and posts it. Any exception along the way is
 * swallowed, so a failure shows nothing and reports nothing.
 */
package pelvero.app.push.utils

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

object NotificationHelper {

    fun showNotification(context: Context, channel: String, msgId: Int, title: String, message: String, icon: Int, showBigText: Boolean, intent: Intent) {
        try {
            createNotificationChannel(context, channel)
            // The request code is msgId and the update flag refreshes extras, so each notification
            // delivers its own extras.
            val pendingIntent = PendingIntent.getActivity(context, msgId, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
            // When showBigText is false the style is null and the notification keeps the default
            // collapsed text. When it is true the full message can expand.
            val style = if (showBigText) createBigTextStyle(message) else null
            val notification = NotificationCompat.Builder(context, channel)
                .setSmallIcon(icon)
                .setContentTitle(title)
                .setContentText(message)
                .setLargeIcon(BitmapFactory.decodeResource(context.resources, icon))
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setStyle(style)
                .build()
            val notificationManager = NotificationManagerCompat.from(context)
            // msgId is also the notification ID, so posting again with an equal msgId replaces the
            // earlier notification instead of adding a new one.
            notificationManager.notify(msgId, notification)
        } catch (e: Exception) {
        }
    }

    private fun createBigTextStyle(message: String): NotificationCompat.BigTextStyle {
        return NotificationCompat.BigTextStyle()
            .bigText(message)
    }

    // 适配 Android Oreo 及以上版本的通知渠道
    private fun createNotificationChannel(context: Context, channel: String) {
        // Channels exist only from Oreo onward. Creating a channel with an existing ID adds no
        // duplicate, so calling this for every notification is fine.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel(channel, "Notification Channel", NotificationManager.IMPORTANCE_HIGH)
            notificationChannel.description = "Channel for notifications"
            val notificationManager = NotificationManagerCompat.from(context)
            notificationManager.createNotificationChannel(notificationChannel)
        }
    }
}
