/*
 * Handles a post like response. On code 0 it sends statemodel.refreshMore a patch with the new
 * is_zan and zan_counts, as strings, for the current portItem, and shows no message. Other codes
 * show the server message.
 */
package pelvero.app.chen.ui.fragment.search

import com.hjq.toast.ToastUtils
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.HotStatesBean
import pelvero.app.chen.model.NumberTieBean

internal class SearchPostLikeObserver(private val fragment: SearchFragment) : Function1<BaseBean<HotStatesBean>, kotlin.Unit> {
    override fun invoke(p1: BaseBean<HotStatesBean>) {
        if (p1.code == 0) {

            val et = NumberTieBean()
            et.text_id = fragment.viewModel!!.portItem!!.id
            et.is_zan =
                p1.data.is_zan.toString()
            et.zan_counts =
                p1.data.counts.toString()
            fragment.statemodel.refreshMore(et)

        } else {
            ToastUtils.show(p1.message)
        }
    }


}
