/*
 * Immutable value of two string ids and one integer, compared field by field.
 */
package pelvero.app.chen.model

data class ThemeData(
    val t_id: String,
    val theme_id: String,
    val tp: Int
)
