/*
 * Shows recommended accounts with avatar, nickname and message, plus a follow button whose text
 * and colour reflect is_follow. The button is registered for child clicks so the host can react to
 * taps.
 */
package pelvero.app.chen.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import java.util.ArrayList

import pelvero.app.chen.R
import pelvero.app.chen.model.FollowList
import pelvero.app.chen.utils.GlideUtils

class RecommendFollowAdapter(data: ArrayList<FollowList>) :
        BaseQuickAdapter<FollowList, BaseViewHolder>(R.layout.item_recommend_follow_child, data) {
    init {
        addChildClickViewIds(R.id.tv_follow)
    }

    override fun convert(holder: BaseViewHolder, item: FollowList) {
        GlideUtils.loadImage(holder.getView(R.id.iv_follow_head), item.header_image)
        holder.setText(R.id.tv_follow_name, item.nick_name)
        holder.setText(R.id.tv_follow_desc, item.msg)
        // Only is_follow 0 shows the red follow prompt, and any other value shows the grey
        // followed state. After the host changes is_follow, the item must be rebound to show it.
        if (item.is_follow==0) {
            holder.setTextColor(R.id.tv_follow, context.resources.getColor(R.color.red_25))
            holder.setText(R.id.tv_follow, "+ 关注")
        }
        else {
            holder.setTextColor(R.id.tv_follow, context.resources.getColor(R.color.gray_b1))
            holder.setText(R.id.tv_follow, "已关注")
        }
        
    }
}
