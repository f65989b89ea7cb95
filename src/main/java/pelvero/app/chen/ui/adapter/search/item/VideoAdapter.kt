/*
 * Binds video rows in search results: a rounded cover image, a highlighted title, an author and a
 * time, followed by per-type changes chosen by type_params. Type "1" replaces the author line with
 * the first video's course_text. Type "2" shows a yellow course badge, and type "5" shows a live
 * status badge whose color and animation follow zb_status. A tap passes the numeric id, the type
 * string and is_precise to the registered listener.
 */
package pelvero.app.chen.ui.adapter.search.item

import android.annotation.SuppressLint
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import com.airbnb.lottie.LottieAnimationView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import pelvero.app.chen.R
import pelvero.app.chen.model.SearchItemBean
import pelvero.app.chen.utils.GlideUtils
import pelvero.app.chen.utils.TypefaceUtil

/**
 * 搜索-视频item
 */
class VideoAdapter(data: ArrayList<SearchItemBean>) :
    BaseQuickAdapter<SearchItemBean, BaseViewHolder>(R.layout.item_all_search_video) {

    private var itemViewClickListener: onVideoItemViewClickListener? = null
    var is_precise = 0
    var len = 0
    var dc = ""
    fun setOnVideoItemViewClickListener(itemViewClickListener: onVideoItemViewClickListener) {
        this.itemViewClickListener = itemViewClickListener
    }

    fun setDesc(desc: String, is_precise: Int) {
        dc = desc
        this.is_precise = is_precise
    }

    fun setSize(s: Int) {
        len = s
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: SearchItemBean) {
        // The divider is hidden only on the row at position len - 1, the value given to setSize.
        holder.setVisible(R.id.v, holder.adapterPosition != len - 1)

        GlideUtils.loadShapeImage(holder.getView(R.id.iv_video), item.avg, 16)

        TypefaceUtil.highlightSubstring(
            context,
            dc,
            item.title,
            holder.getView(R.id.tv_video_name)
        )

        // Authors longer than 8 characters keep their first 7 characters plus "...". A
        // 10-character name becomes 7 characters and the ellipsis, while an 8-character name is
        // shown whole.
        try {
            holder.setText(
                R.id.tv_video_user,
                if (item.author == null) "" else if (item.author.length > 8) item.author.substring(
                    0,
                    7
                ) + "..." else item.author
            )
        } catch (e: Exception) {
        }

        // A null create_time shows as empty text.
        holder.setText(
            R.id.tv_video_time,
            if (item.create_time == null) "" else item.create_time
        )

        // Values other than "1", "2" and "5" change none of the views below, so those views keep
        // whatever state the holder had from its last bind.
        when (item.type_params) {
            "1" -> {
                // Type "1" hides the status badge and shows the first video's course_text, or
                // empty text when video is null or empty.
                holder.getView<RelativeLayout>(R.id.rl_state).visibility = View.GONE
                holder.setText(
                    R.id.tv_video_user,
                    if (!item.video.isNullOrEmpty()) item.video[0].course_text else ""
                )
                // Visibilities are set explicitly because a reused holder may have had
                // tv_video_time hidden by an earlier type "5" bind.
                holder.getView<TextView>(R.id.tv_video_time).visibility = View.VISIBLE
                holder.getView<TextView>(R.id.tv_video_user).visibility = View.VISIBLE
                holder.getView<TextView>(R.id.tv_video_name).visibility = View.VISIBLE
            }

            "2" -> {
                holder.getView<RelativeLayout>(R.id.rl_state).visibility = View.VISIBLE
                holder.setBackgroundResource(
                    R.id.rl_state,
                    R.drawable.shape_hot_video_yellow
                )
                holder.setText(R.id.tv_state, "课程")
                // Course titles are limited to one line and type "5" titles to two. Type "1" does
                // not set maxLines, so it keeps the value from the holder's last bind.
                holder.getView<TextView>(R.id.tv_video_name).maxLines = 1
                // The Lottie animation is hidden here. Only type "5" with zb_status 1 shows it.
                holder.getView<LottieAnimationView>(R.id.lv).visibility = View.GONE
                holder.setText(
                    R.id.tv_video_user,
                    if (item.author != null) item.author else ""
                )
                holder.getView<TextView>(R.id.tv_video_time).visibility = View.VISIBLE
                holder.getView<TextView>(R.id.tv_video_user).visibility = View.VISIBLE
                holder.getView<TextView>(R.id.tv_video_name).visibility = View.VISIBLE
            }

            "5" -> { //直播课程
                // Type "5" hides the time line and shows zb_status_desc inside the badge.
                holder.getView<TextView>(R.id.tv_video_time).visibility = View.GONE
                holder.getView<RelativeLayout>(R.id.rl_state).visibility = View.VISIBLE
                holder.setText(R.id.tv_state, item.zb_status_desc)
                holder.getView<TextView>(R.id.tv_video_name).maxLines = 2
                // zb_status picks the badge: 2 is gray, 1 is red with the animation shown, and 0
                // is blue. Any other value keeps the badge background and animation visibility
                // from the last bind.
                when (item.zb_status) {
                    2 -> {//结束
                        holder.setBackgroundResource(R.id.rl_state, R.drawable.shape_hot_video_gray)
                        holder.getView<TextView>(R.id.tv_video_name).visibility = View.VISIBLE
                        holder.getView<LottieAnimationView>(R.id.lv).visibility = View.GONE
                        holder.getView<TextView>(R.id.tv_video_user).visibility = View.VISIBLE
                    }

                    1 -> {//进行中
                        holder.setBackgroundResource(R.id.rl_state, R.drawable.shape_hot_video_red)
                        holder.getView<TextView>(R.id.tv_video_name).visibility = View.VISIBLE
                        holder.getView<LottieAnimationView>(R.id.lv).visibility = View.VISIBLE
                        holder.getView<TextView>(R.id.tv_video_user).visibility = View.VISIBLE
                    }

                    0 -> {//未开始
                        holder.setBackgroundResource(R.id.rl_state, R.drawable.shape_hot_video_blue)
                        holder.getView<TextView>(R.id.tv_video_name).visibility = View.VISIBLE
                        holder.getView<LottieAnimationView>(R.id.lv).visibility = View.GONE
                        holder.getView<TextView>(R.id.tv_video_user).visibility = View.VISIBLE
                    }
                }
            }
        }

        // item.id must be numeric. A non-numeric id makes toInt throw, and the empty catch then
        // drops the tap, just as it does when no listener is set.
        holder.itemView.setOnClickListener {
            try {
                itemViewClickListener!!.videoDetail(
                    item.id.toInt(),
                    item.type_params,
                    it,
                    is_precise
                )
            } catch (e: Exception) {
            }
        }
    }

    /**
     * type carries type_params unchanged, so the listener can branch on the same values that chose
     * the badge.
     */
    interface onVideoItemViewClickListener {
        fun videoDetail(
            v_id: Int,
            type: String,
            view: View,
            is_precise: Int
        )
    }
}
