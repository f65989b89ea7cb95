/*
 * Holds three non-null strings; even id and is_guan are text, not numbers.
 */
package pelvero.app.chen.model

data class WebFollowBean(
        val id: String,
        val text_id: String,
        val is_guan: String
)
