package pelvero.app.chen.model

/** A user a question in a circle may be put to. */
data class respondentData(
    val id: String,
    val name: String
)
