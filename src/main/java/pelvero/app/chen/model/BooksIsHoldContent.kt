/*
 * An immutable title and body text, both held as non-null strings.
 */
package pelvero.app.chen.model

data class BooksIsHoldContent(
    val content: String,
    val title: String
)
