/*
 * Handles the result of a collect request for the item at the view model's current position. It
 * toasts the server message, and on code 0 sends that item's id and the returned is_collect flag,
 * as a string, to statemodel.refreshMore.
 */
@file:Suppress("LocalVariableName")

package pelvero.app.chen.ui.fragment.circlepage.circlefind

import com.hjq.toast.ToastUtils
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.HotList
import pelvero.app.chen.model.HotStatesBean
import pelvero.app.chen.model.NumberTieBean

internal class CollectResultObserver(private val fragment: CircleFindFragment) : Function1<BaseBean<HotStatesBean>, Unit> {
    override fun invoke(it: BaseBean<HotStatesBean>) {
        ToastUtils.show(it.message)
        if (it.code == 0) {
            val bean = NumberTieBean().apply {
                // The position must still index the acted-on item when the result arrives.
                text_id = fragment.viewmodel.list[fragment.viewmodel.position].id
                text_collect = it.data.is_collect.toString()
            }
            fragment.statemodel.refreshMore(bean)
        } else {
            ToastUtils.show(it.message)
        }
    }
}
