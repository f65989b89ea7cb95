/*
 * On a search error, sets the view model's data flag to 2, the same value a successful search
 * result sets.
 */
package pelvero.app.chen.ui.fragment.search

import me.hgj.jetpackmvvm.network.AppException

class SearchErrorObserver(
    private val fragment: SearchFragment
) : (AppException) -> Unit {

    override fun invoke(it: AppException) {
        fragment.viewModel.dataHandle.value = 2
    }
}
