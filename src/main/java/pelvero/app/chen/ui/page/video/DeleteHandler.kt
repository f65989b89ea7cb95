/*
 * On code 0 it shows a fixed success text rather than the server message and closes morepop. It
 * then flags the HotList at viewmodel.position as deleted by sending refreshMore a NumberTieBean
 * with deltext "1".
 */
package pelvero.app.chen.ui.page.video

import com.hjq.toast.ToastUtils

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.HotList
import pelvero.app.chen.model.HotStatesBean
import pelvero.app.chen.model.NumberTieBean

internal class DeleteHandler(private val activity: VideoActivity) : (BaseBean<HotStatesBean>) -> Unit {
    override fun invoke(it: BaseBean<HotStatesBean>) {
        try {
            if (it.code == 0) {
                ToastUtils.show("删除成功")

                activity.morepop!!.dismiss()
                val bean = NumberTieBean()
                (activity.viewmodel.list[activity.viewmodel.position] as HotList).let {
                    bean.text_id = it.id
                }
                // Only id and deltext are set, so refreshMore receives no other field from this
                // reply.
                bean.deltext = "1"
                activity.statemodel.refreshMore(bean)
            } else {
                ToastUtils.show(it.message)
            }

        } catch (_: Exception) {
        }
    }
}
