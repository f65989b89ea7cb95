package pelvero.app.chen.model

/**
 * 消息中心数字
 */
data class MsgNumBean(
    val title: String,
    val msg: String
)
