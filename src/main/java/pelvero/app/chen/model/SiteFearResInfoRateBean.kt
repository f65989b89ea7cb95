/*
 * Stores one rate entry as three strings, so value stays text rather than a number.
 */
package pelvero.app.chen.model

data class SiteFearResInfoRateBean(
    val value: String,
    val color: String,
    val desc: String
)
