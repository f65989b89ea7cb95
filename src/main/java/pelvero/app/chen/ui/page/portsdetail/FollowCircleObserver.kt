/*
 * After a successful follow, it reloads everything through getAll, using the "id" extra from the
 * launching intent. A failure shows the message.
 */
package pelvero.app.chen.ui.page.portsdetail

import com.hjq.toast.ToastUtils
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.HotStatesBean

class FollowCircleObserver(val activity: PortsDetailActivity) : (BaseBean<HotStatesBean>) -> Unit {
    override fun invoke(t: BaseBean<HotStatesBean>) {
        if (t.code == 0) {
            // The !! throws if the intent has no "id" extra.
            activity.viewmodel.getAll(activity.intent.getStringExtra("id")!!)

        } else {
            ToastUtils.show(t.message)
        }
    }
}
