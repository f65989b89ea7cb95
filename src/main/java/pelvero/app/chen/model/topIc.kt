/*
 * Immutable named entry with description and URL; update_time is typed Any, so readers must check
 * its runtime type.
 */
package pelvero.app.chen.model

data class topIc(
    val create_time: String,
    val desc: String,
    val id: Int,
    val is_text: Int,
    val name: String,
    val state: Int,
    val text_id: Int,
    val update_time: Any,
    val url: String
)
