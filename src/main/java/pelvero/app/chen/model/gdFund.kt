/*
 * Immutable fund_code and name pair, compared field by field as a data class.
 */
package pelvero.app.chen.model

data class gdFund(
    val fund_code:String,
    val name:String
)
