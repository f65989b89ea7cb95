/*
 * Eight-field record where only is_follow is a var, so it changes in place.
 */
package pelvero.app.chen.model

data class themeInfo(
    val id: Int,
    var is_follow: Int,
    val theme_id: String,
    val name: String,
    val desc: String,
    val header_image: String,
    val link: String,
    val tag_name: String
)
