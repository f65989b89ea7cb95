/*
 * Shows the server message for every report response. It closes the more-menu popup only on code
 * 0, so a failed report leaves the menu open.
 */
package pelvero.app.chen.ui.page.portsdetail

import com.hjq.toast.ToastUtils
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.HotStatesBean

class ReportObserver(val activity: PortsDetailActivity) : (BaseBean<HotStatesBean>) -> Unit {
    override fun invoke(t: BaseBean<HotStatesBean>) {
        ToastUtils.show(t.message)
        if (t.code == 0) {
            activity.popMore.dismiss()

        }
    }

}
