/*
 * Carries one user's login record: Int uid, token, profile strings and account flags.
 */
package pelvero.app.chen.model

/**
 * Not a data class, so equality is by reference; only the var fields, such as authtoken and the
 * VIP flags, can change after construction.
 */
class LoginBean(
    val uid:Int,
    var authtoken: String,
    val header_image: String,
    val last_gps: String,
    val nick_name: String,
    var mobile:String,

    var  is_vip:Boolean,
    val user_type:String,
    val user_errror:String,
    val user_admin:String,
    val other_nick_name:String,
    val desc:String,
    var is_bind_wx:String,
    val zb_counts:String,
    val account:String,
    val wx_name:String,
    var has_pwd:String,
    val is_self:String,
    val create_time:String,

    var has_acc_pass:Boolean,
    var has_acc_zhiw:Boolean,
    var has_acc_lian:Boolean,
    var is_club_vip:Boolean
)
