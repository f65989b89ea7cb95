/*
 * Immutable value pairing a fund code and name with two rates, each stored with its colour string.
 */
package pelvero.app.chen.model

data class Arr(
    val fund_code: String,
    val simple_fund_name: String,
    val today_gs_rate: String,
    val today_zs_rate: String,
    val today_gs_color: String,
    val today_zs_color: String
)
