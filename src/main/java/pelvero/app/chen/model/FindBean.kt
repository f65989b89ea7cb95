/*
 * Pairs a name string with an integer ishot, both read-only.
 */
package pelvero.app.chen.model

data class FindBean(
    val name: String,
    val ishot: Int
)
