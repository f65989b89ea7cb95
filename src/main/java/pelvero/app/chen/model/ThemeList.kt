/*
 * Immutable value of five strings and three integers, compared field by field.
 */
package pelvero.app.chen.model

data class ThemeList(
    val id: String,
    val tp: Int,
    val name: String,
    val header_image: String,
    val is_own: Int,
    val msg: String,
    val link: String,
    val num: Int
)
