/*
 * Pairs a mutable event string and integer no_push with a payload of type T.
 */
package pelvero.app.chen.model

data class H5SuccessBean<T>(
    var event: String,
    var no_push: Int,
    var data: T
)
