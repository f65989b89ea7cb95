/*
 * Renders each CensusNew entry as one item_book_other_single cell. When isSee is true it shows the
 * gs_* or zs_* value and color, picked by isGu; otherwise it shows a mask. The text is formatted
 * with thousands separators, and its displayed length picks the text size and may clip it. The
 * cell width depends on its adapter position.
 */
package pelvero.app.chen.ui.adapter

import android.graphics.Color

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import java.util.ArrayList

import pelvero.app.chen.R
import pelvero.app.chen.model.CensusNew
import pelvero.app.chen.utils.AbScreenUtils
import pelvero.app.chen.utils.addThousandsSeparator
import pelvero.app.chen.weights.RiseNumberTextView

class BookAllSingleAdapter(data: ArrayList<CensusNew>) :
    BaseQuickAdapter<CensusNew, BaseViewHolder>(
        R.layout.item_book_other_single,
        data
    ) {


    override fun convert(holder: BaseViewHolder, item: CensusNew) {
        holder.getView<RiseNumberTextView>(R.id.tv_single).setHeavy()
        if (item.isSee) {
            var ss = ""
            try {
                if (item.isGu) {
                    // A leading plus sign is split off so only the digits go through
                    // addThousandsSeparator: for "+1234" the call gets "1234" and "+" is put back
                    // in front.
                    if (item.gs_val.startsWith("+")) {
                        val substring = item.gs_val.substring(0, 1)
                        val substring2 = item.gs_val.substring(1)
                        ss = substring + addThousandsSeparator(substring2)
                    } else {
                        ss = addThousandsSeparator(item.gs_val)
                    }
                } else {
                    if (item.zs_val.startsWith("+")) {
                        val substring = item.zs_val.substring(0, 1)
                        val substring2 = item.zs_val.substring(1)
                        ss = substring + addThousandsSeparator(substring2)
                    } else {
                        ss = addThousandsSeparator(item.zs_val)
                    }
                }

            } catch (e: Exception) {
                ss = if (item.isGu)
                    item.gs_val
                else
                    item.zs_val

            }
            holder.setText(R.id.tv_single, ss)
            try {
                // Color.parseColor throws on an unparseable color string, so a bad gs_color or
                // zs_color falls back to gray_59.
                holder.setTextColor(
                    R.id.tv_single,
                    Color.parseColor(if (item.isGu) item.gs_color else item.zs_color)
                )
            } catch (e: Exception) {
                holder.setTextColor(
                    R.id.tv_single,
                    context.resources.getColor(R.color.gray_59)
                )
            }

        } else {
            // Text color is not set on this path, so the cell keeps whatever color its view had
            // from an earlier bind.
            holder.setText(R.id.tv_single, "****")
        }
        // Length is read before truncation, so size follows the full string: up to 10 chars gives
        // 13sp, 11 or 12 gives 11sp, and 13 or more gives 10sp.
        val lengthSD = holder.getView<RiseNumberTextView>(R.id.tv_single).length()

        if (lengthSD <= 10) {
            holder.getView<RiseNumberTextView>(R.id.tv_single).setTextSize(13f)
        } else if (11 <= lengthSD && lengthSD < 13) {
            holder.getView<RiseNumberTextView>(R.id.tv_single).setTextSize(11f)

        } else {
            holder.getView<RiseNumberTextView>(R.id.tv_single).setTextSize(10f)

        }
        // Text over 14 chars is cut to its first 11 plus "...", exactly 14; a 16-char
        // "+1,234,567,890.5" becomes "+1,234,567,...".
        if (holder.getView<RiseNumberTextView>(R.id.tv_single).text.toString().length > 14) {
            holder.getView<RiseNumberTextView>(R.id.tv_single).text =
                holder.getView<RiseNumberTextView>(R.id.tv_single).text.subSequence(
                    0,
                    11
                ).toString() + "..."
        }
        // Positions 4 and 5 get an 85dp-wide cell and all others 81dp, all 44dp tall. Both
        // branches set the size, so a reused holder never keeps the previous position's width.
        if (holder.absoluteAdapterPosition == 4 || holder.absoluteAdapterPosition == 5) {
            AbScreenUtils.setViewLayoutParams(
                holder.itemView, AbScreenUtils.dp2px(context, 85f),
                AbScreenUtils.dp2px(context, 44f)
            )
        }else{
            AbScreenUtils.setViewLayoutParams(
                holder.itemView, AbScreenUtils.dp2px(context, 81f),
                AbScreenUtils.dp2px(context, 44f)
            )
        }
    }

}
