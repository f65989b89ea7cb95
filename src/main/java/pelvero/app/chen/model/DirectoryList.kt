/*
 * Holds one directory entry with its counts, pay flag and nested course list.
 */
package pelvero.app.chen.model

import java.util.ArrayList

/**
 * Only select is a var, so selection can change without copying.
 */
data class DirectoryList(
    val id: Int,
    val title: String,
    val directory: String,
    val desc: Any,
    val create_time: String,
    val author: Any,
    val company: Any,
    val header_img: Any,
    val read_num: Int,
    val like_num: Int,
    val collect_num: Int,
    val position: Any,
    val avg: Any,
    val jjjl_id: Any,
    val is_pay: Int,
    val price: Any,
    var select: Boolean,
    val course: ArrayList<coursesList>
)
