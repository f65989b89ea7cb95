package pelvero.app.chen.model

/** The key the effect of a book change is fetched with (getBooksResult); empty when there is none. */
data class BooksEffectBean(
    val key: String
)
