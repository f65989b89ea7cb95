/*
 * Handles a failed search data request by setting dataHandle to 1, as the success path does, and
 * then still requesting circle data for the current search text and page.
 */
package pelvero.app.chen.ui.fragment.search

import me.hgj.jetpackmvvm.network.AppException

internal class SearchDataErrorObserver(private val fragment: SearchFragment) : Function1<AppException, kotlin.Unit> {
    override fun invoke(it: AppException ) {
        fragment.viewModel.dataHandle.value=1
        fragment.viewModel.getSearchAllCircleData(
            fragment,
            "12",
            fragment.searchViewModel.searchTxt.value,
                fragment.viewModel.page
        )
    }

}
