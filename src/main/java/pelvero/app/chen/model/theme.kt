/*
 * Immutable holder of seven fields; copy() is the only way to change any.
 */
package pelvero.app.chen.model

data class theme(
    val has_pay: Int,
    val id: String,
    val is_owner: Int,
    val name: String,
    val theme_id: String,
    val tp: Int,
    val vip_show: Int
)
