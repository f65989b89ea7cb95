/*
 * Immutable content, date and url strings; the date stays raw text here.
 */
package pelvero.app.chen.model

data class fundEvent(
    val content: String,
    val date: String,
    val url: String,
)
