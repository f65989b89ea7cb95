/*
 * Handles a follow or unfollow reply for an index entry. The server message is always toasted.
 */
package pelvero.app.chen.ui.fragment.search

import com.hjq.toast.ToastUtils
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.SearchStateBean

internal class IndexFollowObserver(private val searchFragment: SearchFragment) :
    (BaseBean<SearchStateBean>) -> Unit {
    override fun invoke(it: BaseBean<SearchStateBean>) {
        ToastUtils.show(it.message)
        if (it.code == 0) {
            // Only on code 0 does the view model update the all and index adapters, using the
            // returned is_follow flag.
            searchFragment.viewModel.handleIndex(
                searchFragment.allAdapter,
                searchFragment.indexAdapter,
                it.data.is_follow,
                searchFragment.searchViewModel
            )

        }
    }
}
