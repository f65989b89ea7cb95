/*
 * Immutable value holding four strings: name, link, is_click and jump_type.
 */
package pelvero.app.chen.model

data class ArCommentText(
    val name: String,
    val link: String,
    val is_click: String,
    val jump_type : String
)
