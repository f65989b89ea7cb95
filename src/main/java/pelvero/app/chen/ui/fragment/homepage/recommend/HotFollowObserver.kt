/*
 * Handles the followed-circles feed. It always stops the loading and refresh indicators and stores
 * the HotBean and xh first. On code 0 it removes duplicates, tags the items, and either replaces
 * the adapter list (page 1) or appends to it, then points viewmodel.hotlist at the adapter data.
 * Last, it shows either the list or the empty-state panel.
 */
package pelvero.app.chen.ui.fragment.homepage.recommend

import android.view.View
import com.hjq.toast.ToastUtils
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.HotBean
import pelvero.app.chen.model.HotList
import pelvero.app.chen.utils.ListUtil

/**
 * 关注圈子数据加载完成
 */
class HotFollowObserver(private val fragment: RecommendFragment) : (BaseBean<HotBean>) -> Unit {
    override fun invoke(it: BaseBean<HotBean>) {
        fragment.loading.dismiss()
        fragment.mDatabind.refresh.finishLoadMore()
        fragment.mDatabind.refresh.finishRefresh()
        fragment.viewmodel.bean = it.data
        fragment.viewmodel.xh = it.data.xh
        if (it.code == 0) {
            // user_state is posted only while circlePage is 0.
            if (fragment.statemodel.circlePage == 0) fragment.statemodel.state.postValue(it.data.user_state)
            fragment.mDatabind.refresh.setEnableLoadMore(true)
            val list = ListUtil.removeDuplicates(it.data.list)
            for (list1 in list) {
                // article becomes the item's view type; every item also gets user_state 1 and the
                // posts-or-theme flag.
                list1.itemType = list1.article
                list1.user_state = 1
                list1.ds_textType = fragment.viewmodel.isPostsOrTheme()
            }
            if (fragment.viewmodel.page == 1) {
                fragment.viewmodel.hotlist.clear()
                fragment.hotAdapter.setList(list)
            } else {
                fragment.hotAdapter.addData(list)
                fragment.hotAdapter.notifyDataSetChanged()
            }
            fragment.viewmodel.isRefreshList = true
            // hotlist and the adapter now share one list, so a lookup by position finds the row
            // that is shown.
            fragment.viewmodel.hotlist = fragment.hotAdapter.data as ArrayList<HotList>
            fragment.viewmodel.isScorll = true
        } else {
            ToastUtils.show(it.message)
        }
        // Runs even on failure. An empty adapter shows rlState with a login prompt for user_state
        // 1 or a find-circles prompt for 2; other values keep the old text.
        if (fragment.hotAdapter.data.size <= 0) {
            fragment.mDatabind.rlRecommend.visibility = View.GONE
            fragment.mDatabind.rlState.visibility = View.VISIBLE
            if (fragment.viewmodel.bean?.user_state == 1) {
                fragment.mDatabind.tv.text = "立即登录查看圈子动态吧"
                fragment.mDatabind.btnLogin.text = "立即登录"
            } else if (fragment.viewmodel.bean?.user_state == 2) {
                fragment.mDatabind.tv.text = "你还没有加入任何圈子"
                fragment.mDatabind.btnLogin.text = "发现你感兴趣的圈子"
            }
        } else {
            fragment.mDatabind.rlRecommend.visibility = View.VISIBLE
            fragment.mDatabind.rlState.visibility = View.GONE
        }
    }
}
