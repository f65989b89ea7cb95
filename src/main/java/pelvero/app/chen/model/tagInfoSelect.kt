/*
 * Immutable record of four String fields, compared field by field by equals.
 */
package pelvero.app.chen.model

data class tagInfoSelect(
    val bg_color: String,
    val color: String,
    val name: String,
    val url: String
)
