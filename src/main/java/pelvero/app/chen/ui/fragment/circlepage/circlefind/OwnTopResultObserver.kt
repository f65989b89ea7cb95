/*
 * On code 0, toasts the message and closes morepop. It then sends refreshMore a bean with the post
 * id and the returned own_top value. Otherwise it only toasts the message.
 */
package pelvero.app.chen.ui.fragment.circlepage.circlefind

import com.hjq.toast.ToastUtils

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.HotStatesBean
import pelvero.app.chen.model.NumberTieBean

/**
 * 置顶
 */
class OwnTopResultObserver(val fragment: CircleFindFragment) : (BaseBean<HotStatesBean>) -> Unit {
    override fun invoke(it: BaseBean<HotStatesBean>) {
        if (it.code == 0) {
            fragment.morepop!!.dismiss()
            ToastUtils.show(it.message)
            val bean = NumberTieBean()
            bean.text_id = fragment.viewmodel.list[fragment.viewmodel.position].id
            // own_top is sent as a string because NumberTieBean fields here are filled with
            // strings.
            bean.own_top = it.data.own_top.toString()
            fragment.statemodel.refreshMore(bean)
        } else {
            ToastUtils.show(it.message)
        }
    }
}
