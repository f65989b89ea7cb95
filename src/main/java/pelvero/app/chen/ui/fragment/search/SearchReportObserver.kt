/*
 * Handles a report response by showing the server message for every code. Only on code 0 does it
 * dismiss morepop, ignoring any error from that dismiss.
 */
package pelvero.app.chen.ui.fragment.search

import com.hjq.toast.ToastUtils
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.HotStatesBean

internal class SearchReportObserver(private val fragment: SearchFragment) : Function1<BaseBean<HotStatesBean>, kotlin.Unit> {
    override fun invoke(p1: BaseBean<HotStatesBean>) {
        ToastUtils.show(p1.message)
        if (p1.code == 0) {
            try {
                fragment.viewModel!!.morepop!!.dismiss()
            }catch (e: Exception){
            }
        }
    }

}
