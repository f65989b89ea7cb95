/*
 * On a successful delete, closes the more-actions popup and sends refreshMore a bean holding only
 * the post id and deltext "1". On failure it only toasts the message.
 */
package pelvero.app.chen.ui.fragment.circlepage.circlefind

import com.hjq.toast.ToastUtils

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.HotStatesBean
import pelvero.app.chen.model.NumberTieBean

/**
 * 删除
 */
class DeleteResultObserver(val fragment: CircleFindFragment) : (BaseBean<HotStatesBean>) -> Unit {
    override fun invoke(it: BaseBean<HotStatesBean>) {
        if (it.code == 0) {
            // morepop!! requires the popup to have been created before this result arrives, or it
            // throws.
            fragment.morepop!!.dismiss()
            val bean = NumberTieBean()
            bean.text_id = fragment.viewmodel.list[fragment.viewmodel.position].id
            bean.deltext = "1"
            fragment.statemodel.refreshMore(bean)
        } else {
            ToastUtils.show(it.message)
        }
    }
}
