/*
 * Immutable value of nine strings and three integers, with generated equality and hashing that
 * compare all twelve fields.
 */
package pelvero.app.chen.model

data class Title(
    val title: String,
    val sub_title_color: String,
    val sub_title: String,
    val title_image: String,
    val button_name: String,
    val button_bg: String,
    val url: String,
    val bg_image: String,
    val button_type: Int,
    val jump_type: Int,
    val type: Int,
    val pay_item: String
)
