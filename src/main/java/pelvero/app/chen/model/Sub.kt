/*
 * Holds desc, id and name, with selected kept as a String rather than a Boolean.
 */
package pelvero.app.chen.model

data class Sub(
    val desc: String,
    val id: Int,
    val name: String,
    val selected: String
)
