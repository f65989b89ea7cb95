/*
 * Handles a post delete response. On code 0 it shows a fixed text, dismisses morepop and sends
 * statemodel.refreshMore a patch with deltext "1" for the current portItem. Otherwise it shows the
 * server message.
 */
package pelvero.app.chen.ui.fragment.search

import com.hjq.toast.ToastUtils
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.HotStatesBean
import pelvero.app.chen.model.NumberTieBean

internal class SearchDeletePostObserver(private val fragment: SearchFragment) : Function1<BaseBean<HotStatesBean>, kotlin.Unit> {
    override fun invoke(p1: BaseBean<HotStatesBean>) {
        if (p1.code == 0) {
            ToastUtils.show("删除成功")
            // A failed or null dismiss is swallowed so the patch is still sent.
            try {
                fragment.viewModel!!.morepop!!.dismiss()
            }catch (e: Exception){
            }

            val et = NumberTieBean()
            et.text_id = fragment.viewModel!!.portItem!!.id
            et.deltext = "1"
            fragment.statemodel.refreshMore(et)


        } else {
            ToastUtils.show(p1.message)
        }
    }

}
