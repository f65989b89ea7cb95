/*
 * selected is the only var, so changing it changes equals and hashCode.
 */
package pelvero.app.chen.model

data class GroupData(
    val counts: Int,
    val id: String,
    val name: String,
    var selected: String
)
