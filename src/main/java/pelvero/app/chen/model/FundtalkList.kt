/*
 * Three Int and three String fields; unlike FundTag, not Serializable.
 */
package pelvero.app.chen.model

data class FundtalkList(
    val id: Int,
    val type_params: Int,
    val zb_status: Int,
    val header_img: String,
    val status: String,
    val zb_title: String
)
