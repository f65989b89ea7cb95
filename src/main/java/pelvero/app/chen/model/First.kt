/*
 * Pairs a title string with an integer type, both fixed after construction.
 */
package pelvero.app.chen.model

data class First(
    val title: String,
    val type: Int
)
