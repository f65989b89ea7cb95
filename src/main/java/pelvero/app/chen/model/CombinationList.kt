/*
 * An immutable six-field record whose equality and copy come from the generated data-class
 * members.
 */
package pelvero.app.chen.model

data class CombinationList(
    val cl_zf: String,
    val create_time: String,
    val name: String,
    val zlr: String,
    val id: Int,
    val tp: Int
)
