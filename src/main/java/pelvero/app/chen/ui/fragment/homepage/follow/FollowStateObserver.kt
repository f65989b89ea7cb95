/*
 * Applies a follow or unfollow reply to the feed, either by reloading it or by patching it in
 * place.
 */
package pelvero.app.chen.ui.fragment.homepage.follow

import com.hjq.toast.ToastUtils
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.HotStatesBean

class FollowStateObserver(val fragment: FollowFragment) : (BaseBean<HotStatesBean>) -> Unit {
    override fun invoke(it: BaseBean<HotStatesBean>) {
        if (it.code == 0) {
            //刷新数据
            if (fragment.adapter.hasHeaderLayout()) {
                fragment.viewmodel.page = 1
                fragment.viewmodel.day = ""
                fragment.viewmodel.getFollow(
                    fragment.mainViewModel.selectItem.value!!.toInt(),
                    "",
                    ""
                )
            } else {
                // Without a header, every list item by the same author as the item at position
                // gets the new is_follow value. All of that user's posts then agree, and the whole
                // adapter is redrawn.
                for (list in fragment.viewmodel.list) {
                    if (list.userInfo != null) {
                        if (list.userInfo!!.id == fragment.viewmodel.list[fragment.viewmodel.position].userInfo!!.id) {
                            list.userInfo!!.is_follow = it.data!!.is_follow
                        }
                    }
                }
                fragment.adapter.notifyDataSetChanged()
            }
        } else {
            ToastUtils.show(it.message)
        }
    }
}
