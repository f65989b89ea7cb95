/*
 * Pairs a title-and-text payload with an is_show flag; equality compares both.
 */
package pelvero.app.chen.model

data class BooksIsHoldBean(
    val content: BooksIsHoldContent,
    val is_show: Boolean
)
