/*
 * Immutable pair of a fund code string and its description string.
 */
package pelvero.app.chen.model

data class RecommandCodeBean(
    val fund_code: String,
    val desc: String
)
