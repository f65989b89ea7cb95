/*
 * Immutable data class of named values, all strings except c_id, which is an Int.
 */
package pelvero.app.chen.model

data class Params(
    val code: String,
    val id: String,
    val c_id: Int,
    val is_app_share: String,
    val state: String,
    val type_params: String,
    val name: String,
    val book_id: String,
    val comment_id: String
)
