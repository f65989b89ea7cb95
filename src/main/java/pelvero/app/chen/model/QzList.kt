/*
 * Holds four String fields; selected is a String, not a Boolean.
 */
package pelvero.app.chen.model

data class QzList(
    val id: String,
    val name: String,
    val selected: String,
    val url: String
)
