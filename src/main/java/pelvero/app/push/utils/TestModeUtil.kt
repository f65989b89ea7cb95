package pelvero.app.push.utils

/**
 * Keeps the push SDKs' test-mode log for PushInit: the last line logged and the listener told
 * when it changes.
 */
object TestModeUtil {
    interface UpdateTestMode {
        fun onLogUpdate(type: Int)
    }

    private var updateTestMode: UpdateTestMode? = null
    private var lastLog = ""

    fun setUpdateTestMode(updateTestMode: UpdateTestMode) {
        this.updateTestMode = updateTestMode
    }

    fun getLastLog(): String = lastLog
}
