/*
 * Binds each colorBean to a fixed-size cell with two heavy-weight number views, tv1 for the `val`
 * figure and tv2 for the `date` figure, plus a status badge. Each bind takes the figures from the
 * gs or zs field according to isGu. It passes the figures through addThousandsSeparator while
 * keeping any leading "+". It colours the views from color and color1, with a fallback colour. It
 * masks the figures when isSee is false, and scales and truncates tv1 by text length. The flag and
 * height fields are read on every bind, so changing them only shows after the cells are bound
 * again.
 */
package pelvero.app.chen.ui.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import pelvero.app.chen.R
import pelvero.app.chen.model.colorBean
import pelvero.app.chen.utils.AbScreenUtils
import pelvero.app.chen.utils.addThousandsSeparator
import pelvero.app.chen.weights.RiseNumberTextView

class BookFundKindsAdapter(data: ArrayList<colorBean>, flag:String,height: Float) :
    BaseQuickAdapter<colorBean, BaseViewHolder>(R.layout.item_book_fund_kinds, null) {
    /**
     * Badge text for the cell at adapter position 2; an empty string keeps the badge hidden
     * everywhere.
     */
    var flag = flag
    /**
     * Compared against 70 on every bind to pick tv1's top margin.
     */
    var height = height
    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Every visual property is set on each call, including the hidden or default branches, because
     * a recycled holder would otherwise keep the margins, badge, colours or size of the item it
     * showed before.
     */
    override fun convert(holder: BaseViewHolder, item: colorBean) {
        holder.getView<RiseNumberTextView>(R.id.tv1).setHeavy()
        holder.getView<RiseNumberTextView>(R.id.tv2).setHeavy()
        // For example, height 60 gives tv1 a 10dp top margin, while 70 or more gives 21dp.
        if(height < 70){
            AbScreenUtils.setMargins(holder.getView(R.id.tv1),0, AbScreenUtils.dp2px(context,10f),0,0)
        }else{
            AbScreenUtils.setMargins(holder.getView(R.id.tv1),0, AbScreenUtils.dp2px(context,21f),0,0)

        }
        var yzz = ""
        var ytt = ""
        // The else branch hides the badge explicitly, so a holder reused from position 2 does not
        // carry it to another position.
        if (holder.adapterPosition == 2 && flag.length > 0) {
            holder.setText(R.id.tv_fund_status, flag)
            holder.setVisible(R.id.tv_fund_status, true)
        } else {
            holder.setVisible(R.id.tv_fund_status, false)
        }
        // When isSee is false the real figures are never written and the masked branch below runs
        // instead.
        if(item.isSee){
            // Keep a leading "+" and group the remaining digits
            try {
                // isGu picks the gs string and otherwise the zs string. For "+12345", d is "+" and
                // c is "12345", so only the digits reach the separator helper and the sign is put
                // back in front.
                yzz = if(item.isGu){
                    if(item.`val`!!.gs.startsWith("+")){
                        var d = item.`val`!!.gs.substring(0,1)
                        var c = item.`val`!!.gs.substring(1)
                        d + addThousandsSeparator(c)
                    }else{
                        addThousandsSeparator(item.`val`!!.gs)
                    }
                }else{
                    if(item.`val`!!.zs.startsWith("+")){
                        var d = item.`val`!!.zs.substring(0,1)
                        var c = item.`val`!!.zs.substring(1)
                        d + addThousandsSeparator(c)
                    }else{
                        addThousandsSeparator(item.`val`!!.zs)
                    }
                }
            }catch (e:Exception){
                // If formatting throws, the chosen raw string is shown unformatted.
                yzz = if(item.isGu){ item.`val`!!.gs } else{ item.`val`!!.zs }
            }
            try {
                // The date figure for tv2 follows the same isGu choice and "+" handling as the
                // `val` figure above.
                ytt = if(item.isGu){
                    if(item.date!!.gs.startsWith("+")){
                        var d = item.date!!.gs.substring(0,1)
                        var c = item.date!!.gs.substring(1)
                        d + addThousandsSeparator(c)
                    }else{
                        addThousandsSeparator(item.date!!.gs)
                    }
                }else{
                    if(item.date!!.zs.startsWith("+")){
                        var d = item.date!!.zs.substring(0,1)
                        var c = item.date!!.zs.substring(1)
                        d + addThousandsSeparator(c)
                    }else{
                        addThousandsSeparator(item.date!!.zs)
                    }
                }
            }catch (e:Exception){
                ytt = if(item.isGu){ item.date!!.gs } else{ item.date!!.zs }
            }
            holder.setText(R.id.tv1, yzz)
            holder.setText(R.id.tv2, ytt)

            try {
                // The fallback #262626 is used when both colour strings are empty or either one is
                // "--". Otherwise the string chosen by isGu is parsed, so gs "#FF0000" with zs
                // "--" still falls back even when isGu is true.
                if (item.color!!.gs.isEmpty() && item.color!!.zs.isEmpty()) {
                    holder.setTextColor(R.id.tv1, Color.parseColor("#262626"))
                } else {
                    if (item.color!!.gs == "--" || item.color!!.zs == "--") {
                        holder.setTextColor(R.id.tv1, Color.parseColor("#262626"))
                    } else {
                        holder.setTextColor(
                            R.id.tv1,
                            Color.parseColor(
                                if (item.isGu) {
                                    item.color!!.gs
                                } else {
                                    item.color!!.zs
                                }
                            )
                        )
                    }
                }
            } catch (e: Exception) {
                // This also catches a null color object and a string that Color.parseColor
                // rejects, so a bad colour never stops the bind.
                holder.setTextColor(R.id.tv1, Color.parseColor("#262626"))
            }

            //第二个
            try {
                // Same rule as tv1, but the fallback for tv2 is #999999.
                if (item.color1!!.gs.isEmpty() && item.color1!!.zs.isEmpty()) {
                    holder.setTextColor(R.id.tv2, Color.parseColor("#999999"))
                } else {
                    if (item.color1!!.gs == "--" || item.color1!!.zs == "--") {
                        holder.setTextColor(R.id.tv2, Color.parseColor("#999999"))
                    } else {
                        holder.setTextColor(
                            R.id.tv2, Color.parseColor(
                                if (item.isGu) {
                                    item.color1!!.gs
                                } else {
                                    item.color1!!.zs
                                }
                            )
                        )
                    }
                }
            } catch (e: Exception) {
                holder.setTextColor(R.id.tv2, Color.parseColor("#999999"))
            }

        }else{
            holder.setText(R.id.tv1, "****")
            // Whether tv2 is masked depends only on date.gs, even when isGu is false; an empty gs
            // leaves tv2 blank.
            holder.setText(R.id.tv2,if(item.date!!.gs.length>0){ "****" }else{""})
            holder.setTextColor(R.id.tv1, Color.parseColor("#262626"))
            holder.setTextColor(R.id.tv2, Color.parseColor("#999999"))
        }
        // Shrink the text size for longer values
        val len0= holder.getView<RiseNumberTextView>(R.id.tv1).text.length
        // The length is read after the text is set, so separators, the sign and the mask all
        // count. "****" gets 14f, an 11-character figure gets 11f and a 13-character one gets 10f.
        if(len0<10){
            holder.getView<RiseNumberTextView>(R.id.tv1).setTextSize(14f)
        }else if(len0 in 10..12){
            holder.getView<RiseNumberTextView>(R.id.tv1).setTextSize(11f)
        }else{
            holder.getView<RiseNumberTextView>(R.id.tv1).setTextSize(10f)
        }
        // A 16-character value becomes its first 11 characters plus "...", which is 14 characters.
        // The size was already chosen from the untruncated length, so it stays at 10f.
        if(len0>14){
            holder.getView<RiseNumberTextView>(R.id.tv1).setText(
                holder.getView<RiseNumberTextView>(R.id.tv1).text.subSequence(0,11).toString()+"..."
            )
        }
        // Positions 4 and 5 get 85dp as the first size argument and every other cell gets 81dp,
        // with 77dp as the second argument for all.
        if(holder.absoluteAdapterPosition==4 || holder.absoluteAdapterPosition==5){
            AbScreenUtils.setViewLayoutParams(holder.itemView,
                AbScreenUtils.dp2px(context,85f),AbScreenUtils.dp2px(context,77f))
        }else{
            AbScreenUtils.setViewLayoutParams(holder.itemView,
                AbScreenUtils.dp2px(context,81f),AbScreenUtils.dp2px(context,77f))
        }
    }
}
