/*
 * Binds HotList rows of the ADV view type inside a FollowMoreAdapter. It reads the neighbouring
 * entry in the adapter's data to set the divider and the colour of the top band. It fills the
 * avatar, name, title and banner image. It forwards taps on the avatar, close icon and banner to a
 * FollowItemClickListener. setOnFollowItemClickListener must be called before any of these views
 * can be tapped, because every handler dereferences the listener with !!.
 */
package pelvero.app.chen.ui.adapter.home

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import pelvero.app.chen.R
import pelvero.app.chen.model.HotList
import pelvero.app.chen.utils.GlideUtils

class AdvItemProvider(var adapter: FollowMoreAdapter) : BaseItemProvider<HotList>() {
    override val itemViewType: Int = HotList.ADV
    override val layoutId: Int = R.layout.item_recommend_liveoradv

    private var listener: FollowItemClickListener? = null
    var has: Boolean = true

    init {
        has = adapter.hasHeaderLayout()
        this.adapter = adapter
    }

    fun setOnFollowItemClickListener(listener: FollowItemClickListener) {
        this.listener = listener
    }

    override fun convert(holder: BaseViewHolder, item: HotList) {
        // Hides the divider on the first row; the block below can override this from row 2 onward.
        holder.getView<View>(R.id.v).visibility = if (holder.adapterPosition == 0) View.GONE else View.VISIBLE

        // Runs only when adapterPosition is 2 or more, so rows 0 and 1 always get a white top
        // band. For example, at position 3 the entry at data index 2 is checked: article 11 hides
        // the divider, and itemType 5 or 17 turns the band gray.
        if (holder.adapterPosition - 1 > 0) {
            holder.getView<View>(R.id.v).visibility = if (adapter.data[holder.adapterPosition - 1].article == 11) View.GONE else View.VISIBLE

            if (adapter.data[holder.adapterPosition - 1].itemType == 5 || adapter.data[holder.adapterPosition - 1].itemType == 17) {
                holder.setBackgroundColor(R.id.v_top, context.resources.getColor(R.color.gray_F8))
            } else {
                holder.setBackgroundColor(R.id.v_top, context.resources.getColor(R.color.white))
            }
        } else {
            holder.setBackgroundColor(R.id.v_top, context.resources.getColor(R.color.white))
        }
        // The layout also holds live-state views; an ad row shows the banner container and hides
        // the state label and state bar.
        holder.getView<RelativeLayout>(R.id.rl_avg).visibility = View.VISIBLE
        holder.getView<TextView>(R.id.tv_live_state).visibility = View.GONE
        holder.getView<LinearLayout>(R.id.ll_state).visibility = View.GONE

        // userInfo must be non-null for ADV items, or binding throws.
        GlideUtils.loadImage(holder.getView(R.id.iv_loa_head), item.userInfo!!.header_image)
        GlideUtils.loadDefaultImage(holder.getView(R.id.iv_avg), item.img)

        holder.setText(R.id.tv_loa_name, item.userInfo!!.nick_name)
        holder.setText(R.id.tv_loa_content, item.title)

        // The position passed is read when the tap happens, not when the row was bound.
        holder.getView<ImageView>(R.id.iv_loa_head).setOnClickListener { v ->
            listener!!.userData(v, item, holder.adapterPosition)
        }

        holder.getView<ImageView>(R.id.iv_close).setOnClickListener { v ->
            listener!!.closeAvg(v, holder.adapterPosition)
        }
        holder.getView<ImageView>(R.id.iv_avg).setOnClickListener { v ->
            listener!!.advClick(v, item)
        }
    }

    /**
     * The host implements this to receive banner taps, avatar taps with the row position, and
     * close taps with the row position.
     */
    interface  FollowItemClickListener {

        fun advClick(v:View,item: HotList)

        fun userData(v: View, item: HotList,position:Int)

        fun closeAvg(v: View, position:Int)
    }
}
