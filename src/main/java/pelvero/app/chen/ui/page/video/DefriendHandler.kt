/*
 * On code 0 it shows the message and closes morepop. It then sends refreshMore a NumberTieBean
 * that marks the HotList at viewmodel.position with is_defriend "1". Other codes only toast.
 * Unlike some sibling handlers, it uses position with no header adjustment.
 */
package pelvero.app.chen.ui.page.video

import com.hjq.toast.ToastUtils

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.HotList
import pelvero.app.chen.model.HotStatesBean
import pelvero.app.chen.model.NumberTieBean

internal class DefriendHandler(private val activity: VideoActivity) : (BaseBean<HotStatesBean>) -> Unit {
    override fun invoke(it: BaseBean<HotStatesBean>) {
        try {
            if (it.code == 0) {
                ToastUtils.show(it.message)
                // morepop is asserted non-null. If it is null, the catch swallows the error and no
                // refresh happens.
                activity.morepop!!.dismiss()
                val bean = NumberTieBean()
                (activity.viewmodel.list[activity.viewmodel.position] as HotList).let {
                    bean.text_id = it.id
                }
                bean.is_defriend = "1"
                activity.statemodel.refreshMore(bean)
            } else {
                ToastUtils.show(it.message)
            }
        } catch (_: Exception) {
        }
    }
}
