/*
 * Handles a state change response. On code 0 it shows the message and sends statemodel.refreshMore
 * a patch with the new state, as a string, for the current portItem. Otherwise it only shows the
 * message.
 */
package pelvero.app.chen.ui.fragment.search

import com.hjq.toast.ToastUtils
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.HotStatesBean
import pelvero.app.chen.model.NumberTieBean

internal class SearchThemeStateObserver(private val fragment: SearchFragment) : Function1<BaseBean<HotStatesBean>, kotlin.Unit> {
    override fun invoke(p1: BaseBean<HotStatesBean>) {
        if (p1.code == 0) {
            ToastUtils.show(p1.message)
            val et = NumberTieBean()
            et.text_id = fragment.viewModel!!.portItem!!.id
            et.state = p1.data.state.toString()
            fragment.statemodel.refreshMore(et)
        } else {
            ToastUtils.show(p1.message)
        }
    }

}
