/*
 * Binds icon entries into cells showing a name, an optional badge and an image loaded through
 * GlideUtils. When the list holds five or fewer entries, each cell is pulled left by a negative
 * start margin.
 */
package pelvero.app.chen.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import pelvero.app.chen.R
import pelvero.app.chen.model.IconList
import pelvero.app.chen.utils.AbScreenUtils
import pelvero.app.chen.utils.GlideUtils

class BookIconAdapter (data: ArrayList<IconList>): BaseQuickAdapter<IconList, BaseViewHolder>(R.layout.item_book_icon) {
    /**
     * setWidthAndTop stores width and height and then rebinds every item through
     * notifyDataSetChanged.
     */
    var width: Int = 0
    var height: Int = 0
    fun setWidthAndTop(w: Int, h: Int) {
        this.width = w
        this.height = h
        notifyDataSetChanged()
    }
    override fun convert(holder: BaseViewHolder, item: IconList) {
        if(data.size<=5){
            // The cell whose type equals the first entry's type gets a -28 raw-pixel margin; every
            // other cell gets -23dp converted to pixels.
            if( data[0].type == item.type){
                AbScreenUtils.setMargins(holder.itemView,-28,0,0,0)
            }else{
                AbScreenUtils.setMargins(holder.itemView,(-AbScreenUtils.dp2px(context,23f)),0,0,0)
            }
        }
        // The badge view is visible only when badge is non-null and non-empty.
        holder.setVisible(R.id.tv_icon_msg, item.badge?.isNotEmpty() == true)
        holder.setText(R.id.tv_icon_msg, item.badge)
        holder.setText(R.id.tv_icon, item.name)
        GlideUtils.loadDefaultImage(holder.getView<ImageView>(R.id.iv_icon), item.icon)
    }
}
