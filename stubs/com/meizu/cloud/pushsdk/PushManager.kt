// Stand-in for Meizu push's manager. The push service is a host that is absent here, so
// registering has no effect and MzPushMessageReceiver never hears back.
package com.meizu.cloud.pushsdk

import android.content.Context

object PushManager {
    @JvmStatic
    fun register(context: Context, appId: String, appKey: String) {
    }
}
