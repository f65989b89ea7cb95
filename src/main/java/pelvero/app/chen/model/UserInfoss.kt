/*
 * Same fields as UserInfoX but a distinct type, so neither substitutes for the other.
 */
package pelvero.app.chen.model

data class UserInfoss(
    val crown: Any,
    val header_image: String,
    val id: Int,
    val is_kbg: Int,
    val mobile: String,
    val nick_name: String,
    val user_admin: Int
)
