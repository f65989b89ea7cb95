/*
 * Immutable title and url string pair, compared by both fields.
 */
package pelvero.app.chen.model

data class flsInfoMore(
    val title :String, val url: String
)
