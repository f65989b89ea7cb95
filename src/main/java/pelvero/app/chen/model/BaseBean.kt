/*
 * Generic wrapper carrying an Int code, a message and a payload of type T.
 */
package pelvero.app.chen.model

data class BaseBean<T>(
    val code: Int,
    val message: String,
    val data: T
)
