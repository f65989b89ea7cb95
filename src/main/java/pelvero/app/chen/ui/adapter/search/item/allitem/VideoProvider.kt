/*
 * Binds one video-style row of the combined search list for SearchItemBean.VIDEO. The header,
 * dividers and title margin follow the item's index and position much as the user row does, but
 * here being the last row hides the v_t divider, not the header. type_params picks the variant:
 * "1" replaces the author line with the first video's course_text, "2" adds a course badge, and
 * "5" adds a status badge whose colour and animation follow zb_status. Taps on ll_all and on the
 * whole row go to the listener set with setOnVideoItemViewClickListener, and with none set they do
 * nothing.
 */
package pelvero.app.chen.ui.adapter.search.item.allitem

import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.airbnb.lottie.LottieAnimationView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import pelvero.app.chen.R
import pelvero.app.chen.model.SearchItemBean
import pelvero.app.chen.ui.adapter.search.item.AllNewAdapter
import pelvero.app.chen.utils.AbScreenUtils
import pelvero.app.chen.utils.GlideUtils
import pelvero.app.chen.utils.TypefaceUtil

class VideoProvider constructor(
    adapter : AllNewAdapter

) : BaseItemProvider<SearchItemBean>() {

    var dc = ""
    var at: AllNewAdapter = adapter
    fun setDesc(desc: String) {
        this.dc = desc
    }

    override val layoutId: Int = R.layout.item_all_search_video_new

    override val itemViewType: Int = SearchItemBean.VIDEO

    private var itemViewClickListener: onVideoItemViewClickListener? = null

    interface onVideoItemViewClickListener {
        fun videoDetail(v_id: Int, type: String, view: View, is_precise: Int)
        fun showAll(id: Int, view: View, is_precise: Int)
    }

    fun setOnVideoItemViewClickListener(itemViewClickListener: onVideoItemViewClickListener) {
        this.itemViewClickListener = itemViewClickListener
    }

    override fun convert(helper: BaseViewHolder, item: SearchItemBean) {
        if (helper.adapterPosition == 0){
            AbScreenUtils.setMargins(helper.getView(R.id.tv_title_name),0, AbScreenUtils.dp2px(context,18f),0,0)
        }else{
            AbScreenUtils.setMargins(helper.getView(R.id.tv_title_name),0, AbScreenUtils.dp2px(context,12f),0,0)
        }
        // Unlike the user row, the header for index 0 or 3 shows whatever the row's position.
        if (item.index == 0 || item.index == 3){
            helper.setVisible(R.id.cl_title,true)
        }else{
            helper.getView<ConstraintLayout>(R.id.cl_title).visibility = View.GONE
        }
        if (item.index == 2 || item.index == 3){
            // The last row never shows v_t, even when its index is 2 or 3.
            if (helper.adapterPosition != at.data.size-1){
                helper.getView<View>(R.id.v_t).visibility = View.VISIBLE
            }else{
                helper.getView<View>(R.id.v_t).visibility = View.GONE
            }
        }else{
            helper.getView<View>(R.id.v_t).visibility = View.GONE
        }
        helper.setText(R.id.tv_title_name,item.title_name)
        helper.setVisible(R.id.v,item.index != 2 && item.index != 3)
        helper.getView<LinearLayout>(R.id.ll_all).setOnClickListener {
            try {
                // A null search_type_title throws inside the try, so showAll is never called with
                // a missing id.
                itemViewClickListener!!.showAll(item.search_type_title!!,it,item.is_precise)
            }catch (e:Exception){

            }
        }
        GlideUtils.loadShapeImage(
            helper.getView(R.id.iv_video),
            item.avg,
            16
        )
        TypefaceUtil.highlightSubstring(
            context, dc,
            item.title,
            helper.getView(R.id.tv_video_name)
        )
        // Authors longer than 8 characters keep only their first 7 plus "..."; a 9-character name
        // shows 7 characters and the ellipsis, and an 8-character name shows whole.
        try {
            helper.setText(
                R.id.tv_video_user,
                if (item.author == null) {
                    ""
                } else if (item.author.length > 8) {
                    item.author.substring(0, 7) + "..."
                } else {
                    item.author
                }
            )
        }catch (e:Exception){
        }
        helper.setText(R.id.tv_video_time, if (item.create_time == null) {""} else {item.create_time})
        // A type_params other than "1", "2" or "5" sets no views here, so rl_state, lv, maxLines
        // and visibility stay as the recycled view last had them.
        when (item.type_params) {
            "1" -> {
                helper.getView<RelativeLayout>(R.id.rl_state).visibility = View.GONE
                // Replaces the author text with the first video's course_text. A null or empty
                // video list shows an empty string.
                helper.setText(R.id.tv_video_user,if (item.video.isNullOrEmpty()) {""} else {item.video[0].course_text})
                // These are set back to visible explicitly because a type "5" bind may have hidden
                // tv_video_time on this same view.
                helper.getView<TextView>(R.id.tv_video_time).visibility = View.VISIBLE
                helper.getView<TextView>(R.id.tv_video_user).visibility = View.VISIBLE
                helper.getView<TextView>(R.id.tv_video_name).visibility = View.VISIBLE
            }
            "2" -> {
                helper.getView<RelativeLayout>(R.id.rl_state).visibility = View.VISIBLE
                helper.setBackgroundResource(R.id.rl_state,R.drawable.shape_hot_video_yellow)
                helper.setText(R.id.tv_state,"课程")
                // Course rows clamp the title to one line and type "5" rows to two; type "1" sets
                // no limit, so it keeps the previous value.
                helper.getView<TextView>(R.id.tv_video_name).maxLines = 1
                helper.getView<LottieAnimationView>(R.id.lv).visibility = View.GONE
                // Overwrites the truncated author set above, so course rows show the full author
                // name.
                helper.setText(R.id.tv_video_user,if (item.author  == null) {""} else {item.author})

                helper.getView<TextView>(R.id.tv_video_time).visibility = View.VISIBLE
                helper.getView<TextView>(R.id.tv_video_user).visibility = View.VISIBLE
                helper.getView<TextView>(R.id.tv_video_name).visibility = View.VISIBLE
            }

            "5" -> {
                helper.getView<RelativeLayout>(R.id.rl_state).visibility = View.VISIBLE
                helper.getView<TextView>(R.id.tv_video_time).visibility = View.GONE
                helper.setText(R.id.tv_state,item.zb_status_desc)
                helper.getView<TextView>(R.id.tv_video_name).maxLines = 2
                // Status 0, 1 and 2 pick blue, red and grey backgrounds, and only status 1 shows
                // the lv animation; any other status keeps the previous background and animation
                // state.
                when (item.zb_status) {
                    0 -> {
                        helper.setBackgroundResource(R.id.rl_state,R.drawable.shape_hot_video_blue)
                        helper.getView<TextView>(R.id.tv_video_name).visibility = View.VISIBLE
                        helper.getView<LottieAnimationView>(R.id.lv).visibility = View.GONE
                        helper.getView<TextView>(R.id.tv_video_user).visibility = View.VISIBLE
                    }
                    1 -> {
                        helper.setBackgroundResource(R.id.rl_state,R.drawable.shape_hot_video_red)
                        helper.getView<TextView>(R.id.tv_video_name).visibility = View.VISIBLE
                        helper.getView<LottieAnimationView>(R.id.lv).visibility = View.VISIBLE
                        helper.getView<TextView>(R.id.tv_video_user).visibility = View.VISIBLE
                    }
                    2 -> {
                        helper.setBackgroundResource(R.id.rl_state,R.drawable.shape_hot_video_gray)
                        helper.getView<TextView>(R.id.tv_video_name).visibility = View.VISIBLE
                        helper.getView<LottieAnimationView>(R.id.lv).visibility = View.GONE
                        helper.getView<TextView>(R.id.tv_video_user).visibility = View.VISIBLE
                    }
                }
            }
        }
        helper.itemView.setOnClickListener {
            try {
                // A non-numeric id makes toInt throw inside the try, so the tap opens nothing.
                itemViewClickListener!!.videoDetail(item.id.toInt(), item.type_params,it,item.is_precise)
            }catch (e:Exception){

            }
        }
    }

}
