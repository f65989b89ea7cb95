package pelvero.app.chen.model

/**
 * is_vip is an Int, not a Boolean; no field has a default.
 */
data class PayInfoBean (
    val follow_num: Int, //关注人数
    val header_image: String, //用户头像
    val is_vip: Int, //是否vip会员
    val msg: String, //提示信息
    val name: String, //用户名
    val vip_num: Int //VIP次数

)
