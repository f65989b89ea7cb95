/*
 * Binds zb entries into horizontally offset cards with a styled shadow, a status badge and an
 * action button. convert chooses labels, colours and the Lottie view from zb_status and
 * is_collect. It also wires touch and click handlers that forward to an optional
 * ItemVideoClickListener. No handler does anything until setOnItemVideoClickListener has supplied
 * that listener.
 */
package pelvero.app.chen.ui.adapter

import android.graphics.Color
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

import com.airbnb.lottie.LottieAnimationView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import pelvero.app.chen.R
import pelvero.app.chen.model.zb
import pelvero.app.chen.utils.AbScreenUtils
import pelvero.app.chen.utils.GlideUtils

import www.linwg.org.lib.LCardView

class VideoAdapter(data: ArrayList<zb>) :
    BaseQuickAdapter<zb, BaseViewHolder>(R.layout.item_video) {

    /**
     * This stays null until it is set. Every handler below checks for null before calling it.
     */
    private var listener: ItemVideoClickListener? = null
    fun setOnItemVideoClickListener(listener: ItemVideoClickListener) {
        this.listener = listener
    }

    override fun convert(holder: BaseViewHolder, item: zb) {
        GlideUtils.loadDefaultImage(holder.getView(R.id.iv_video), item.zb_avg)
        holder.setText(R.id.tv_name, item.zb_title)
        holder.setText(R.id.tv_state, item.zb_status_desc)

        //阴影
        holder.getView<LCardView>(R.id.lcv).setShadowFluidShape(0)
        // setTopOffset reads shadowSize, so it must come after setShadowSize. With the 30dp
        // shadow, the offset is minus 15dp converted to pixels.
        holder.getView<LCardView>(R.id.lcv).setElevationAffectShadowColor(true)
        holder.getView<LCardView>(R.id.lcv).setPaperSyncCorner(true)
        holder.getView<LCardView>(R.id.lcv).setShadowColor(Color.argb(10, 144, 144, 144))
        holder.getView<LCardView>(R.id.lcv).setShadowSize(AbScreenUtils.dp2px(context, 30f))
        holder.getView<LCardView>(R.id.lcv)
            .setTopOffset(-(holder.getView<LCardView>(R.id.lcv).shadowSize / 2))

        // Position 0 is tested first, so a one-item list gets only the -18dp start margin. The
        // last item gets -48dp start and -18dp end. Middle items get -48dp start.
        if (holder.adapterPosition == 0) {
            AbScreenUtils.setMargins(
                holder.itemView,
                AbScreenUtils.dp2px(context, -18f),
                0,
                0,
                0
            )
        } else if (holder.adapterPosition == data.size - 1) {
            AbScreenUtils.setMargins(
                holder.itemView,
                AbScreenUtils.dp2px(context, -48f),
                0,
                AbScreenUtils.dp2px(context, -18f),
                0
            )
        } else {
            AbScreenUtils.setMargins(
                holder.itemView,
                AbScreenUtils.dp2px(context, -48f),
                0,
                0,
                0
            )
        }

        // For status 0, tv_other shows the start time and the Lottie view is hidden. is_collect 0
        // and 1 differ only in label text and tv_go background.
        when (item.zb_status) {
            0 -> {
                if (item.is_collect == 0) {
                    holder.setText(R.id.tv_go, "预约")
                    holder.setText(R.id.tv_other, item.zb_start_time)
                    holder.getView<LottieAnimationView>(R.id.lav).visibility = View.GONE
                    holder.setBackgroundResource(R.id.ll_state, R.drawable.shape_video_blue)
                    holder.setBackgroundResource(R.id.tv_go, R.drawable.shape_video_like_blue)
                    holder.setTextColor(R.id.tv_go, context.resources.getColor(R.color.blue_f4))

                } else if (item.is_collect == 1) {
                    holder.setText(R.id.tv_go, "已预约")
                    holder.setText(R.id.tv_other, item.zb_start_time)
                    holder.getView<LottieAnimationView>(R.id.lav).visibility = View.GONE
                    holder.setBackgroundResource(R.id.ll_state, R.drawable.shape_video_blue)
                    holder.setBackgroundResource(R.id.tv_go, R.drawable.shape_video_likeing_blue)
                    holder.setTextColor(R.id.tv_go, context.resources.getColor(R.color.blue_f4))
                }

            }
            // Status 1 shows the read count, the visible Lottie animation and red styling.
            1 -> {

                holder.setText(R.id.tv_other, item.read_num)
                holder.setText(R.id.tv_go, "去看看")
                holder.getView<LottieAnimationView>(R.id.lav).visibility = View.VISIBLE
                holder.setBackgroundResource(R.id.ll_state, R.drawable.shape_video_red)
                holder.setBackgroundResource(R.id.tv_go, R.drawable.shape_video_see_red)
                holder.setTextColor(R.id.tv_go, context.resources.getColor(R.color.red_25))
            }
            // Status 2 shows the read count with a gray badge and no animation, but keeps the red
            // button styling.
            2 -> {
                holder.getView<LottieAnimationView>(R.id.lav).visibility = View.GONE
                holder.setText(R.id.tv_other, item.read_num)
                holder.setText(R.id.tv_go, "去看看")
                holder.setBackgroundResource(R.id.ll_state, R.drawable.shape_video_gray)
                holder.setBackgroundResource(R.id.tv_go, R.drawable.shape_video_see_red)
                holder.setTextColor(R.id.tv_go, context.resources.getColor(R.color.red_25))

            }
        }


        // canLiveSlide gets true only for ACTION_DOWN and false for every other action. Returning
        // false leaves the event unconsumed, so the click listener still fires.
        holder.itemView.setOnTouchListener { v, event ->
            listener?.canLiveSlide(v, event.action == MotionEvent.ACTION_DOWN)
            false

        }
        // adapterPosition is read at click time, not at bind time.
        holder.itemView.setOnClickListener {
            if (listener == null) {
                return@setOnClickListener
            }
            listener!!.videoAllClick(it, holder.adapterPosition)
        }
        // Status 0 sends the bound item to collectVideoClick. Every other status is treated as a
        // whole-card click.
        holder.getView<TextView>(R.id.tv_go).setOnClickListener {
            if (listener == null) {
                return@setOnClickListener
            }
            if (item.zb_status == 0) {
                listener!!.collectVideoClick(it, item, holder.adapterPosition)
            } else {
                listener!!.videoAllClick(it, holder.adapterPosition)
            }

        }
    }

    /**
     * The host implements this to receive touch state, collect taps and card taps from
     * VideoAdapter.
     */
    interface ItemVideoClickListener {
        fun canLiveSlide(view: View, isOpen: Boolean)

        fun collectVideoClick(view: View, item: zb, position: Int)
        fun videoAllClick(view: View, position: Int)

    }

}
