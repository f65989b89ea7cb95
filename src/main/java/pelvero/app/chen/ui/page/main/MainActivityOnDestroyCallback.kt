/*
 * A shared callback that takes a Boolean and does nothing when invoked.
 */
package pelvero.app.chen.ui.page.main

object MainActivityOnDestroyCallback : Function1<Boolean, Unit> {
    override fun invoke(b: Boolean) {}
}
