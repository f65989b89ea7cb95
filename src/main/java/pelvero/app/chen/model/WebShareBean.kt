/*
 * Pairs an event string with a jqAppShare payload in one read-only value.
 */
package pelvero.app.chen.model

data class WebShareBean(
    val event: String,
    val data: jqAppShare
)
