/*
 * Reacts to a collect response: shows the server message and, when code is 0, sends the item's id
 * and new collect flag to statemodel.refreshMore.
 */
package pelvero.app.chen.ui.fragment.circlepage.circlemy

import com.hjq.toast.ToastUtils

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.HotList
import pelvero.app.chen.model.HotStatesBean
import pelvero.app.chen.model.NumberTieBean

internal class CircleMyFragmentCollectHandler(
    private val fragment: CircleMyFragment,
) : (BaseBean<HotStatesBean>) -> Unit {
    /**
     * Handles the result of calling the collect (uncollect) API.
     */
    override fun invoke(it: BaseBean<HotStatesBean>) {
        ToastUtils.show(it.message)
        if (it.code == 0) {
            val bean = NumberTieBean()
            // Reads viewmodel.position at response time, so it must still point at the item the
            // request was made for.
            bean.text_id = fragment.viewmodel.list[fragment.viewmodel.position].id
            bean.text_collect = it.data.is_collect.toString()
            fragment.statemodel.refreshMore(bean)
        } else {
            ToastUtils.show(it.message)
        }
    }
}
