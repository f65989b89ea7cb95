/*
 * Tool entry with id, name and image; its select flag starts false and can change.
 */
package pelvero.app.chen.model

data class ToolList(
    val tool_id: Int,
    val name: String,
    val img: String,
    var select: Boolean = false
)
