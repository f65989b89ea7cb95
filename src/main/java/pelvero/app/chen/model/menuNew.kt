/*
 * Menu entry record in which isGu and status can change after construction and the other fields
 * cannot.
 */
package pelvero.app.chen.model

data class menuNew(
    val desc: String,
    val formtype: String,
    val gs_desc: String,
    val gs_name: String,
    val id: Int,
    val orderby: String,
    val zs_name: String,
    var isGu: Boolean,
    var status: Int
)
