/*
 * On a successful defriend result (code 0), toasts the message, closes the more popup and reports
 * the item at the current position as defriended through refreshMore; otherwise it only toasts.
 */
@file:Suppress("LocalVariableName")

package pelvero.app.chen.ui.fragment.circlepage.circlefind

import com.hjq.toast.ToastUtils
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.HotStatesBean
import pelvero.app.chen.model.NumberTieBean

internal class DefriendResultObserver(private val fragment: CircleFindFragment) : Function1<BaseBean<HotStatesBean>, Unit> {

    override fun invoke(it: BaseBean<HotStatesBean>) {
        if (it.code == 0) {
            ToastUtils.show(it.message)
            // Assumes the popup is still set when a success arrives; the !! throws otherwise.
            fragment.morepop!!.dismiss()
            val bean = NumberTieBean()
            bean.text_id = fragment.viewmodel.list[fragment.viewmodel.position].id
            bean.is_defriend = "1"
            fragment.statemodel.refreshMore(bean)
        } else {
            ToastUtils.show(it.message)
        }
    }
}
