/*
 * Data class whose fields are read-only except create_time and f_desc, which can be reassigned
 * after construction.
 */
package pelvero.app.chen.model

data class AssList(
    val id: String,
    val image_url: String,
    val is_guan: Int,
    val is_index: Int,
    val is_shen: Int,
    val parent_id:Int,
    val parent_name: String,
    val tag_name: String,

    var create_time: String,
    var f_desc: String,
    val vip_show: Int,
    val tp: Int
)
