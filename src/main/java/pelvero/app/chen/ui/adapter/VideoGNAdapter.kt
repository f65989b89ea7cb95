/*
 * Shows each FunccourseNewList entry as a rectangular image loaded from pic_url above its name.
 * GlideUtils supplies the default-image handling.
 */
package pelvero.app.chen.ui.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import java.util.ArrayList

import pelvero.app.chen.R
import pelvero.app.chen.model.FunccourseNewList
import pelvero.app.chen.utils.GlideUtils

class VideoGNAdapter(
    data: ArrayList<FunccourseNewList>
) : BaseQuickAdapter<FunccourseNewList, BaseViewHolder>(R.layout.item_utils_video, null) {

    override fun convert(holder: BaseViewHolder, item: FunccourseNewList) {

        GlideUtils.loadRectDefaultImage(holder.getView<ImageView>(R.id.iv_head), item.pic_url)

        // The newline puts the fixed "攻略" suffix on a second line under the name.
        holder.setText(R.id.tv_name, item.name+"\n攻略")
    }

}
