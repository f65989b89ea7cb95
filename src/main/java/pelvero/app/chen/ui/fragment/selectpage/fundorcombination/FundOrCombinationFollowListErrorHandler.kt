/*
 * Handles a failed follow-list request: it stops the refresh and load-more animations, ignoring
 * any exception they throw, then dismisses the loading dialog in every case.
 */
package pelvero.app.chen.ui.fragment.selectpage.fundorcombination

import me.hgj.jetpackmvvm.network.AppException

internal class FundOrCombinationFollowListErrorHandler(private val fragment: FundOrCombinationFragment) :
    (AppException) -> Unit {
    override fun invoke(it: AppException) {
        try {
            fragment.mDatabind.refresh.finishRefresh()
            fragment.mDatabind.refresh.finishLoadMore()
        } catch (e: Exception) {

        }
        fragment.loadfunding.dismiss()
    }
}
