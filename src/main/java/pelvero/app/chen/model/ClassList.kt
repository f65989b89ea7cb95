/*
 * An immutable record of twelve val properties, although the image ArrayList itself can still be
 * changed in place.
 */
package pelvero.app.chen.model

data class ClassList(
    val author: String,
    val read_cn: String,
    val avg: String,
    val company: String,
    val create_time: String,
    val id: Int,
    val title: String,
    val sub_title: String,
    val type_params: Int,
    val is_pay: Int,
    val image: ArrayList<String>,
    val duration: String
)
