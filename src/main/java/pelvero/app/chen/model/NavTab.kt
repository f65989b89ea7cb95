package pelvero.app.chen.model

/**
 * 导航数据
 */
data class NavTab(
    val children: ArrayList<Children>,
    val name: String,
    val type: Int,
    val btn_img: BtnImgBean,
    val url: String
)
