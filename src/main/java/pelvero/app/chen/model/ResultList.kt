/*
 * Immutable record of a person's id, name, fund company and avatar string.
 */
package pelvero.app.chen.model

data class ResultList(
        val person_id: String,
        val person_name: String,
        val fund_company: String,
        val avatar: String

)
