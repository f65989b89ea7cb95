/*
 * Immutable pair of an Int id and a mobile value typed Any.
 */
package pelvero.app.chen.model

data class ForgetUser(
    val id: Int,
    val mobile: Any
)
