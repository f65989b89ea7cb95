/*
 * A process-wide mutable holder for vendor push keys, the device ID and the vendor-returned
 * pushId, which receivers overwrite.
 */
package pelvero.app.push.value

class PushUtils {
    companion object {
        // 设备ID
        var deviceId = ""
        // 小米
        var miuiId = "YOUR_MIUI_APP_ID"
        var miuiKey = "YOUR_MIUI_APP_KEY"
        // 魅族
        var meizuId = "YOUR_MEIZU_APP_ID"
        var meizuKey = "YOUR_MEIZU_APP_KEY"
        // OPPO
        var oppoKey = "YOUR_OPPO_APP_KEY"
        var oppoSecret = "YOUR_OPPO_APP_SECRET"
        // 厂商平台注册返回
        var pushId = ""
        /**
         * JvmName avoids a JVM signature clash with the generated property getters.
         */
        @JvmName("deviceIdOf") fun getDeviceId() = deviceId
        @JvmName("pushIdOf") fun getPushId() = pushId
    }
}
