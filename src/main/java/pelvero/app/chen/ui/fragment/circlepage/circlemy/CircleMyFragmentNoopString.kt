/*
 * Singleton String callback that discards its input and returns Unit.
 */
package pelvero.app.chen.ui.fragment.circlepage.circlemy

private object CircleMyFragmentNoopString : (String) -> Unit {
    override fun invoke(s: String) = Unit
}
