/*
 * Immutable pair of img and color strings, with value equality.
 */
package pelvero.app.chen.model

data class UserCrown(
    val img: String,
    val color: String
)
