/*
 * Groups three read-only strings; equality, hashing and copy come from the data class.
 */
package pelvero.app.chen.model

data class FirstBean(
    val api: String,
    val method: String,
    val data: String
)
