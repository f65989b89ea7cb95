/*
 * Single-field immutable value wrapping one img string, compared by value.
 */
package pelvero.app.chen.model

data class BannerData(
    val img: String
)
