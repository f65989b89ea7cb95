package pelvero.app.push.utils

import com.zhangke.websocket.WebSocketHandler

/**
 * Closes the app's web-socket connections when the main screen goes away. The only one the app
 * holds is the library's default manager (StateViewModel.manager).
 */
object WebSocketManager {
    fun disconnectAll() {
        WebSocketHandler.getDefault()?.disConnect()
    }
}
