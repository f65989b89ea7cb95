/*
 * On a successful like-state reply, updates the like icon and count. It then hands a NumberTieBean
 * for this post to statemodel.refreshMore. Failures only show a toast.
 */
package pelvero.app.chen.ui.page.portsdetail

import com.hjq.toast.ToastUtils
import pelvero.app.chen.R
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.HotStatesBean
import pelvero.app.chen.model.NumberTieBean

internal class HotStatesObserver(
    private val activity: PortsDetailActivity,
) : (BaseBean<HotStatesBean>) -> Unit {
    override fun invoke(it: BaseBean<HotStatesBean>) {
        if (it.code == 0) {
            (activity.mDatabind).ivLike.setImageResource(if (it.data.is_zan == 1) R.mipmap.inlike else R.mipmap.icon_port_like)
            // A zero count shows an empty label rather than "0".
            activity.viewmodel.likeNum.value = if (it.data.counts == 0) "" else it.data.counts.toString()
            val numberTieBean = NumberTieBean().apply {
                // Throws if the launching intent has no "id" extra.
                text_id = activity.intent.getStringExtra("id")!!
                is_zan = it.data.is_zan.toString()
                zan_counts = it.data.counts.toString()
            }
            activity.statemodel.refreshMore(numberTieBean)
        } else {
            ToastUtils.show(it.message)
        }
    }
}
