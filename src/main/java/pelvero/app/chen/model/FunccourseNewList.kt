/*
 * Immutable record: id, name, picture URL string, and four Int fields.
 */
package pelvero.app.chen.model

data class FunccourseNewList(
    val id: Int,
    val name: String,
    val pic_url: String,
    val title_id: Int,
    val dec_id: Int,
    val video_id: Int,
    val type_params: Int
)
