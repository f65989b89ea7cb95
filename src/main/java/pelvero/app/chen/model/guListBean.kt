/*
 * Groups three non-null strings, name, syl and color, compared by value.
 */
package pelvero.app.chen.model

data class guListBean(
    val name: String,
    val syl: String,
    val color: String
)
