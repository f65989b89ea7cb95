/*
 * Handles the home recommendation list. It stops the indicators, stores the HotBean and xh,
 * removes duplicates, tags the items, and drops one type-5 or type-17 card when CacheUtil turns
 * that card off. Page 1 may show a new-content hint and replaces the adapter list; later pages
 * append. It then points hotlist at the adapter data and shows the list panel.
 */
package pelvero.app.chen.ui.fragment.homepage.recommend

import android.view.Gravity
import android.view.View
import pelvero.app.chen.R
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.HotBean
import pelvero.app.chen.model.HotList
import pelvero.app.chen.utils.CacheUtil
import pelvero.app.chen.utils.ListUtil

/**
 * 首页列表数据加载完成
 */
class HotListObserver(private val fragment: RecommendFragment) : (BaseBean<HotBean>) -> Unit {
    override fun invoke(it: BaseBean<HotBean>) {
        fragment.loading.dismiss()
        fragment.mDatabind.refresh.finishLoadMore()
        fragment.mDatabind.refresh.finishRefresh()
        // it.code is never checked in this handler, so the data is used whatever the code.
        fragment.viewmodel.canRefreshTopic = true
        fragment.viewmodel.bean = it.data
        fragment.viewmodel.xh = it.data.xh
        val list = ListUtil.removeDuplicates(it.data.list)
        for (list1 in list) {
            list1.itemType = list1.article
            list1.user_state = 1
            list1.ds_textType = fragment.viewmodel.isPostsOrTheme()
        }
        if (!CacheUtil.followshow) {
            val iterator = list.iterator()
            while (iterator.hasNext()) {
                val list1 = iterator.next()
                // Only the first type-5 item is removed; the break stops the iterator from running
                // on after list.remove.
                if (list1.article == 5) {
                    list.remove(list1)
                    break
                }
            }
        }
        if (!CacheUtil.hotsaleshow) {
            val `is` = list.iterator()
            while (`is`.hasNext()) {
                val list1 = `is`.next()
                // The same single removal for type 17, gated by hotsaleshow.
                if (list1.article == 17) {
                    list.remove(list1)
                    break
                }
            }
        }
        if (fragment.viewmodel.page == 1) {
            // The hint needs a logged-in user, a non-empty new_count_msg, a visible fragment, and
            // t not already showing.
            if (CacheUtil.getUser() != null && !it.data.new_count_msg.isNullOrEmpty() && fragment.isVisible && !fragment.t.isShowing) {
                val window = fragment.t
                window.setContentView(R.layout.toast_hint)
                window.setDuration(2000)
                window.setYOffset(300)
                window.setAnimStyle(android.R.style.Animation_Toast)
                window.setText(android.R.id.message, it.data.new_count_msg)
                window.setGravity(Gravity.TOP)
                window.show()
            }
            fragment.viewmodel.hotlist.clear()
            fragment.hotAdapter.setList(list)
        } else {
            fragment.hotAdapter.addData(list)
            fragment.hotAdapter.notifyDataSetChanged()
        }
        fragment.viewmodel.isRefreshList = true
        fragment.viewmodel.hotlist = fragment.hotAdapter.data as ArrayList<HotList>
        fragment.viewmodel.isScorll = true
        fragment.mDatabind.rlRecommend.visibility = View.VISIBLE
        fragment.mDatabind.rlState.visibility = View.GONE
    }
}
