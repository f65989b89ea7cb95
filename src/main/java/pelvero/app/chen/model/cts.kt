/*
 * Holds three mutable strings, content, type and id, all reassignable after construction.
 */
package pelvero.app.chen.model

data class cts(
    var content: String,
    var type: String,
    var id: String
)
