/*
 * Holds one immutable page value, kept as a String, unlike pageInfo's Int.
 */
package pelvero.app.chen.model

data class plusModel(
    val page: String
)
