/*
 * Shows or hides the task entry view from the server flag and stores its link in
 * statemodel.url_new, which is cleared when hidden. Failed replies change nothing.
 */
package pelvero.app.chen.ui.page.portsdetail

import android.view.View
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.TaskIconBean

internal class TaskIconObserver(
    private val activity: PortsDetailActivity,
) : (BaseBean<TaskIconBean>) -> Unit {
    override fun invoke(it: BaseBean<TaskIconBean>) {
        if (it.code == 0) {
            // Only the exact string "false" hides it; any other value shows it.
            if (it.data.is_show == "false") {
                (activity.mDatabind).clNew.visibility = View.GONE
                activity.statemodel.url_new = ""
            } else {
                (activity.mDatabind).clNew.visibility = View.VISIBLE
                activity.statemodel.url_new = it.data.url
            }
        }
    }
}
