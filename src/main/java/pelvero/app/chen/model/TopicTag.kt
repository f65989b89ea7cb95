/*
 * Tag pairing a name with an Int type; data class equality compares both.
 */
package pelvero.app.chen.model

data class TopicTag(
    val name: String,
    val type: Int
)
