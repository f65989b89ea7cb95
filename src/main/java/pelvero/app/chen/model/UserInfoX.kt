/*
 * Immutable user record; crown is typed Any, so readers must cast it.
 */
package pelvero.app.chen.model

data class UserInfoX(
    val crown: Any,
    val header_image: String,
    val id: Int,
    val is_kbg: Int,
    val mobile: String,
    val nick_name: String,
    val user_admin: Int
)
