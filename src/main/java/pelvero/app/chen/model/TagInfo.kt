/*
 * Tag with string id and click flag, jump type and link.
 */
package pelvero.app.chen.model

data class TagInfo(
    val id: String,
    val tag_name: String,

    val jump_type: String,
    val is_click: String,
    val link: String
)
