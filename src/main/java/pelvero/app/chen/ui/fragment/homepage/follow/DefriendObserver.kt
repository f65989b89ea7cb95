/*
 * After a successful defriend reply, shows the message, closes the more-options popup and sends
 * statemodel.refreshMore a bean marking the post's author as defriended.
 */
package pelvero.app.chen.ui.fragment.homepage.follow

import com.hjq.toast.ToastUtils
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.HotStatesBean
import pelvero.app.chen.model.NumberTieBean

class DefriendObserver(val fragment: FollowFragment) : (BaseBean<HotStatesBean>) -> Unit {
    override fun invoke(it: BaseBean<HotStatesBean>) {
        if (it.code == 0) {
            ToastUtils.show(it.message)
            fragment.morepop!!.dismiss()
            val bean = NumberTieBean()
            // Unlike the like, top and collect observers, position is used as-is with no header
            // adjustment.
            bean.text_id = fragment.viewmodel.list[fragment.viewmodel.position].id
            bean.is_defriend = "1"
            fragment.statemodel.refreshMore(bean)
        } else {
            ToastUtils.show(it.message)
        }
    }
}
