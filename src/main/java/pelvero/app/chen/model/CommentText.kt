/*
 * Read-only data class of four values, compared by all of them.
 */
package pelvero.app.chen.model

data class CommentText(
    val is_click: Int,
    val jump_type: String,
    val link: String,
    val name: String
)
