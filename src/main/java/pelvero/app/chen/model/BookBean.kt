/*
 * Holds two strings, event and book_id, both reassignable after construction.
 */
package pelvero.app.chen.model

data class BookBean(
    var event: String,
    var book_id: String
)
