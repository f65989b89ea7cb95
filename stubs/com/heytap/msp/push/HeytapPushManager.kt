// Stand-in for OPPO (HeyTap) push's manager. The push service is a host that is absent here:
// registering answers onError, and the status queries get no answer.
package com.heytap.msp.push

import android.content.Context
import com.heytap.msp.push.callback.ICallBackResultService

object HeytapPushManager {
    /** Non-zero: failed, no HeyTap push service on this device. */
    private const val ERROR_UNAVAILABLE = -1

    @JvmStatic
    fun init(context: Context, debug: Boolean) {
    }

    @JvmStatic
    fun register(context: Context, appKey: String, appSecret: String, callback: ICallBackResultService) {
        callback.onError(ERROR_UNAVAILABLE, "HeyTap push service is not available")
    }

    @JvmStatic
    fun getPushStatus() {
    }

    @JvmStatic
    fun getNotificationStatus() {
    }
}
