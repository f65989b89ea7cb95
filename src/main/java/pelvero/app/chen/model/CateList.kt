/*
 * Every field except select is read-only. Select defaults to false and, as a constructor property,
 * changes equals and hashCode when toggled.
 */
package pelvero.app.chen.model

data class CateList(
    var select: Boolean = false,
    val id: Int,
    val name: String,
    val pic_url: String,
    val type: String,
    val url: String,
    val desc: String,
    val sort: Int,

    val is_new: Int,
    val group_name: String,
    val is_recommend: Int,
    val index_sort: Int,
    val is_login: Int,
    val jump_type: Int
)
