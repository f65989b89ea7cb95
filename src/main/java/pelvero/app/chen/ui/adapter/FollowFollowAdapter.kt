/*
 * Shows FollowList entries as cards with an avatar, nickname and message, plus a follow button
 * whose look depends on is_follow. tv_follow is registered as a child-click view, so taps on it
 * reach the child click listener the host sets, not the item click listener. Margins are
 * recomputed from the adapter position on every bind.
 */
package pelvero.app.chen.ui.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import pelvero.app.chen.R
import pelvero.app.chen.model.FollowList
import pelvero.app.chen.utils.AbScreenUtils
import pelvero.app.chen.utils.GlideUtils

/**
 * 跟现适配器
 */
class FollowFollowAdapter(data: ArrayList<FollowList>) :
    BaseQuickAdapter<FollowList, BaseViewHolder>(R.layout.item_recommend_follow_child) {
    init {
        addChildClickViewIds(R.id.tv_follow)
    }
    override fun convert(holder: BaseViewHolder, item: FollowList) {

        holder.apply {
            addChildClickViewIds(R.id.tv_follow)
            GlideUtils.loadImage(getView<ImageView>(R.id.iv_follow_head), item.header_image)
            setText(R.id.tv_follow_name,item.nick_name)
            setText(R.id.tv_follow_desc,item.msg)
            // Only 0 means not followed; any other value shows the followed state with the add
            // icon gone and the gray "已关注" label.
            if (item.is_follow == 0) {
                setTextColor(R.id.tv_follow,context.resources.getColor(R.color.white))
                setText(R.id.tv_follow, "关注")
                getView<ImageView>(R.id.iv_add).visibility = View.VISIBLE
                setBackgroundResource(R.id.ll_follow, R.mipmap.bg_add_follow)
            } else {
                setTextColor(R.id.tv_follow,context.resources.getColor(R.color.gray_b1))
                setText(R.id.tv_follow, "已关注")
                getView<ImageView>(R.id.iv_add).visibility = View.GONE
                setBackgroundResource(R.id.ll_follow, R.mipmap.bg_add_followed)
            }
            // Every branch sets all four margins, so a recycled view that was last in the list
            // gets its right margin reset. The first item gets 12dp left, the last gets 8dp left
            // and 12dp right, and the rest get 8dp left. A one-item list takes the first branch,
            // so it gets no right margin.
            if (adapterPosition == 0){
                AbScreenUtils.setMargins(holder.itemView,AbScreenUtils.dp2px(context,12F),0,0,0)
            }else if (adapterPosition == data.size - 1){
                AbScreenUtils.setMargins(holder.itemView,AbScreenUtils.dp2px(context,8F),0,AbScreenUtils.dp2px(context,12F),0)
            }else{
                AbScreenUtils.setMargins(holder.itemView,AbScreenUtils.dp2px(context,8F),0,0,0)
            }
        }
    }
}
