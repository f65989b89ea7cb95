/*
 * Shows each string in the list as an image in iv1, loading it through GlideUtils.loadImageOwn on
 * every bind.
 */
package pelvero.app.chen.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import pelvero.app.chen.R
import pelvero.app.chen.utils.GlideUtils

class HomeCourseSeeAdapter (data: ArrayList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_home_course_see) {
    override fun convert(holder: BaseViewHolder, item: String) {
        GlideUtils.loadImageOwn(holder.getView<ImageView>(R.id.iv1),item)
    }
}
