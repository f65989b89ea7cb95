/*
 * Immutable set of four strings (title, image, message, URL), compared by value as a data class.
 */
package pelvero.app.chen.model

data class userTags (
    val title: String,
    val img: String,
    val msg: String,
    val url: String
)
