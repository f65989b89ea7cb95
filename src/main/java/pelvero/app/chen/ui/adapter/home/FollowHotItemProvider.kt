/*
 * Binds HotList rows of the HOTDISCUSS view type inside a FollowMoreAdapter. It shows the
 * discussion count, topic name, author and a text preview made by joining the names of the item's
 * image_text entries. The divider and top band use the same previous-entry check as the other home
 * providers. A row tap calls followHot on the listener, which must be set first because the
 * handler uses !!.
 */
package pelvero.app.chen.ui.adapter.home

import android.view.View

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import pelvero.app.chen.R
import pelvero.app.chen.model.HotList
import pelvero.app.chen.utils.GlideUtils

class FollowHotItemProvider(var adapter: FollowMoreAdapter) : BaseItemProvider<HotList>() {
    override val itemViewType: Int = HotList.HOTDISCUSS
    override val layoutId: Int = R.layout.item_follow_hot

    private var listener: FollowItemClickListener? = null
    var has:Boolean = true

    init {
        has = adapter.hasHeaderLayout()
        this.adapter = adapter
    }

    fun setOnFollowItemClickListener(listener: FollowItemClickListener) {
        this.listener = listener
    }

    override fun convert(holder: BaseViewHolder, item: HotList) {
        // Row 0 hides the divider. From row 2 onward, the previous entry's article value of 11
        // hides it, and an itemType of 5 or 17 makes the top band gray; row 1 stays white.
        holder.getView<View>(R.id.v).visibility = if(holder.adapterPosition == 0) View.GONE else View.VISIBLE

        if(holder.adapterPosition-1>0){
            holder.getView<View>(R.id.v).visibility = if(adapter.data[holder.adapterPosition-1].article == 11) View.GONE else View.VISIBLE

            if (adapter.data[holder.adapterPosition-1].itemType == 5 || adapter.data[holder.adapterPosition-1].itemType == 17) {
                holder.setBackgroundColor(R.id.v_top, context.resources.getColor(R.color.gray_F8))
            } else {
                holder.setBackgroundColor(R.id.v_top, context.resources.getColor(R.color.white))
            }
        }else{
            holder.setBackgroundColor(R.id.v_top, context.resources.getColor(R.color.white))
        }

        holder.setText(R.id.tv_dis_num, item.hot_num)
        holder.setText(R.id.tv_title, item.name)
        GlideUtils.loadImage(holder.getView(R.id.iv_head), item.header_image)
        holder.setText(R.id.tv_user, item.nick_name)
        // Joins the entries' names with no separator and then trims the result. For example, "Hi "
        // and "all " become "Hi all".
        val buffer = StringBuffer()
        try {
            for (imageText in item.image_text) {
                buffer.append(imageText.name)
            }
            val tvdetial = buffer.toString()
            holder.setText(R.id.tv_detail, tvdetial.trim())
        }catch (e:Exception){
            holder.setText(R.id.tv_detail, "")
        }
        // The position is read when the tap happens, so it matches the row's current place in the
        // list.
        holder.itemView.setOnClickListener { v ->
            listener!!.followHot(v, item,  holder.adapterPosition)
        }
    }

    interface FollowItemClickListener {

        fun followHot(v: View, item: HotList, position: Int)
    }

}
