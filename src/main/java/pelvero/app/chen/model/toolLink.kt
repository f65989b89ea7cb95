/*
 * Immutable link record whose id is an Int while its times, type and related ids stay strings.
 */
package pelvero.app.chen.model

data class toolLink(
    val condition_id: String,
    val create_time: String,
    val id: Int,
    val link: String,
    val text_id: String,
    val type: String
)
