/*
 * Binds VideoOtherBean entries that carry either plain fields or zb_-prefixed fields. Each shown
 * value uses the plain field and falls back to its zb_ counterpart when the plain one is null. The
 * card is resized on every bind to a fixed fraction of the screen width.
 */
package pelvero.app.chen.ui.adapter

import android.widget.ImageView

import androidx.cardview.widget.CardView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import java.util.ArrayList

import pelvero.app.chen.R
import pelvero.app.chen.model.VideoOtherBean
import pelvero.app.chen.utils.AbScreenUtils
import pelvero.app.chen.utils.GlideUtils

class VideoOtherAdapter(
    data: ArrayList<VideoOtherBean>
) : BaseQuickAdapter<VideoOtherBean, BaseViewHolder>(R.layout.item_video_other_child, null) {

    override fun convert(holder: BaseViewHolder, item: VideoOtherBean) {
        val imgParams = holder.getView<CardView>(R.id.card).layoutParams
        // 38% of the screen width. On a 1080 px screen that is 410 px wide, and the next line
        // makes it 410.4 * 0.6924 ≈ 284 px high.
        imgParams.width = (AbScreenUtils.getScreenWidth(context,false)*0.38).toInt()
        imgParams.height = (AbScreenUtils.getScreenWidth(context,false)*0.38 * 0.69240505f).toInt()
        holder.getView<CardView>(R.id.card).layoutParams = imgParams
        // The image corners use radius 8, passed to GlideUtils.loadShapeImage.
        GlideUtils.loadShapeImage(holder.getView<ImageView>(R.id.iv_video), if (item.avg == null) item.zb_avg else item.avg, 8)
        holder.setText(R.id.tv_name,if (item.title == null) item.zb_title else item.title)
        // tv_user and tv_from receive the same value, both chosen by whether author is null.
        holder.setText(R.id.tv_user, if (item.author == null) item.zb_person_name else item.author)
        holder.setText(R.id.tv_from, if (item.author == null) item.zb_person_name else item.author)
        holder.setText(R.id.tv_time, if (item.create_time == null) item.zb_create_time else item.create_time)

    }
}
