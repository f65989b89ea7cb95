/*
 * Wraps a single is_ret boolean, so equality depends on that flag alone.
 */
package pelvero.app.chen.model

data class BooksResultBean(
    val is_ret: Boolean
)
