/*
 * Holds two integers and five strings, all read-only and compared by value.
 */
package pelvero.app.chen.model

data class FindData(
    val id: Int,
    val jump_type: Int,
    val qr_code_url: String,
    val tel: String,
    val tel_color: String,
    val text: String,
    val url: String
)
