/*
 * Wraps a single read-only boolean, has_acc_pass, in a data class.
 */
package pelvero.app.chen.model

data class HasBookPWDBean(
    val has_acc_pass: Boolean
)
