package pelvero.app.chen.model

/**
 * The running campaign from getsearchtags: its banner image and link, the two colours of the top
 * gradient, and whether the campaign's word and dynamic styles are on (1).
 */
data class Activitie(
    val img_url: String,
    val url: String,
    var color_s: String,
    var color_e: String,
    val word_up: Int,
    val is_dt: Int
)
