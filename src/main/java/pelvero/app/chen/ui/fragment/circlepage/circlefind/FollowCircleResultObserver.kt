/*
 * Updates the follow state of a theme across the whole list. The message is shown whether or not
 * code is 0.
 */
package pelvero.app.chen.ui.fragment.circlepage.circlefind

import com.hjq.toast.ToastUtils

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.HotStatesBean

/**
 * 当前版块关注 继续关注
 */
class FollowCircleResultObserver(val fragment: CircleFindFragment) : (BaseBean<HotStatesBean>) -> Unit {
    override fun invoke(it: BaseBean<HotStatesBean>) {
        ToastUtils.show(it.message)
        if (it.code == 0) {
            // Every item is compared with the item at viewmodel.position in adapter.data. Each
            // post in the same theme gets the new follow flag and is redrawn.
            fragment.adapter.data.forEachIndexed { index, any ->
                if (any.theme_info!!.theme_id == fragment.adapter.data[fragment.viewmodel.position].theme_info!!.theme_id) {
                    any.theme_info!!.is_follow = it.data.is_follow
                    fragment.adapter.notifyItemChanged(index)
                }
            }
        }
    }
}
