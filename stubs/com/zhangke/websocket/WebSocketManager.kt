// Stand-in for the websocket library's connection manager; the app only holds a (null) reference.
package com.zhangke.websocket

class WebSocketManager {
    /** Closes the connection; this stand-in never opens one. */
    fun disConnect() {}
}
