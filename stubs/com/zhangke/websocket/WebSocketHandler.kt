// Stand-in for the websocket library's entry point. The default manager exists only after the
// library's init, which nothing in the app calls, so getDefault() answers null.
package com.zhangke.websocket

object WebSocketHandler {
    @JvmStatic
    fun getDefault(): WebSocketManager? = null
}
