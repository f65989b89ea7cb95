/*
 * Data class holding one record; only select is mutable, defaults to true, and counts in equality.
 */
package pelvero.app.chen.model

data class Param(
    var select: Boolean = true,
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
    val is_fixed: Int
)
