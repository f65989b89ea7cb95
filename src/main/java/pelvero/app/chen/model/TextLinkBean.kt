/*
 * Wraps a single short_url string as a one-field data value.
 */
package pelvero.app.chen.model

data class TextLinkBean(
    val short_url: String
)
