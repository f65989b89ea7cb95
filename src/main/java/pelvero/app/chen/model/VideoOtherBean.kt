/*
 * Holds one flat record of non-null fields, mostly strings; only id, read_num and is_pay are
 * integers.
 */
package pelvero.app.chen.model

/**
 * Several fields come in pairs with and without a zb_ prefix, such as title and zb_title, or link
 * and zb_link.
 */
data class VideoOtherBean(
        val id: Int,
        val title: String,
        val zb_title: String,
        val author: String,
        val avg: String,
        val zb_avg: String,
        val zb_source: String,
        val read_num: Int,
        val create_time: String,
        val is_pay: Int,
        val type_params: String,
        val zb_link: String,
        val link: String,
        val zb_start_time: String,
        val zb_end_time: String,
        val zb_person_name: String,
        val zb_create_time: String
)
