/*
 * Groups one record's string identifiers, profile text and integer fields into a single data class
 * value.
 */
package pelvero.app.chen.model

/**
 * Fifteen properties are fixed at construction; the other eleven, including newAccount and the
 * Any-typed exp_msg, can be reassigned afterwards.
 */
data class WxBoundBean(
    val uid: String,
    val account: String,
    var newAccount: String,
    val authtoken: String,
    val header_image: String,
    val nick_name: String,
    val wx_nick_name: String,
    val phone_nick_name: String,
    val phone_header_image: String,
    val phone_account: String,
    val mobile: String,
    val uid_wx: String,
    val phone_uid: String,
    val wx_account: String,
    val wx_name: String,
    val wx_header_image: String,
    var is_bind_wx: String,
    var user_type: String,
    var user_errror: String,
    var user_admin: Int,
    var desc: String,
    var zb_counts:Int,
    var has_pwd: Int,
    var subscribe:Int,
    var create_time: String,
    var exp_msg: Any
)
