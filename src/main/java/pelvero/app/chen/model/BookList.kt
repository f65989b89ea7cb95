/*
 * Holds an id, name, type and flags; every property is val, so fields stay fixed after
 * construction.
 */
package pelvero.app.chen.model

data class BookList(
    val id: String,
    val other: Boolean,
    val l_type: Int,
    val name: String,
    val remind_switch: Int,
    val selected: String
)
