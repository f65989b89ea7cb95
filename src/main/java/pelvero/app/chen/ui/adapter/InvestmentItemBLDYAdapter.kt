/*
 * Binds each KJTLjzzqDyDataListBean into an item_investment_bldy card. It fills two parallel
 * groups of views: the wen_* views from item.q and the da_* views from item.a, each with an
 * avatar, a name, an icon and text flattened to one line. It also sets the card's margins from its
 * adapter position. Clicks go to one optional ItemBLDYClickListener registered through
 * setOnItemBLDYClickListener, and taps do nothing until one is set. Four views route to
 * bldyItemClick and bldy_more_card routes to bldyItemMoreClick, each passing the position at click
 * time and the bound item.
 */
package pelvero.app.chen.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import java.util.ArrayList

import pelvero.app.chen.R
import pelvero.app.chen.model.KJTLjzzqDyDataListBean
import pelvero.app.chen.utils.AbScreenUtils
import pelvero.app.chen.utils.GlideUtils

class InvestmentItemBLDYAdapter(data: ArrayList<KJTLjzzqDyDataListBean>) :
    BaseQuickAdapter<KJTLjzzqDyDataListBean, BaseViewHolder>(R.layout.item_investment_bldy) {
    /**
     * Nullable, and every click handler checks it first, so taps made before a listener is
     * registered return without effect.
     */
    private var listener: ItemBLDYClickListener? = null

    interface ItemBLDYClickListener {
        fun bldyItemClick(v: View, position: Int,item : KJTLjzzqDyDataListBean)
        fun bldyItemMoreClick(v: View, position: Int,item : KJTLjzzqDyDataListBean)
    }

    /**
     * Replaces any earlier listener. Handlers read this field when clicked rather than at bind
     * time, so rows that are already bound also use the new listener.
     */
    fun setOnItemBLDYClickListener(listener: ItemBLDYClickListener) {
        this.listener = listener
    }

    override fun convert(holder: BaseViewHolder, item: KJTLjzzqDyDataListBean) {
        GlideUtils.loadImageOwn(holder.getView(R.id.wen_head_img), item.q.avatar)
        holder.setText(R.id.wen_user_name, item.q.username)
        GlideUtils.loadDefaultImage(holder.getView(R.id.wen_icon), item.q.icon)
        // Strips both real newline characters and the two-character backslash-n sequence, so text
        // that stores escaped line breaks also shows on one line. The da_content text below strips
        // only real newlines.
        holder.setText(R.id.wen_content, item.q.text.replace("\n", "").replace("\\n", ""))
        GlideUtils.loadImageOwn(holder.getView(R.id.da_head_img), item.a.avatar)
        holder.setText(R.id.da_user_name, item.a.username)
        GlideUtils.loadDefaultImage(holder.getView(R.id.da_icon), item.a.icon)
        holder.setText(R.id.da_content, item.a.text.replace("\n", ""))
        // Position 0 gets 12dp as the first margin, the last position gets 9dp plus 12dp as the
        // third value, and other rows get 9dp. For example, with 3 items, positions 0, 1 and 2 get
        // (12,0,0,0), (9,0,0,0) and (9,0,12,0). With a single item, position 0 matches this first
        // branch, so the 12dp trailing value is not applied. Every branch sets all four values, so
        // a recycled view never keeps another row's margins.
        if (holder.adapterPosition == 0) {
            AbScreenUtils.setMargins(
                holder.itemView,
                AbScreenUtils.dp2px(context, 12f),
                0,
                0,
                0
            )
        } else if (holder.adapterPosition == data.size - 1) {
            AbScreenUtils.setMargins(
                holder.itemView,
                AbScreenUtils.dp2px(context, 9f),
                0,
                AbScreenUtils.dp2px(context, 12f),
                0
            )
        } else {
            AbScreenUtils.setMargins(
                holder.itemView,
                AbScreenUtils.dp2px(context, 9f),
                0,
                0,
                0
            )
        }
        // Listeners are reattached on every bind. holder.adapterPosition is read when the click
        // happens, so it reflects moves since binding, while item is the object bound at that
        // time.
        holder.getView<ImageView>(R.id.wen_head_img).setOnClickListener { v ->
            listener?:return@setOnClickListener
            listener?.bldyItemClick(v, holder.adapterPosition,item)
        }
        holder.getView<TextView>(R.id.wen_user_name).setOnClickListener { v ->
            listener?:return@setOnClickListener
            listener?.bldyItemClick(v, holder.adapterPosition,item)
        }
        holder.getView<TextView>(R.id.wen_content).setOnClickListener { v ->
            listener?:return@setOnClickListener
            listener?.bldyItemClick(v, holder.adapterPosition,item)
        }
        holder.getView<CardView>(R.id.da_card).setOnClickListener { v ->
            listener?:return@setOnClickListener
            listener?.bldyItemClick(v, holder.adapterPosition,item)
        }
        holder.getView<CardView>(R.id.bldy_more_card).setOnClickListener { v ->
            listener?:return@setOnClickListener
            listener?.bldyItemMoreClick(v, holder.adapterPosition,item)
        }
    }
}
