/*
 * Data holder with four fixed strings and two mutable flags, isGu and isSee.
 */
package pelvero.app.chen.model

data class CensusNew(
    val gs_color: String,
    val zs_color: String,
    val gs_val: String,
    val zs_val: String,
    var isGu: Boolean,
    var isSee: Boolean
)
