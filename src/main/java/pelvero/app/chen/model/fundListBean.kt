/*
 * Immutable fund_code and fund_name pair; equality and hashCode use both strings.
 */
package pelvero.app.chen.model

data class fundListBean(
    val fund_code: String,
    val fund_name: String
)
