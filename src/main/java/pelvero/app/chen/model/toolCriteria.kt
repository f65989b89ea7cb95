/*
 * Immutable record pairing a tag name, id and link with Int jump and click flags and a Criteria
 * value.
 */
package pelvero.app.chen.model

data class toolCriteria(
    val tag_name: String,
    val jump_type: Int,
    val id: Int,
    val link: String,
    val is_click: Int,
    val criteria: Criteria
)
