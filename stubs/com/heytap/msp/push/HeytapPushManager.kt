// Stand-in for OPPO (HeyTap) push's manager. The push service is a host that is absent here.
// Whoever plays it (a test) hands this device's registration as a sticky broadcast (action
// REGISTRATION, extra EXTRA_REGISTER_ID): registering then answers onRegister with that id, and
// onError while there is none. The status queries get no answer.
package com.heytap.msp.push

import android.content.Context
import android.content.IntentFilter
import com.heytap.msp.push.callback.ICallBackResultService

object HeytapPushManager {
    const val REGISTRATION = "com.heytap.mcs.action.REGISTRATION"
    const val EXTRA_REGISTER_ID = "register_id"
    private const val SUCCESS = 0
    /** Non-zero: failed, no HeyTap push service on this device. */
    private const val ERROR_UNAVAILABLE = -1

    @JvmStatic
    fun init(context: Context, debug: Boolean) {
    }

    @JvmStatic
    fun register(context: Context, appKey: String, appSecret: String, callback: ICallBackResultService) {
        val regId = context.registerReceiver(null, IntentFilter(REGISTRATION), Context.RECEIVER_EXPORTED)?.getStringExtra(EXTRA_REGISTER_ID)
        if (regId == null) callback.onError(ERROR_UNAVAILABLE, "HeyTap push service is not available")
        else callback.onRegister(SUCCESS, regId)
    }

    @JvmStatic
    fun getPushStatus() {
    }

    @JvmStatic
    fun getNotificationStatus() {
    }
}
