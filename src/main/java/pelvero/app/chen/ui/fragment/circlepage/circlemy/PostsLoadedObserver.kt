/*
 * Fills the circle post list from each page response. A successful response either shows an
 * empty-state panel or fills the adapter. Page 1 replaces the adapter's rows and later pages
 * append to them. The view model's list is then pointed at the adapter's data, so other observers
 * that index it by position read the same rows the adapter shows.
 */
package pelvero.app.chen.ui.fragment.circlepage.circlemy

import android.view.View

import com.hjq.toast.ToastUtils

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.HotBean
import pelvero.app.chen.model.HotList
import pelvero.app.chen.utils.CacheUtil

/** 帖子列表加载 */
internal class PostsLoadedObserver(private val fragment: CircleMyFragment) : (BaseBean<HotBean>) -> Unit {
	override fun invoke(it: BaseBean<HotBean>) {
		// This value is set for every response, success or error, before the code is checked.
		fragment.statemodel.circleRefresh.value = 3
		if (it.code == 0) {
			// This check uses statemodel.circlePage, while the branches below use viewmodel.page,
			// so the two counters are tracked separately.
			if (fragment.statemodel.circlePage == 0) {
				fragment.statemodel.state.postValue(it.data.user_state)
			}
			// An empty first page leaves the adapter unchanged: logged-out users get a login prompt,
			// logged-in users an empty-circle message. An empty later page keeps the rows shown.
			if (it.data.list.size == 0 && fragment.viewmodel.page == 1) {//无数据
				if (CacheUtil.user == null) {
					fragment.mDatabind.rlState.visibility = View.VISIBLE
					fragment.mDatabind.tv.setText("登录解锁更多有趣内容～")
					fragment.mDatabind.btnLogin.setText("去登录")
					fragment.mDatabind.btnLogin.setVisibility(View.VISIBLE)
				} else {
					//我的圈子空
					fragment.mDatabind.rvPosts.visibility = View.GONE
					fragment.mDatabind.rlState.visibility = View.VISIBLE
					// Both branches disable load-more. Only a user_state of 2 keeps the button
					// visible.
					if (it.data.user_state == 2) {
						fragment.mDatabind.refresh.setEnableLoadMore(false)
						fragment.mDatabind.tv.setText("你还没加入任何圈子")
						fragment.mDatabind.btnLogin.setText("发现你感兴趣的圈子")
						fragment.mDatabind.btnLogin.setVisibility(View.VISIBLE)
					} else {
						fragment.mDatabind.refresh.setEnableLoadMore(false)
						fragment.mDatabind.tv.setText("暂无圈子动态")
						fragment.mDatabind.btnLogin.setText("发现你感兴趣的圈子")
						fragment.mDatabind.btnLogin.setVisibility(View.GONE)
					}
				}
			} else {
				//有数据
				fragment.mDatabind.rvPosts.visibility = View.VISIBLE
				fragment.mDatabind.rlState.visibility = View.GONE
				// Load-more is turned back on here, after an empty first page may have turned it
				// off.
				fragment.mDatabind.refresh.setEnableLoadMore(true)
				if (fragment.viewmodel.page == 1) {
					//第一页刷新
					fragment.adapter.setList(it.data.list as MutableCollection<HotList>)
				} else {
					//分页加载
					fragment.adapter.addData(it.data.list as MutableCollection<HotList>)
				}
				// Holding the adapter's own list means that changes made through viewmodel.list,
				// as in ZanUpdateObserver, change the adapter's rows directly.
				fragment.viewmodel.list = fragment.adapter.data as ArrayList<HotList>
			}
			fragment.viewmodel.isScorll = true
			fragment.mDatabind.refresh.finishLoadMore()
		} else {
			ToastUtils.show(it.message)
		}
	}
}
