package pelvero.app.chen.base

/**
 * The state of this process for the screens: STATUS_FORCE_KILLED (0) until the Application has
 * started it, STATUS_NORMAL (1) after. BaseActivity restarts at the splash screen on 0.
 */
class AppStatusManager private constructor() {

    private var appStatus = STATUS_FORCE_KILLED

    fun getAppStatus(): Int = appStatus

    fun setAppStatus(status: Int) {
        appStatus = status
    }

    companion object {
        const val STATUS_FORCE_KILLED = 0
        const val STATUS_NORMAL = 1

        private val instance = AppStatusManager()

        @JvmStatic
        fun getInstance(): AppStatusManager = instance
    }
}
