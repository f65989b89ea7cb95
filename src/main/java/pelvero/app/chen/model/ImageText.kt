/*
 * Immutable text item whose four fields, is_click included, are all Strings.
 */
package pelvero.app.chen.model

data class ImageText(
    val name: String,
    val is_click: String,
    val link: String,
    val jump_type: String
)
