/*
 * Holds one flat record of strings and one integer t; is_follow alone is mutable.
 */
package pelvero.app.chen.model

data class FollowList(
    val id: String,
    val nick_name: String,
    val header_image: String,
    val desc: String,
    val msg: String,
    val t: Int,
    val user_admin: String,
    val is_kbg: String,
    var is_follow: Int,

    val img: String,
    val name: String,
    val price: String,
    val link: String,
    val jump_type: String

)
