/*
 * Immutable value of four integer fields with generated equality, hashing and copy.
 */
package pelvero.app.chen.model

data class ThemeHomeBean(
        val is_follow: Int,
        val joined: Int,
        val tg_state: Int,
        val zb_vip: Int,
)
