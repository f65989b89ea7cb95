package pelvero.app.chen.ui.fragment.homepage.follow

import me.hgj.jetpackmvvm.network.AppException

// 处理结果
internal class HotDataErrorHandler(private val fragment: FollowFragment) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        // Both spinners are stopped so neither stays stuck, and canChange is set back to true as
        // on a reply; no message is shown.
        fragment.statemodel.canChange.postValue(true)
        fragment.mDatabind.refresh.finishRefresh()
        fragment.mDatabind.refresh.finishLoadMore()
    }
}
