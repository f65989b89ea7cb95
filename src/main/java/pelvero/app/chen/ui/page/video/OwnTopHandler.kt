/*
 * On code 0 it closes morepop and shows the message. It then sends refreshMore the own_top value
 * from the reply, with the id of the HotList at viewmodel.position. Other codes only toast.
 */
package pelvero.app.chen.ui.page.video

import com.hjq.toast.ToastUtils

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.HotList
import pelvero.app.chen.model.HotStatesBean
import pelvero.app.chen.model.NumberTieBean

internal class OwnTopHandler(private val activity: VideoActivity) : (BaseBean<HotStatesBean>) -> Unit {
    override fun invoke(it: BaseBean<HotStatesBean>) {
        try {
            if (it.code == 0) {
                // Runs before the toast, so a null morepop skips the toast and the refresh alike.
                activity.morepop!!.dismiss()
                ToastUtils.show(it.message)
                // With a header, the shared position drops by one and stays so. For example, 5
                // becomes 5 minus 1, which is 4.
                if (activity.adapter.hasHeaderLayout())
                    activity.viewmodel.position-=1
                val bean = NumberTieBean()
                (activity.viewmodel.list[activity.viewmodel.position] as HotList).let {
                    bean.text_id = it.id
                }

                // The value is stored in string form. Any failure in this block is swallowed.
                bean.own_top = it.data.own_top.toString()
                activity.statemodel.refreshMore(bean)
            } else {
                ToastUtils.show(it.message)
            }
        } catch (_: Exception) {

        }

    }
}
