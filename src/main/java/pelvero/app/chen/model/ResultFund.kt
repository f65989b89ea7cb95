package pelvero.app.chen.model

/**
 * Holds one fund's name and code.
 */
data class ResultFund(
    val fund_name: String,
    val fund_code: String
)
