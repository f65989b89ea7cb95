/*
 * Handles a follow or unfollow reply for a group entry. The server message is always toasted, even
 * on success.
 */
package pelvero.app.chen.ui.fragment.search

import com.hjq.toast.ToastUtils
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.SearchStateBean

internal class GroupFollowObserver(private val searchFragment: SearchFragment) :
    (BaseBean<SearchStateBean>) -> Unit {
    override fun invoke(it: BaseBean<SearchStateBean>) {
        ToastUtils.show(it.message)
        if (it.code == 0) {
            // Only on code 0 does the view model update the all and group adapters, using the
            // is_follow flag the server returned.
            searchFragment.viewModel.handleGroup(
                searchFragment.allAdapter,
                searchFragment.groupAdapter,
                it.data.is_follow,
                searchFragment.searchViewModel
            )

        }
    }
}
