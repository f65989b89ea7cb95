/*
 * Immutable data holder; the generated equals and hashCode compare all seven fields.
 */
package pelvero.app.chen.model

data class serveBean(
    val name: String,
    val path: String,
    val formtype:String,
    val id: Int,
    val is_hot: Int,
    val is_red: Int,
    val img_icon: String
)
