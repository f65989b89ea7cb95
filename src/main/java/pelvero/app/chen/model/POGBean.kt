/*
 * Wraps the single integer is_php in a value-compared data class.
 */
package pelvero.app.chen.model

data class POGBean(
    val is_php: Int
)
