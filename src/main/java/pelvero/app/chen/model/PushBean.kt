/*
 * Immutable record pairing message text fields with a Payload in extraMap.
 */
package pelvero.app.chen.model

data class PushBean(
    val msgId: Int,
    val type: Int,
    val channelId: String,
    val title: String,
    val extraMap: Payload,
    val content: String
)
