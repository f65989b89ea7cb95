package pelvero.app.chen.model

/**
 * Holds one fund's name and code; it is not itself a collection.
 */
data class ResulFundtList(
    val fund_name: String,
    val fund_code: String
)
