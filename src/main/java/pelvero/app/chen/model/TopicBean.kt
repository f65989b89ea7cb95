/*
 * Topic record whose hot_num and create_time are kept as strings, not numbers.
 */
package pelvero.app.chen.model

data class TopicBean(
    val id: String,
    val sort_url: String,
    val name: String,
    val jump_type: Int,
    val url: String,
    val hot_num: String,
    val create_time: String
)
