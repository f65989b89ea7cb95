/*
 * Bundles the dec_id, title_id and video_id integers in one data class.
 */
package pelvero.app.chen.model

data class PagesUrl(
    val dec_id: Int,
    val title_id: Int,
    val video_id: Int
)
