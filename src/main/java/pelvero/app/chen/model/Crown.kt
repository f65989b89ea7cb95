/*
 * Immutable pairing of an image string and a color string, both non-null.
 */
package pelvero.app.chen.model

data class Crown(
    val img: String,
    val color: String
)
