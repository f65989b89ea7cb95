// Stand-in for Xiaomi push's client. The push service is a host that is absent here: registering
// only logs that, and no registration id or message ever arrives.
package com.xiaomi.mipush.sdk

import android.content.Context

object MiPushClient {
    @JvmStatic
    fun registerPush(context: Context, appId: String, appKey: String) {
        Logger.logger?.log("MiPush service is not available; app $appId is not registered")
    }

    /** Nothing is registered, so there is no alias to set. */
    @JvmStatic
    fun setAlias(context: Context, alias: String, category: String?) {
    }
}
