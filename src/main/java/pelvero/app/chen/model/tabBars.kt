/*
 * Immutable record of two icon strings, an id, a name and a url.
 */
package pelvero.app.chen.model

data class tabBars(
    val icon_no: String,
    val icon_yes: String,
    val id: Int,
    val name: String,
    val url: String
)
