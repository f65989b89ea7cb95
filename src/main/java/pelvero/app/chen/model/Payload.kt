/*
 * Holds a flat set of read-only, non-null values with no logic of its own.
 */
package pelvero.app.chen.model

/**
 * As a data class, equality, hashing and copy use all twenty-one fields, so every field must be
 * supplied.
 */
data class Payload(
    val from: String,
    val content: String,
    val is_zx: String,
    val jump_type: Int,
    val title: String,
    val url: String,
    val normal: Boolean,
    val tab: Int,
    val page_id: Int,
    val v_id: Int,
    val type: Int,
    val name: String,
    val push_notice_id: String,
    val type_params: String,
    val book_id: String,
    val d_id: Int,
    val video_id: Int,
    val comment_id: String,
    val id: String,
    val text_id: String,
    val parent_id: String,
)
