/*
 * Accepts a nullable Int and ignores it; invoking it has no effect.
 */
package pelvero.app.chen.ui.fragment.ownpage

internal object OwnDestroyHandler : (Int?) -> Unit
{
    override fun invoke(value: Int?)
    {
    }
}
