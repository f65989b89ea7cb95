// Stand-in for the notify library's NotificationCenter: cancels a shown notification through the
// system NotificationManager.
package com.nulldreams.notify.notification

import android.app.NotificationManager
import android.content.Context

class NotificationCenter private constructor(private val context: Context) {

    fun cancel(id: Int) {
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(id)
    }

    companion object {
        @JvmStatic
        fun with(context: Context) = NotificationCenter(context)
    }
}
