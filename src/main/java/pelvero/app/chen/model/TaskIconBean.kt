/*
 * Icon entry holding a string show flag, jump type and URL.
 */
package pelvero.app.chen.model

data class TaskIconBean(
    val is_show: String,
    val jump_type: String,

    val url: String
)
