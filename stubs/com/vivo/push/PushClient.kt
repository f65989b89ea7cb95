// Stand-in for vivo push's client. The push service is a host that is absent here. Whoever plays it
// (a test) hands this device's registration as a sticky broadcast (action REGISTRATION, extra
// EXTRA_REG_ID); while there is none, every action answers its listener with a failure state, and
// once there is one, turning push on and binding the alias succeed and getRegId answers that id.
package com.vivo.push

import android.content.Context
import android.content.IntentFilter
import com.vivo.push.listener.IPushQueryActionListener

class PushClient private constructor() {
    private var config: PushConfig? = null
    private lateinit var context: Context

    /** The id the push service gave this device, or null while no service has answered. */
    private val regId get() = context.registerReceiver(null, IntentFilter(REGISTRATION), Context.RECEIVER_EXPORTED)?.getStringExtra(EXTRA_REG_ID)

    fun initialize(config: PushConfig) {
        this.config = config
    }

    fun turnOnPush(listener: IPushActionListener) = listener.onStateChanged(if (regId == null) STATE_UNAVAILABLE else STATE_DONE)

    fun getRegId(listener: IPushQueryActionListener) = regId.let { if (it == null) listener.onFail(STATE_UNAVAILABLE) else listener.onSuccess(it) }

    fun bindAlias(alias: String, listener: IPushActionListener) = listener.onStateChanged(if (regId == null) STATE_UNAVAILABLE else STATE_DONE)

    companion object {
        const val REGISTRATION = "com.vivo.pushservice.action.REGISTRATION"
        const val EXTRA_REG_ID = "reg_id"
        private const val STATE_DONE = 0
        /** Non-zero: failed, no vivo push service on this device. */
        private const val STATE_UNAVAILABLE = 1
        private val instance = PushClient()

        @JvmStatic
        fun getInstance(context: Context) = instance.also { it.context = context.applicationContext }
    }
}
