/*
 * Immutable holder of three fields: an Int is_update and two Strings.
 */
package pelvero.app.chen.model

data class songArticle(
    val is_update: Int,
    val sing_id: String,
    val fund_code: String
)
