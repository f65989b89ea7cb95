/*
 * Immutable value record of four integer fields and one string.
 */
package pelvero.app.chen.model

data class Res(
        val flag: Int,
        val group_id: Int,
        val is_first: Int,
        val log_id: Int,
        val optionalName: String
)
