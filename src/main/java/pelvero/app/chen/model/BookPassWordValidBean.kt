/*
 * Carries a string code plus two boolean flags, all required at construction.
 */
package pelvero.app.chen.model

data class BookPassWordValidBean(
    val code: String,
    val res: Boolean,
    val limit: Boolean
)
