/*
 * After a post is deleted, it shows a fixed toast, closes the popup, and publishes a NumberTieBean
 * with deltext "1" for this post id. It then finishes the activity. A failure only shows the
 * message.
 */
package pelvero.app.chen.ui.page.portsdetail

import com.hjq.toast.ToastUtils
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.HotStatesBean
import pelvero.app.chen.model.NumberTieBean

class DeleteObserver(val activity: PortsDetailActivity) : (BaseBean<HotStatesBean>) -> Unit {
    override fun invoke(t: BaseBean<HotStatesBean>) {
        if (t.code == 0) {
            ToastUtils.show("删除成功")
            activity.popMore.dismiss()
            val refreshBean = NumberTieBean()
            refreshBean.text_id = activity.viewmodel.port!!.id.toString()
            refreshBean.deltext = "1"
            activity.statemodel.refreshMore(refreshBean)
            // finish comes last, so the refresh bean is published while the view model's port can
            // still be read.
            activity.finish()

        } else {
            ToastUtils.show(t.message)
        }
    }
}
