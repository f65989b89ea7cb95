/*
 * Holds three read-only strings, fund_id, id and status, compared by value as a data class.
 */
package pelvero.app.chen.model

data class dtDetail(
	val fund_id: String,
	val id: String,
	val status: String
)
