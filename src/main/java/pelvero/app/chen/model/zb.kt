package pelvero.app.chen.model

/**
 * A live broadcast in the home list: title, cover, start time, status (0 not started) with its
 * text, read count, and whether the user booked it (is_collect 1), and
 * type_params, the type the live page opens with.
 */
data class zb(
    val id: Int,
    val zb_title: String,
    val zb_avg: String,
    val zb_start_time: String,
    val zb_status: Int,
    val zb_status_desc: String,
    val read_num: String,
    var is_collect: Int,
    val type_params: Int
)
