/*
 * Holds the same four fields as ImageText, but is_click is an Int.
 */
package pelvero.app.chen.model

data class ImageTexts (
    val is_click: Int,
    val jump_type: String,
    val link: String,
    val name: String,
)
