/*
 * On code 0, toasts the message and closes morepop. It then passes refreshMore a bean with the
 * post id at viewmodel.position and the returned owner_only flag. Otherwise it only shows the
 * message.
 */
package pelvero.app.chen.ui.fragment.circlepage.circlefind

import com.hjq.toast.ToastUtils

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.HotStatesBean
import pelvero.app.chen.model.NumberTieBean

/**
 * 仅自己可见
 */
class OwnerOnlyResultObserver(val fragment: CircleFindFragment) : (BaseBean<HotStatesBean>) -> Unit {
    override fun invoke(it: BaseBean<HotStatesBean>) {
        if (it.code == 0) {
            ToastUtils.show(it.message)
            fragment.morepop!!.dismiss()
            val bean = NumberTieBean()
            bean.text_id = fragment.viewmodel.list[fragment.viewmodel.position].id
            // Only text_id and owner_only are set; all other bean fields stay at their defaults.
            bean.owner_only = it.data.owner_only.toString()
            fragment.statemodel.refreshMore(bean)
        } else {
            ToastUtils.show(it.message)
        }
    }
}
