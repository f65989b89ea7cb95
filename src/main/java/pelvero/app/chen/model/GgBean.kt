/*
 * Immutable record of content text, an integer g_id and a url string.
 */
package pelvero.app.chen.model

data class GgBean(
    val content: String,
    val g_id: Int,
    val url: String
) {
}
