/*
 * Only parent_id is read-only, and equality covers all eleven fields, so mutating any other one
 * changes equals and hashCode.
 */
package pelvero.app.chen.model

data class Data(
    var id: Int,
    val parent_id: Int,
    var is_guan: Int,
    var is_index: Int,
    var parent_name: String,
    var tag_name: String,
    var is_shen: Int,
    var image_url: String,
    var create_time: String,
    var counts: String,
    var follow_num: Int
)
