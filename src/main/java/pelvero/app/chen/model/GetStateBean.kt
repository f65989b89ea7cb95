/*
 * Wraps one integer, is_read, in a data class with value-based equality.
 */
package pelvero.app.chen.model

data class GetStateBean(
    val is_read: Int
)
