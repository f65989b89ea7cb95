// Stand-in for Huawei push's messaging switch. The push service is a host that is absent here:
// the auto-init flag is only kept, and no token is ever delivered.
package com.huawei.hms.push

import android.content.Context

class HmsMessaging private constructor() {
    private var autoInitEnabled = false

    fun setAutoInitEnabled(enabled: Boolean) {
        autoInitEnabled = enabled
    }

    companion object {
        private val instance = HmsMessaging()

        @JvmStatic
        fun getInstance(context: Context) = instance
    }
}
