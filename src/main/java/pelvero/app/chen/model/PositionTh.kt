/*
 * Holds eight values; state is the only field reassignable after construction.
 */
package pelvero.app.chen.model

data class PositionTh(
    val desc: String,
    val id: Int,
    val is_scrollview: String,
    val name: String,
    val orderby: String,
    val sort: String,
    val sub_name: String,
    var state: Int
)
