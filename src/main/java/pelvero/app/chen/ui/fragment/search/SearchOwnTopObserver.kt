/*
 * Handles an own_top response. On code 0 it dismisses morepop, shows the message and sends
 * statemodel.refreshMore a patch carrying the new own_top for the current portItem. Otherwise it
 * only shows the message.
 */
package pelvero.app.chen.ui.fragment.search

import com.hjq.toast.ToastUtils
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.HotStatesBean
import pelvero.app.chen.model.NumberTieBean

internal class SearchOwnTopObserver(private val fragment: SearchFragment) : Function1<BaseBean<HotStatesBean>, kotlin.Unit> {
    override fun invoke(p1: BaseBean<HotStatesBean>) {
        if (p1.code == 0) {
            // Errors from dismiss, including a null morepop, are ignored so the patch below is
            // still sent.
            try {
                fragment.viewModel!!.morepop!!.dismiss()
            }catch (e: Exception){
            }
            
            ToastUtils.show(p1.message)
            val et = NumberTieBean()
            et.text_id = fragment.viewModel!!.portItem!!.id
            et.own_top =
                p1.data.own_top.toString()
            fragment.statemodel.refreshMore(et)

        } else {
            ToastUtils.show(p1.message)
        }
    }

}
