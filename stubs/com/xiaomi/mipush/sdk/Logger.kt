// Stand-in for Xiaomi push's log switch: keeps the app's logger for MiPushClient's messages.
package com.xiaomi.mipush.sdk

import android.content.Context
import com.xiaomi.channel.commonutils.logger.LoggerInterface

object Logger {
    internal var logger: LoggerInterface? = null

    @JvmStatic
    fun setLogger(context: Context, newLogger: LoggerInterface) {
        logger = newLogger
    }
}
