package pelvero.app.chen.model

//KTInfo
data class KJTLKTInfoBean(
        var current_color: String,
        var current_desc: String,
        var current_flag: Int,
        var current_num: String,
        var dt_desc: String,
        var dt_num: Int,
        var jump_type: Int,
        var more_desc: String,
        var dyjh_info: KJTLKTInfoDYJHInfoBean,
        var ljjh_desc: String
)
