package pelvero.app.chen.model

/**
 * content is non-null by type, even when is_alert is false.
 */
data class BookTimeBean (
    val is_alert: Boolean,    //是否显示 true, false
    val content: BookTime    //对应内容
)
