/*
 * After a successful own_top toggle, it closes the popup, shows the message, publishes a
 * NumberTieBean with this post id and the new own_top value, and reloads the detail. A failure
 * only shows the message.
 */
package pelvero.app.chen.ui.page.portsdetail

import com.hjq.toast.ToastUtils
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.HotStatesBean
import pelvero.app.chen.model.NumberTieBean

class OwnTopObserver(val activity: PortsDetailActivity) : (BaseBean<HotStatesBean>) -> Unit {
    override fun invoke(t: BaseBean<HotStatesBean>) {
        if (t.code == 0) {
            activity.popMore.dismiss()
            ToastUtils.show(t.message)
            val refreshBean = NumberTieBean()
            refreshBean.text_id = activity.viewmodel.port!!.id.toString()
            // The value comes from the response, not from local state, so listeners receive the
            // server's setting as a string.
            refreshBean.own_top = t.data.own_top.toString()
            activity.statemodel.refreshMore(refreshBean)
            activity.viewmodel.getDetail(activity.viewmodel.id)

        } else {
            ToastUtils.show(t.message)
        }
    }
}
