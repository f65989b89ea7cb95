/*
 * Immutable pair of Strings; unlike in theme, tp here is a String.
 */
package pelvero.app.chen.model

data class themeTid(
    val tid: String,
    val tp: String

)
