/*
 * Holds three strings and an integer type, compared field by field.
 */
package pelvero.app.chen.model

data class BookTime (
    val title: String,
    val text: String,
    val num: String,
    val type: Int
)
