package pelvero.app.chen.model

/** A section of a video's detail page (简介, comments, ...), shown as a tab. */
data class NameList(
    val name: String
)
