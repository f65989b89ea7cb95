/*
 * Immutable holder for one user record, with header_image typed Any.
 */
package pelvero.app.chen.model

data class Users(
    val id: Int,
    val account: String,
    val header_image: Any,
    val nick_name: String,
    val is_pwd: Int,
)
