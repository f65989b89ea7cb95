/*
 * Wraps a single Res value; equality and copy follow that one field.
 */
package pelvero.app.chen.model

data class BookOptionalBean (
    val res: Res
)
