/*
 * Holds one ad's data: images, a jump type and target, a start and end time, related page, video,
 * book, text and comment ids, and a Float rate.
 */
package pelvero.app.chen.model

/**
 * All properties are non-null vals, so every value must be given when an instance is built.
 */
data class appAdObj(
    val id: String, // 广告id
    val bg_color: String, // 广告背景色
    val c_img_url: String,
    val d_img_url: String,
    val jump_type: Int, // 跳转类型
    val jump_url: String, // 链接跳转地址
    val s_time: String, // 开始时间
    val e_time: String, // 结束时间
    val time: String,
    val page_id: Int,
    val vid: Int,
    val d_id: Int,
    val video_id: Int,
    val type: Int,
    val name: String,
    val type_params: String,
    val book_id: String,
    val text_id: String,
    val comment_id: String,
    val rate: Float
)
