/*
 * Applies a like reply. On code 0 it looks up the liked item's id in viewmodel.list and passes
 * that id with is_zan and zan_counts, as strings, to statemodel.refreshMore; otherwise it toasts
 * the message.
 */
package pelvero.app.chen.ui.fragment.homepage.follow

import com.hjq.toast.ToastUtils
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.HotStatesBean
import pelvero.app.chen.model.NumberTieBean

internal class ZanResultHandler(private val fragment: FollowFragment) :
    (BaseBean<HotStatesBean>) -> Unit {
    override fun invoke(it: BaseBean<HotStatesBean>) {
        if (it.code == 0) {
            // 有头部时位置要减去头部
            if (fragment.adapter.hasHeaderLayout()){
                // Adapter position 3 with a header reads viewmodel.list index 2; the stored
                // position stays lowered.
                fragment.viewmodel.position-=1
            }
            val bean = NumberTieBean()
            bean.text_id = fragment.viewmodel.list[fragment.viewmodel.position].id
            bean.is_zan = it.data.is_zan.toString()
            bean.zan_counts = it.data.counts.toString()
            fragment.statemodel.refreshMore(bean)
        } else {
            ToastUtils.show(it.message)
        }
    }
}
