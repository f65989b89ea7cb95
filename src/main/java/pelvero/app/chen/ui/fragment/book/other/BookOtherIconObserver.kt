/*
 * Fills the icon adapter from a successful IconBean response, or hides the card grid when the code
 * is nonzero.
 */
package pelvero.app.chen.ui.fragment.book.other

import android.view.View
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.IconBean

class BookOtherIconObserver(private val thisRun: BookOtherFragment) : (BaseBean<IconBean>) -> Unit {

    override fun invoke(it: BaseBean<IconBean>) {
        // Any exception from either update is swallowed.
        try {
            if (it.code == 0) {
                thisRun.iconAdapter.setList(it.data.list)
            } else {
                thisRun.mDatabind.cardGrid.visibility = View.GONE
            }
        } catch (_: Exception) {
        }

    }
}
