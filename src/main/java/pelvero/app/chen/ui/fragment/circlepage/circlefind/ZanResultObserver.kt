/*
 * Handles a like result for the item at the view model's current position. On code 0 it sends that
 * item's id, the returned is_zan flag and the count, both as strings, to statemodel.refreshMore;
 * on any other code it only toasts the message.
 */
@file:Suppress("LocalVariableName")

package pelvero.app.chen.ui.fragment.circlepage.circlefind

import com.hjq.toast.ToastUtils
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.HotList
import pelvero.app.chen.model.HotStatesBean
import pelvero.app.chen.model.NumberTieBean

internal class ZanResultObserver(private val fragment: CircleFindFragment) : Function1<BaseBean<HotStatesBean>, Unit> {
    override fun invoke(it: BaseBean<HotStatesBean>) {
        if (it.code == 0) {
            val bean = NumberTieBean().apply {
                text_id = fragment.viewmodel.list[fragment.viewmodel.position].id
                is_zan = it.data.is_zan.toString()
                zan_counts = it.data.counts.toString()
            }
            fragment.statemodel.refreshMore(bean)
        } else {
            ToastUtils.show(it.message)
        }
    }
}
