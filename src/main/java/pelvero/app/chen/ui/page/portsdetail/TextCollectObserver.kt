/*
 * After a successful collect toggle, it shows the message, publishes a NumberTieBean with this
 * post id and the response's is_collect value, and reloads the detail. Unlike the menu handlers,
 * it does not dismiss the popup.
 */
package pelvero.app.chen.ui.page.portsdetail

import com.hjq.toast.ToastUtils
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.HotStatesBean
import pelvero.app.chen.model.NumberTieBean

class TextCollectObserver(val activity: PortsDetailActivity) : (BaseBean<HotStatesBean>) -> Unit {
    override fun invoke(t: BaseBean<HotStatesBean>) {
        if (t.code == 0) {
            ToastUtils.show(t.message)
            val refreshBean = NumberTieBean()
            refreshBean.text_id = activity.viewmodel.port!!.id.toString()
            // The response field is_collect is stored under text_collect in the bean.
            refreshBean.text_collect = t.data.is_collect.toString()
            activity.statemodel.refreshMore(refreshBean)
            activity.viewmodel.getDetail(activity.viewmodel.id)

        } else {
            ToastUtils.show(t.message)
        }
    }
}
