/*
 * Handles a failed search load: unless the view model's normal flag is set, it stops the refresh
 * animations and replaces the list with the empty view.
 */
package pelvero.app.chen.ui.fragment.search

import android.view.View

import me.hgj.jetpackmvvm.network.AppException

internal class SearchFragmentLoadError(
    private val fragment: SearchFragment
) : Function1<AppException, Unit> {
    override fun invoke(it: AppException) {
        if (!fragment.viewModel.normal) {
            fragment.mDatabind.rlLoading.visibility = View.GONE
            fragment.mDatabind.refresh.finishRefresh()
            fragment.mDatabind.refresh.finishLoadMore()
            fragment.mDatabind.rlEmpty.visibility = View.VISIBLE
            fragment.mDatabind.rvOther.visibility = View.GONE
        } else {
            // A set flag absorbs one error and is then cleared, so the next error shows the empty
            // view.
            fragment.viewModel.normal = false
        }
    }

}
