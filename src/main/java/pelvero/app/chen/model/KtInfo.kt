/*
 * Unlike the other beans' var fields, holds four read-only values: desc1, desc2 and num as
 * strings, and num2 as an Int.
 */
package pelvero.app.chen.model

data class KtInfo(
    val desc1: String,
    val desc2: String,
    val num: String,
    val num2: Int
)
