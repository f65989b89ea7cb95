/*
 * Only `val` and sort are var; the backticks let a keyword serve as a property name.
 */
package pelvero.app.chen.model

data class Click(
    val color: String,
    val unit: String,
    var `val`: String,
    var sort: String
)
