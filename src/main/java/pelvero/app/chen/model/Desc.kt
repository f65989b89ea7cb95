package pelvero.app.chen.model

/** A line of an update's description (PopUpdate lists each text). */
data class Desc(
    val text: String
)
