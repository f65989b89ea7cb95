package pelvero.app.chen.model

/**
 * 导航数据
 */
data class NavList(
    val first: ArrayList<First>,
    val second: ArrayList<Second>
)
