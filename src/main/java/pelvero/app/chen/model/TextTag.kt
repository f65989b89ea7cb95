package pelvero.app.chen.model

/**
 * @description 例子的标签列表
 */
data class TextTag(
    val id: String,
    val name: String,
    val tp: Int,
    val is_vip: Int
)
