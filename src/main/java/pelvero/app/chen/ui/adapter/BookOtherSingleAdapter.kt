/*
 * Shows one statistic per cell in a RiseNumberTextView. When isSee is set, the gs_ or zs_ value
 * (chosen by isGu) is formatted with thousands separators and coloured from the matching colour
 * string; otherwise the cell is masked with asterisks. The length of the shown text then sets the
 * font size and any truncation, and the adapter position sets the cell width.
 */
package pelvero.app.chen.ui.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import pelvero.app.chen.R
import pelvero.app.chen.model.CensusNew
import pelvero.app.chen.utils.AbScreenUtils
import pelvero.app.chen.utils.addThousandsSeparator
import pelvero.app.chen.weights.RiseNumberTextView

class BookOtherSingleAdapter (data: ArrayList<CensusNew>)
    : BaseQuickAdapter<CensusNew, BaseViewHolder>(R.layout.item_book_other_single) {
    override fun convert(holder: BaseViewHolder, item: CensusNew) {

        holder.getView<RiseNumberTextView>(R.id.tv_single).setHeavy()

        if (item.isSee) {
            val value : String? = try {
                if(item.isGu){
                    // A leading plus sign is split off, only the remaining digits are formatted,
                    // and the sign is put back in front; for example, "+1234567" formats "1234567"
                    // and then prefixes "+".
                    if(item.gs_val!!.startsWith("+")){
                        val qian = item.gs_val!!.substring(0,1)
                        val hou = item.gs_val!!.substring(1)
                        qian+addThousandsSeparator(hou)
                    }else{
                        addThousandsSeparator(item.gs_val)
                    }
                }else{
                    if(item.zs_val!!.startsWith("+")){
                        val qian = item.zs_val!!.substring(0,1)
                        val hou = item.zs_val!!.substring(1)
                        qian+addThousandsSeparator(hou)
                    }else{
                        addThousandsSeparator(item.zs_val)
                    }
                }
            } catch (e: Exception) {
                if(item.isGu){
                    item.gs_val
                }else{
                    item.zs_val
                }
            }
            holder.setText(R.id.tv_single,value)

            try {
                // Color.parseColor throws on a malformed colour string, and in that case the text
                // falls back to gray_59.
                holder.setTextColor(R.id.tv_single, Color.parseColor(if(item.isGu) item.gs_color else item.zs_color))
            } catch (e: Exception) {
                holder.setTextColor(
                    R.id.tv_single, context.resources.getColor(R.color.gray_59))
            }
        }
        else holder.setText(R.id.tv_single, "****")

        // Text of up to 10 characters gets 13sp, 11 or 12 characters get 11sp, and longer text
        // gets 10sp; the four-asterisk mask therefore gets 13sp.
        when (holder.getView<RiseNumberTextView>(R.id.tv_single).text.length) {
            in 0..10 -> {
                holder.getView<RiseNumberTextView>(R.id.tv_single).textSize=13f
            }

            11, 12 -> {
                holder.getView<RiseNumberTextView>(R.id.tv_single).textSize=11f
            }
            else ->{
                holder.getView<RiseNumberTextView>(R.id.tv_single).textSize=10f
            }
        }

        // Text longer than 14 characters is cut to its first 11 plus "...", so a 15-character
        // value shows as 14 characters.
        if (holder.getView<RiseNumberTextView>(R.id.tv_single).text.toString().length > 14) {
            holder.getView<RiseNumberTextView>(R.id.tv_single)
                .text = holder.getView<RiseNumberTextView>(R.id.tv_single).text.subSequence(0, 11)
                .toString() + "..."
        }
        // Positions 4 and 5 get an 85dp-wide cell and every other position 81dp, all 44dp high.
        if (holder.absoluteAdapterPosition == 4 || holder.absoluteAdapterPosition == 5) {
            AbScreenUtils.setViewLayoutParams(
                holder.itemView,
                AbScreenUtils.dp2px(context, 85F),
                AbScreenUtils.dp2px(context, 44F)
            )
        } else {
            AbScreenUtils.setViewLayoutParams(
                holder.itemView,
                AbScreenUtils.dp2px(context, 81F),
                AbScreenUtils.dp2px(context, 44F)
            )
        }
    }
}
