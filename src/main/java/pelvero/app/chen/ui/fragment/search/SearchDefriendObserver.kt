/*
 * Handles a defriend response. On code 0 it shows the message, dismisses morepop and sends
 * statemodel.refreshMore a patch marking the current portItem with is_defriend "1". Any other code
 * only shows the message.
 */
package pelvero.app.chen.ui.fragment.search

import com.hjq.toast.ToastUtils
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.HotStatesBean
import pelvero.app.chen.model.NumberTieBean

internal class SearchDefriendObserver(private val fragment: SearchFragment) : Function1<BaseBean<HotStatesBean>, kotlin.Unit> {
    override fun invoke(p1: BaseBean<HotStatesBean>) {
        if (p1.code == 0) {
            ToastUtils.show(p1.message)

            // Any failure in dismiss, including a null morepop, is ignored so the patch below is
            // still sent.
            try {
                fragment.viewModel!!.morepop!!.dismiss()
            }catch (e: Exception){
            }

            val et = NumberTieBean()
            et.text_id = fragment.viewModel!!.portItem!!.id
            et.is_defriend = "1"
            fragment.statemodel.refreshMore(et)
        } else {
           ToastUtils.show(p1.message)
        }
    }

}
