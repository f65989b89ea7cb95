/*
 * Pairs a fund_code string with an Int is_follow; any Int is accepted unchecked.
 */
package pelvero.app.chen.model

data class SearchStateBean (
    val fund_code: String,
    val is_follow: Int
)
