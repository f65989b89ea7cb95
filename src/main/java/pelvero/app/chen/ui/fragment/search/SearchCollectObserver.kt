/*
 * Handles the result of a collect request for SearchFragment. The server message is shown either
 * way; on code 0 the new collect state of the current portItem goes to statemodel.
 */
package pelvero.app.chen.ui.fragment.search

import com.hjq.toast.ToastUtils
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.HotStatesBean
import pelvero.app.chen.model.NumberTieBean

internal class SearchCollectObserver(private val fragment: SearchFragment) : Function1<BaseBean<HotStatesBean>, kotlin.Unit> {
    override fun invoke(p1: BaseBean<HotStatesBean>) {
        if (p1.code == 0) {
            ToastUtils.show(p1.message)
            val et = NumberTieBean()
            // Throws if viewModel or portItem is null, so both must be set before this result
            // arrives.
            et.text_id = fragment.viewModel!!.portItem!!.id
            et.text_collect =
                p1.data.is_collect.toString()
            fragment.statemodel.refreshMore(et)

        } else {
            ToastUtils.show(p1.message)
        }
    }

}
