/*
 * Shows the book-time popup only when a successful response sets is_alert. The popup is stored in
 * the activity's pop field and its clicks go to host.
 */
package pelvero.app.chen.ui.page.book

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.BookTimeBean
import pelvero.app.chen.pop.PopBookTime

class BookTimeAlertObserver(private val activity: BookActivity, val host: BookActivity) :
    (BaseBean<BookTimeBean>) -> Unit {
    override fun invoke(it: BaseBean<BookTimeBean>) {
        if (it.code == 0) {
            if (it.data.is_alert) {
                activity.pop = PopBookTime(activity, it.data)
                activity.pop.setOnBookTimeClickListener(host)
                activity.pop.showPopupWindow()
            }
        }
    }
}
