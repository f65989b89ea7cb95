/*
 * Holds one course record; select is the only field that can change after construction.
 */
package pelvero.app.chen.model

data class coursesList(
    val id: Int,
    val title: String,
    val link: String,
    val desc: String,
    val avg: Any,
    val is_delete: Int,
    val t_id: Int,
    val create_time: Any,
    val update_time: Any,
    val ppt_url: Any,
    val d_id: Int,
    var select: Boolean,
    val read_num: Int
)
