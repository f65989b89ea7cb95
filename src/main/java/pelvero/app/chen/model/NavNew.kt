package pelvero.app.chen.model

/**
 * 导航分类 剔除多的
 */
data class NavNew(
    val name: String,
    val type: Int
)
