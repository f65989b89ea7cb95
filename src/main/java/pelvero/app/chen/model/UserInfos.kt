/*
 * Mostly immutable user record: only is_follow is var and can change after construction. fund_code
 * and fund_name default to empty but accept null; is_vip defaults to 0.
 */
package pelvero.app.chen.model

data class UserInfos(
    val id: String,
    val fund_code: String? = "",
    val header_image: String,
    val fund_name: String? = "",
    val nick_name: String,
    val user_admin: String,
    val desc: String,
    val f_msg: String,
    val is_kbg: Int,
    val crown: Any,
    var is_follow: Int,
    val medal_img: String,
    val medal_title: String,
    val m_id:String,
    val is_vip: Int = 0
)
