/*
 * After a successful owner_only change, it shows the message, closes the popup, publishes a
 * NumberTieBean with this post id and the returned owner_only value, and reloads the detail. A
 * failure only shows the message.
 */
package pelvero.app.chen.ui.page.portsdetail

import com.hjq.toast.ToastUtils
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.HotStatesBean
import pelvero.app.chen.model.NumberTieBean

class SecondOwnerOnlyObserver(val activity: PortsDetailActivity) : (BaseBean<HotStatesBean>) -> Unit {
    override fun invoke(t: BaseBean<HotStatesBean>) {
        if (t.code == 0) {
            ToastUtils.show(t.message)
            activity.popMore.dismiss()
            val refreshBean = NumberTieBean()
            refreshBean.text_id = activity.viewmodel.port!!.id.toString()
            // The value is taken from the response and converted to a string, so listeners see the
            // server's setting.
            refreshBean.owner_only = t.data.owner_only.toString()
            activity.statemodel.refreshMore(refreshBean)
            activity.viewmodel.getDetail(activity.viewmodel.id)

        } else {
            ToastUtils.show(t.message)
        }
    }
}
