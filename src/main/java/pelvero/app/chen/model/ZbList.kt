package pelvero.app.chen.model

/**
 * Holds one record's fields as constructor properties, so the generated equals, hashCode and copy
 * use all of them. Only is_follow is a var and can change after construction, which also changes
 * equality and hash. Fields typed Any accept any non-null value.
 */
data class ZbList(
    val code_link: String,
    val collect_num: Int,
    val id: Int,
    var is_follow: Int,
    val is_zhibo: Int,
    val is_zhibo1: Int,
    val jjjl_id: Any,
    val like_num: Int,
    val order_id: Int,
    val order_source: Int,
    val push_num: Int,
    val read_num: Int,
    val selfRoom: Int,
    val source_param: String,
    val speaker: String,
    val streamId: String,
    val tagInfo: List<Any>,
    val type_params: Int,
    val video_link: String,
    val zb_avg: String,
    val zb_create_time: String,
    val zb_desc: String,
    val zb_end_time: String,
    val zb_fen: Any,
    val zb_is_delete: Int,
    val zb_is_recommend: Int,
    val zb_link: String,
    val zb_other_id: Any,
    val zb_password: Any,
    val zb_person_name: String,
    val zb_search: Any,
    val zb_sort: Int,
    val zb_source: String,
    val zb_source_id: Any,
    val zb_spider_id: Any,
    val zb_start_time: String,
    val zb_status: Int,
    val zb_tags: Any,
    val zb_title: String,
    val zb_type: Int,
    val zb_update_time: String,
    val zb_video_url: Any,
    val zb_zb_company: String,
    val zb_zhuan_id: Int
) {
    /**
     * Replaces the data-class toString, so printing shows only the title and person name. For
     * example, a title "A" and name "B" gives "{A:B}".
     */
    override fun toString(): String {
        return "{" +
                "${zb_title}:${zb_person_name}" +
                "}"
    }
}
