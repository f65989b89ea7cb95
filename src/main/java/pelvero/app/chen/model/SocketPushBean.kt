/*
 * Pairs a PushBean payload with its route string in one value.
 */
package pelvero.app.chen.model

data class SocketPushBean(
    val data: PushBean,
    val route: String
)
