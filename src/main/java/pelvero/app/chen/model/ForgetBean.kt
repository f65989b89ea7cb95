/*
 * Holds exactly one ForgetUser; data class equality compares only that user.
 */
package pelvero.app.chen.model

data class ForgetBean(
    val user: ForgetUser
)
