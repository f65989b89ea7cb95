package pelvero.app.chen.model

/** The two banners of the "mine" page: the general one (content) and the club one (club_content). */
data class AppGetipsBean(
    val content: Tips,
    val club_content: Tips
) {
    /**
     * A banner: background and title images, subtitle with its colour, and the button's text,
     * background and type (2 is the second button style).
     */
    data class Tips(
        val bg_image: String,
        val title_image: String,
        val sub_title: String,
        val sub_title_color: String,
        val button_type: Int,
        val button_name: String,
        val button_bg: String
    )
}
