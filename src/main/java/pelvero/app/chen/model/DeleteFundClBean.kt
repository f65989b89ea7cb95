/*
 * Immutable pair of fund_code and simple_fund_name, both non-null strings with value equality.
 */
package pelvero.app.chen.model

data class DeleteFundClBean(
    val fund_code: String,
    val simple_fund_name: String
)
