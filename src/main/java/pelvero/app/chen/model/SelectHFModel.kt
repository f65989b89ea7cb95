/*
 * Holds one displayable item: a show flag, image, content, link and jump_type.
 */
package pelvero.app.chen.model

data class SelectHFModel(
    val is_show: Boolean,
    val image: String,
    val content: String,
    val link: String,
    val jump_type: Int
)
