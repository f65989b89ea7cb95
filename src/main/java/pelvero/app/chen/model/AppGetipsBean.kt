package pelvero.app.chen.model

/** The two banners of the "mine" page: the general one (content) and the club one (club_content). */
data class AppGetipsBean(
    val content: Title,
    val club_content: Title
)
