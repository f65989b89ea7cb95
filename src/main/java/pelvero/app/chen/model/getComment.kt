/*
 * Wraps a single Lss value in an immutable data class.
 */
package pelvero.app.chen.model

data class getComment(
    val text:Lss
)
