/*
 * Reacts to a defriend response: on code 0 it shows the message, closes morepop, and sends the
 * item's id with is_defriend set to "1" to refreshMore.
 */
package pelvero.app.chen.ui.fragment.circlepage.circlemy

import com.hjq.toast.ToastUtils

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.HotStatesBean
import pelvero.app.chen.model.NumberTieBean

internal class CircleMyFragmentDefriendHandler(
    private val fragment: CircleMyFragment,
) : (BaseBean<HotStatesBean>) -> Unit {
    /**
     * Handles the result of calling the defriend API.
     */
    override fun invoke(it: BaseBean<HotStatesBean>) {
        if (it.code == 0) {
            ToastUtils.show(it.message)
            // morepop must be non-null here, or the !! throws before refreshMore is reached.
            fragment.morepop!!.dismiss()
            val bean = NumberTieBean()
            bean.text_id = fragment.viewmodel.list[fragment.viewmodel.position].id
            bean.is_defriend="1"
            fragment.statemodel.refreshMore(bean)
        } else {
            ToastUtils.show(it.message)
        }
    }
}
