/*
 * Pairs a route string with a string data payload; neither can be reassigned.
 */
package pelvero.app.chen.model

data class WsBean(
    val route: String,
    val data: String,
)
