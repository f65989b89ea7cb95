/*
 * Listens for a RiseNumberTextView end event over one OtherBean and reads the book's change value.
 */
package pelvero.app.chen.ui.fragment.homepage.recommend

import pelvero.app.chen.model.OtherBean
import pelvero.app.chen.weights.RiseNumberTextView

internal class OtherInitEndListener(
    private val bean: OtherBean,
) : RiseNumberTextView.EndListener {
    override fun onEndFinish() {
        // When book.other is true, all_rate_zdf is read unless it holds "--"; otherwise zdf is
        // read.
        if (bean.book.other) {
            if (bean.book.all_rate_zdf.value != "--")
                bean.book.all_rate_zdf.value
        } else {
            bean.book.zdf.value
        }
    }
}
