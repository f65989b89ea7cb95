/*
 * A string callback that ignores its argument and does nothing.
 */
package pelvero.app.chen.ui.fragment.homepage.recommend

object DestroyStringCallbackAlt : Function1<String, Unit> {
    override fun invoke(s: String) {
    }
}
