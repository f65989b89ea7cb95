/*
 * Image URL with width and height kept as strings, not numbers.
 */
package pelvero.app.chen.model

data class SubmitImgBean(
    val url: String,

    val width: String,

    val height: String
)
