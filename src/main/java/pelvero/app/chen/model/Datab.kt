/*
 * Immutable wrapper around a single non-null image string, with value-based equality.
 */
package pelvero.app.chen.model

data class Datab(
    val img: String
)
