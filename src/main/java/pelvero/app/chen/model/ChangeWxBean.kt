/*
 * Carries one user record as a plain value, with parallel field groups prefixed wx and phone.
 * Every field is non-null and has no default, so each must be supplied when it is built, and only
 * the var fields can change afterwards.
 */
package pelvero.app.chen.model

/**
 * The generated equals and hashCode include the var fields, so changing one changes hashCode.
 * exp_msg is typed Any, so readers must cast it.
 */
data class ChangeWxBean(val uid: String,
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
                        var zb_counts: Int,
                        var has_pwd: Int,
                        var subscribe: Int,
                        var create_time: String,
                        var exp_msg: Any)
