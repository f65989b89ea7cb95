package pelvero.app.chen.model

/**
 *   当前频道  官方视频
 */
data class OfficialvideosList(
    val id: Int,
    val title: String,
    val avg: String,
    val author: String,
    val company: String,
    val zb_status: Int,
    val create_time: String,
    val read_num: Int,
    val type_params: Int,
) {
}
