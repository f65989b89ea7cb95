/*
 * Sends refreshMore the post id with the state value from a successful reply, after showing the
 * message. On failure it only toasts.
 */
package pelvero.app.chen.ui.fragment.homepage.follow

import com.hjq.toast.ToastUtils
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.HotStatesBean
import pelvero.app.chen.model.NumberTieBean

class StateObserver(val fragment: FollowFragment) : (BaseBean<HotStatesBean>) -> Unit {
    override fun invoke(it: BaseBean<HotStatesBean>) {
        if (it.code == 0) {
            ToastUtils.show(it.message)
            // The header shift is written back, so index 4 with a header becomes 3.
            if (fragment.adapter.hasHeaderLayout()) {
                fragment.viewmodel.position = fragment.viewmodel.position - 1
            }
            val bean = NumberTieBean()
            bean.text_id = fragment.viewmodel.list[fragment.viewmodel.position].id
            bean.state = it.data!!.state.toString()
            fragment.statemodel.refreshMore(bean)
        } else {
            ToastUtils.show(it.message)
        }
    }
}
