/*
 * Applies a page of posts to the list. Page 1 replaces the adapter data, with an optional top hint
 * toast; later pages are appended. The server's page number and s_time are stored in viewmodel.
 * viewmodel.list is pointed at the adapter's data, which the other observers index through
 * viewmodel.position.
 */
package pelvero.app.chen.ui.fragment.circlepage.circlefind

import android.view.Gravity
import android.view.View

import com.hjq.toast.ToastUtils

import pelvero.app.chen.R
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.HotBean
import pelvero.app.chen.model.HotList

/**
 * adapter 数据集合变动
 */
class PostsResultObserver(val fragment: CircleFindFragment) : (BaseBean<HotBean>) -> Unit {
    override fun invoke(it: BaseBean<HotBean>) {
        // Set before the code check, so circleRefresh becomes 3 on both success and error codes.
        fragment.statemodel.circleRefresh.value = 3
        if (it.code == 0) {
            fragment.mDatabind.refresh.finishLoadMore()
            fragment.mDatabind.rvPosts.visibility = View.VISIBLE
            fragment.mDatabind.rlState.visibility = View.GONE
            // A null data payload leaves the list, page and s_time unchanged.
            it.data?.let { data ->
                if (fragment.viewmodel.page == 1) {
                    // The hint shows only when both statemodel.circlePage and homePage are 1, and
                    // new_count_msg is non-empty.
                    if (fragment.statemodel.circlePage == 1 && fragment.statemodel.homePage == 1) {
                        if (data.new_count_msg.isNullOrEmpty()) {
                        } else {
                            // Skipped while the toast t is already showing, so rapid refreshes do
                            // not restart it.
                            if (!fragment.t.isShowing) {
                                fragment.t.setContentView(R.layout.toast_hint)
                                fragment.t.setDuration(2000)
                                    .setYOffset(300)
                                    .setAnimStyle(android.R.style.Animation_Toast)
                                    .setText(
                                        android.R.id.message,
                                        data.new_count_msg
                                    )
                                    .setGravity(Gravity.TOP)
                                    .show()
                            }
                        }
                    }
                    fragment.adapter.setList(data.list)
                } else {
                    // For page 2 onwards, rows are appended to the existing adapter data.
                    fragment.adapter.addData(data.list)
                }
                // The next request reads this server-supplied page and s_time.
                fragment.viewmodel.page = data.page_info.page
                fragment.viewmodel.s_time = data.s_time
                // This is a cast, not a copy: viewmodel.list and the adapter share one list
                // object. It throws if adapter.data is not an ArrayList.
                fragment.viewmodel.list = fragment.adapter.data as ArrayList<HotList>
                fragment.viewmodel.isScorll = true
            }
        } else {
            ToastUtils.show(it.message)
        }
    }
}
