/*
 * Holds one stream record as read-only values; every field is required because none has a default.
 */
package pelvero.app.chen.model

data class LivingList(
    val id: Int,
    val zb_title: String,
    val zb_avg: String,
    val zb_source: String,
    val zb_link: String,
    val zb_start_time: String,
    val zb_end_time: String,
    val zb_status: Int,
    val read_num: Int,
    val type_params: String,
    val status: String,
)
