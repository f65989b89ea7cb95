/*
 * Wraps one Index value, so equality and copy depend on that property alone.
 */
package pelvero.app.chen.model

data class BookFundBean(
    val index: Index
)
