/*
 * Pairs a zb_name string with a zb_type string as one immutable record.
 */
package pelvero.app.chen.model

data class Zbs(
    val zb_name: String,
    val zb_type: String
)
