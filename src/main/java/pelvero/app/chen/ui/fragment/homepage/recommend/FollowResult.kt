/*
 * Handles a follow response for the recommend feed. On code 0 it sets the follow flag on every
 * feed entry whose userInfo id matches the followed user, then refreshes the hot adapter. Any
 * other code only shows the message.
 */
package pelvero.app.chen.ui.fragment.homepage.recommend

import com.hjq.toast.ToastUtils

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.HotStatesBean

class FollowResult(private val fragment : RecommendFragment) : (BaseBean<HotStatesBean>) -> Unit {
    override fun invoke(it: BaseBean<HotStatesBean>) {
        if (it.code==0){
            ToastUtils.show(it.message)
            // In recommend mode, the target user is the author of the item at viewmodel.position,
            // and the flag is set to 1 rather than taken from the response.
            if (fragment.viewmodel.is_recommend){
                for (list in fragment.hotAdapter.data){
                    if (list.userInfo==null)
                        continue
                    if (list.userInfo!!.id == fragment.hotAdapter.data[fragment.viewmodel.position].userInfo!!.id){
                        list.userInfo!!.is_follow = 1
                    }
                }
                fragment.hotAdapter.notifyDataSetChanged()
                return
            }
            // Otherwise, the target sits in that item's nested list at recommend_position. Its
            // flag is copied from the response, then mirrored onto every author with the same id.
            fragment.hotAdapter.data[fragment.viewmodel.position].list[fragment.viewmodel.recommend_position].apply {
                is_follow = it.data.is_follow
            }
            for (list in fragment.hotAdapter.data){
                if (list.userInfo==null)
                    continue
                if (list.userInfo!!.id == fragment.hotAdapter.data[fragment.viewmodel.position].list[fragment.viewmodel.recommend_position].id){
                    list.userInfo!!.is_follow = it.data.is_follow
                }
            }
            fragment.hotAdapter.refreshFollow(fragment.hotAdapter.data[fragment.viewmodel.position].list)
        }else{
            ToastUtils.show(it.message)
        }
    }

}
