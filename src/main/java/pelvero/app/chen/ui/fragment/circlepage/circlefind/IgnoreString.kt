/*
 * A no-op String callback that discards its argument.
 */
@file:Suppress("LocalVariableName", "UNUSED_PARAMETER")

package pelvero.app.chen.ui.fragment.circlepage.circlefind

internal object IgnoreString : Function1<String, Unit> {
    override fun invoke(string: String) {
    }
}
