package pelvero.app.chen.model

//轮播数据
data class TopLists(
    val banner_type: Int,
    val data: Datab,
    val id: Int,
    val jump_type: Int,
    val left: Left,
    val params: Params,
    val right: Right,
    val url: String,
    val data_id: String
)
