/*
 * After a successful defriend request it closes the more-menu popup, publishes a NumberTieBean
 * with is_defriend "1" for this post through statemodel.refreshMore, and reloads the detail. A
 * failed request only shows the message.
 */
package pelvero.app.chen.ui.page.portsdetail

import com.hjq.toast.ToastUtils
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.HotStatesBean
import pelvero.app.chen.model.NumberTieBean

class DefriendObserver(val activity: PortsDetailActivity) : (BaseBean<HotStatesBean>) -> Unit {
    override fun invoke(t: BaseBean<HotStatesBean>) {
        if (t.code == 0) {
            ToastUtils.show(t.message)
            activity.popMore.dismiss()
            val refreshBean = NumberTieBean()
            // port must already be loaded, because the !! throws otherwise.
            refreshBean.text_id = activity.viewmodel.port!!.id.toString()
            refreshBean.is_defriend = "1"
            activity.statemodel.refreshMore(refreshBean)
            activity.viewmodel.getDetail(activity.viewmodel.id)

        } else {
            ToastUtils.show(t.message)
        }
    }
}
