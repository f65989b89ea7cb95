/*
 * Immutable gd_id and name strings; data class equality compares both.
 */
package pelvero.app.chen.model

data class gdInfo(
    val gd_id:String,
    val name:String
)
