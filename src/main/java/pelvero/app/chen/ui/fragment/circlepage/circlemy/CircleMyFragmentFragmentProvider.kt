/*
 * Gives a lambda that returns the receiving fragment itself.
 */
package pelvero.app.chen.ui.fragment.circlepage.circlemy

import androidx.fragment.app.Fragment

private fun Fragment.fragmentProvider(): () -> Fragment = { this }
