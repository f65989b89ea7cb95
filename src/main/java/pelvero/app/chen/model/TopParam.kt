/*
 * Holds a required bottom string and top string.
 */
package pelvero.app.chen.model

data class TopParam(
    val bottom: String,
    val top: String
)
