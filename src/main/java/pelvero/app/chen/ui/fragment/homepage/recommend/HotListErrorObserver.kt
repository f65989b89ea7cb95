/*
 * Error path of the home list: it closes the loading dialog, ends the refresh and load-more
 * states, sets isRefreshList back to true and shows the list panel instead of rlState.
 */
package pelvero.app.chen.ui.fragment.homepage.recommend

import android.view.View
import me.hgj.jetpackmvvm.network.AppException

/**
 * 首页列表数据加载失败
 */
class HotListErrorObserver(private val fragment: RecommendFragment) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        fragment.loading.dismiss()
        fragment.mDatabind.refresh.finishLoadMore()
        fragment.mDatabind.refresh.finishRefresh()
        fragment.viewmodel.isRefreshList = true
        fragment.mDatabind.rlRecommend.visibility = View.VISIBLE
        fragment.mDatabind.rlState.visibility = View.GONE
    }
}
