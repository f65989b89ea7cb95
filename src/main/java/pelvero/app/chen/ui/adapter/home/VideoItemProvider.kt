/*
 * Binds a feed row of the VIDEO view type for a live broadcast. It styles the divider and top
 * strip from a neighbouring entry in the owning FollowMoreAdapter, exactly as
 * TranslucentItemProvider does, then fills in the host's avatar, name and title. A state badge is
 * chosen by zb_status. Taps on the whole row and on the state label go to one
 * FollowItemClickListener. That listener must be set through setOnFollowItemClickListener before
 * any tap, because the handlers dereference it with !!.
 */
package pelvero.app.chen.ui.adapter.home

import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.airbnb.lottie.LottieAnimationView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import pelvero.app.chen.R
import pelvero.app.chen.model.HotList
import pelvero.app.chen.utils.GlideUtils

class VideoItemProvider(var adapter: FollowMoreAdapter) : BaseItemProvider<HotList>() {
    override val itemViewType: Int = HotList.VIDEO
    override val layoutId: Int = R.layout.item_recommend_liveoradv
    private var listener: FollowItemClickListener? = null
    var has = true



    init {
        has = adapter.hasHeaderLayout()
    }

    fun setOnFollowItemClickListener(listener: FollowItemClickListener) {
        this.listener = listener
    }

    override fun convert(holder: BaseViewHolder, item: HotList) {
        Typeface.createFromAsset(
            context!!.getAssets(),
            "font/icomoon.ttf"
        )
        if (holder.adapterPosition == 0) {
            holder.getView<View>(R.id.v).visibility = View.GONE
        }else{
            holder.getView<View>(R.id.v).visibility = View.VISIBLE
        }
        // Applies only from adapterPosition 2 on, so position 1 keeps its divider. It hides the
        // divider when the adapter.data entry at adapterPosition - 1 has article 11.
        if (holder.adapterPosition - 1 >0)
        if((adapter.data[holder.adapterPosition -1] as HotList).article == 11){
            holder.getView<View>(R.id.v).visibility = View.GONE
        }else{
            holder.getView<View>(R.id.v).visibility = View.VISIBLE
        }
        // The trailing else pairs with the outer if, so positions 0 and 1 get a white strip. Later
        // positions get gray_F8 when that entry's itemType is 5 or 17.
        if (holder.adapterPosition - 1 >0)
        if ((adapter.data[holder.adapterPosition -1]as HotList).itemType!=5&&(adapter.data[holder.adapterPosition -1]as HotList).itemType!=17){
            holder.setBackgroundColor(R.id.v_top,context.resources.getColor(R.color.white))

        }else{
            holder.setBackgroundColor(R.id.v_top,context.resources.getColor(R.color.gray_F8))
        }
        else holder.setBackgroundColor(R.id.v_top,context.resources.getColor(R.color.white))

        // These views are reset before the when because holders are reused. A zb_status other than
        // 0, 1 or 2 keeps these defaults, while lav and the backgrounds stay as the last bind left
        // them.
        holder.getView<RelativeLayout>(R.id.rl_avg).visibility = View.GONE
        holder.getView<TextView>(R.id.tv_live_state).visibility = View.VISIBLE
        holder.getView<LinearLayout>(R.id.ll_state).visibility = View.VISIBLE


        // The small avatar and the large image both load from zb_avg.
        GlideUtils.loadImage(holder.getView<ImageView>(R.id.iv_loa_head), item.zb_avg)
        GlideUtils.loadDefaultImage(holder.getView<ImageView>(R.id.iv_avg), item.zb_avg)
        holder.setText(R.id.tv_loa_name, item.zb_person_name)
        holder.setText(R.id.tv_loa_content, item.zb_title)
        // Every handled state shows item.status in tv_state. State 0 is blue with a label picked
        // by is_collect, 1 is red with the lav animation shown, and 2 is gray with both lav and
        // the label hidden.
        when (item.zb_status) {
            0 -> {
                holder.setText(R.id.tv_state, item.status)
                holder.getView<LottieAnimationView>(R.id.lav).visibility = View.GONE
                // An is_collect of 0 selects the first label, and any other value selects the
                // second.
                if (item.is_collect == 0) {
                    holder.setText(R.id.tv_live_state, "预约")
                } else {
                    holder.setText(R.id.tv_live_state, "已预约")
                }
                holder.getView<TextView>(R.id.tv_live_state).visibility = View.VISIBLE
                holder.setBackgroundResource(R.id.ll_state,R.drawable.shape_video_blue)
                holder.setBackgroundResource(R.id.tv_live_state,R.drawable.shape_item_video_state_blue)
            }
            1 -> {
                holder.setText(R.id.tv_state, item.status)
                // This text is set even though the label is hidden two lines below.
                holder.setText(R.id.tv_live_state, "去看看")
                holder.getView<LottieAnimationView>(R.id.lav).visibility = View.VISIBLE
                holder.getView<TextView>(R.id.tv_live_state).visibility = View.GONE
                holder.setBackgroundResource(R.id.ll_state,R.drawable.shape_video_red)
                holder.setBackgroundResource(R.id.tv_live_state,R.drawable.shape_item_video_state_red)
            }
            2 -> {
                holder.setText(R.id.tv_state, item.status)
                holder.getView<LottieAnimationView>(R.id.lav).visibility = View.GONE
                holder.getView<TextView>(R.id.tv_live_state).visibility = View.GONE
                holder.setBackgroundResource(R.id.ll_state,R.drawable.shape_video_gray)
            }
        }
        // holder.adapterPosition is read at tap time, so it reflects the row's current place.
        holder.itemView.setOnClickListener {
            listener!!.hotVideoLook(it,item,holder.adapterPosition)
        }
        holder.getView<TextView>(R.id.tv_live_state).setOnClickListener {
            // Forwards only when zb_status is 0, the only handled state whose branch leaves this
            // label visible.
            if(item.zb_status== 0)
            listener!!.hotVideoCollect(it,item,holder.adapterPosition)
        }



    }
    interface FollowItemClickListener{
        fun hotVideoLook(v: View, item: HotList,position: Int)
        fun hotVideoCollect(v: View, item: HotList,position: Int)
    }
}
