/*
 * Holds one list entry as read-only values plus a nested PagesUrl, with one mutable flag.
 */
package pelvero.app.chen.model

/**
 * Only select is var and has a default, so callers may omit it and toggle it in place, but it
 * still counts in the generated equals and hashCode.
 */
data class Lists(
    var select: Boolean = false,
    val id: Int,
    val name: String,
    val pic_url: Any,
    val is_show: Int,
    val appid: String,
    val jump_type: Int,
    val url: String,
    val par: String,
    val desc: String,
    val dis: Int,
    val is_login: Int,
    val is_new: Int,
    val index_sort: Int,
    val create_time: String,
    val group_name: String,
    val is_claim: Int,
    val is_delete: Int,
    val is_downurl: Int,
    val is_recommend: Int,
    val is_shen: Int,
    val is_text: Int,
    val pages_url: PagesUrl,
    val pic_url_test: String,
    val sort: Int,
    val text_sort: Int,
    val type: String,
    val type_params: Int,
    val update_time: String
)
