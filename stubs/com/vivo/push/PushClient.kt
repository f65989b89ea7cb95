// Stand-in for vivo push's client. The push service is a host that is absent here: the settings
// are kept, and every action answers its listener with a failure state.
package com.vivo.push

import android.content.Context
import com.vivo.push.listener.IPushQueryActionListener

class PushClient private constructor() {
    private var config: PushConfig? = null

    fun initialize(config: PushConfig) {
        this.config = config
    }

    fun turnOnPush(listener: IPushActionListener) = listener.onStateChanged(STATE_UNAVAILABLE)

    fun getRegId(listener: IPushQueryActionListener) = listener.onFail(STATE_UNAVAILABLE)

    fun bindAlias(alias: String, listener: IPushActionListener) = listener.onStateChanged(STATE_UNAVAILABLE)

    companion object {
        /** Non-zero: failed, no vivo push service on this device. */
        private const val STATE_UNAVAILABLE = 1
        private val instance = PushClient()

        @JvmStatic
        fun getInstance(context: Context) = instance
    }
}
