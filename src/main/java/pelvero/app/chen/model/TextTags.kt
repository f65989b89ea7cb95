/*
 * Holds one tag entry with an Int id, a title and an icon string.
 */
package pelvero.app.chen.model

data class TextTags(
    val id: Int,
    val title: String,
    val icon: String
)
