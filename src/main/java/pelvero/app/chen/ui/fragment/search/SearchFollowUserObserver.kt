/*
 * Handles a follow response. The server message is shown for every code, and only on code 0 is
 * is_follow passed, together with the three search adapters, to viewModel.handleUser.
 */
package pelvero.app.chen.ui.fragment.search

import com.hjq.toast.ToastUtils
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.HotStatesBean

internal class SearchFollowUserObserver(private val fragment: SearchFragment) : Function1<BaseBean<HotStatesBean>, kotlin.Unit> {
    override fun invoke(p1: BaseBean<HotStatesBean>) {
        ToastUtils.show(p1.message)
        if (p1.code == 0) {
            fragment.viewModel!!.handleUser(
                    fragment.allAdapter,
                    fragment.portAdapter,
                    fragment.userAdapter,
                p1.data.is_follow,
                    fragment.searchViewModel
            )

        }
    }

}
