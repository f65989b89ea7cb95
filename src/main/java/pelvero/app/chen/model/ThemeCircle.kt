/*
 * Holds a theme circle's link, name and counts; integral_count is a String, unlike the other Int
 * counts.
 */
package pelvero.app.chen.model

data class ThemeCircle(
    val link: String,
    val name: String,
    val follow_num: Int,
    val vip_num: Int,
    val text_num: Int,
    val text_num_new: Int,
    val integral_count: String,
    val arrow: Int
)
