/*
 * Groups a list of CommentText entries with their id, uid, nick_name, header_image and
 * create_time.
 */
package pelvero.app.chen.model

data class Comment(
    val comment_text: ArrayList<CommentText>,
    val create_time: String,
    val header_image: String,
    val id: Int,
    val nick_name: String,
    val uid: Int
)
