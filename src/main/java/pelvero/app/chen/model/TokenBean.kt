/*
 * Wraps one non-null LoginBean in an immutable value object.
 */
package pelvero.app.chen.model

data class TokenBean(
        val bean: LoginBean
)
