package pelvero.app.chen.model

/** A circle a post may be filed under. */
data class respondentDataTags(
    val id: String,
    val name: String
)
