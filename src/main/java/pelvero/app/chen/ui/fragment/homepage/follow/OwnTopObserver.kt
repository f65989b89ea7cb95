/*
 * On a successful own-top reply, closes the popup, shows the message and sends refreshMore a bean
 * with the post id and its new own_top value.
 */
package pelvero.app.chen.ui.fragment.homepage.follow

import com.hjq.toast.ToastUtils
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.HotStatesBean
import pelvero.app.chen.model.NumberTieBean

class OwnTopObserver(val fragment: FollowFragment) : (BaseBean<HotStatesBean>) -> Unit {
    override fun invoke(it: BaseBean<HotStatesBean>) {
        if (it.code == 0) {
            fragment.morepop!!.dismiss()
            ToastUtils.show(it.message)
            // The header shift is saved back into position. For example, adapter position 5
            // becomes list index 4.
            if (fragment.adapter.hasHeaderLayout()) {
                fragment.viewmodel.position = fragment.viewmodel.position - 1
            }
            val bean = NumberTieBean()
            bean.text_id = fragment.viewmodel.list[fragment.viewmodel.position].id
            bean.own_top = it.data!!.own_top.toString()
            fragment.statemodel.refreshMore(bean)
        } else {
            ToastUtils.show(it.message)
        }
    }
}
