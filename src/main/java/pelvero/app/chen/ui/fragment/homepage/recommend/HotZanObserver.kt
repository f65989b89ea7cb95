/*
 * On code 0, packs the post id with its like flag and count into a NumberTieBean for
 * statemodel.refreshMore; any other code shows the server message.
 */
package pelvero.app.chen.ui.fragment.homepage.recommend

import com.hjq.toast.ToastUtils
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.HotStatesBean
import pelvero.app.chen.model.NumberTieBean

/**
 * 点赞状态
 */
class HotZanObserver(private val fragment: RecommendFragment) : (BaseBean<HotStatesBean>) -> Unit {
    override fun invoke(it: BaseBean<HotStatesBean>) {
        if (it.code == 0) {
            // An out-of-range position throws here and is swallowed, so no refresh is sent.
            try {
                val bean = NumberTieBean()
                bean.text_id = fragment.viewmodel.hotlist[fragment.viewmodel.position].id
                bean.is_zan = it.data.is_zan.toString()
                bean.zan_counts = it.data.counts.toString()
                fragment.statemodel.refreshMore(bean)
            } catch (e: Exception) {
            }
        } else {
            ToastUtils.show(it.message)
        }
    }
}
