/*
 * Renders each CensusNew entry as an item_book_equity_single cell, choosing gs_val or zs_val by
 * isGu or masking it when isSee is false. Color comes from the adapter position and the displayed
 * text, not from the item's color fields. Position 5 is red, "--" is gray, a leading "+" is red
 * and a leading "-" is green; anything else is gray. Text size then follows the displayed length,
 * long text is clipped, and the width depends on the position.
 */
package pelvero.app.chen.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import java.util.ArrayList

import pelvero.app.chen.R
import pelvero.app.chen.model.CensusNew
import pelvero.app.chen.utils.AbScreenUtils
import pelvero.app.chen.utils.addThousandsSeparator
import pelvero.app.chen.weights.RiseNumberTextView

class BookEquitySingleAdapter(data: ArrayList<CensusNew>) :
    BaseQuickAdapter<CensusNew, BaseViewHolder>(
        R.layout.item_book_equity_single,
        data
    ) {


    override fun convert(holder: BaseViewHolder, item: CensusNew) {
        holder.getView<RiseNumberTextView>(R.id.tv_single).setHeavy()
        if (item.isSee) {
            var ss = ""
            try {
                if (item.isGu) {
                    // The "+" is held aside so addThousandsSeparator sees only digits: "+5000"
                    // passes "5000" and gets "+" prefixed back.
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

            // The position check runs first, so position 5 is red even when its text is "--" or
            // starts with "-".
            if (holder.adapterPosition == 5) {
                holder.setTextColor(R.id.tv_single, context.resources.getColor(R.color.red_25))
            } else if (holder.getView<RiseNumberTextView>(R.id.tv_single).text == "--") {
                holder.setTextColor(R.id.tv_single, context.resources.getColor(R.color.gray_59))
            } else if (holder.getView<RiseNumberTextView>(R.id.tv_single).text.startsWith("+")) {
                holder.setTextColor(
                    R.id.tv_single,
                    if (holder.getView<RiseNumberTextView>(R.id.tv_single).text.startsWith("+")) context.resources.getColor(
                        R.color.red_25
                    ) else context.resources.getColor(R.color.green_09)
                )
            } else if (holder.getView<RiseNumberTextView>(R.id.tv_single).text.startsWith("-")) {
                holder.setTextColor(
                    R.id.tv_single,
                    if (holder.getView<RiseNumberTextView>(R.id.tv_single).text.startsWith("+")) context.resources.getColor(
                        R.color.red_25
                    ) else context.resources.getColor(R.color.green_09)
                )
            } else {
                holder.setTextColor(R.id.tv_single, context.resources.getColor(R.color.gray_59))
            }

        } else {
            // No color is set for masked cells, so the view keeps the color left from its previous
            // bind.
            holder.setText(R.id.tv_single, "****")
        }
        // Size comes from the unclipped length. Under 10 chars gives 13sp, and 10 or 11 gives
        // 12sp. Exactly 12 gives 11sp, since 10 and 11 are caught by the branch before. 13 or more
        // gives 10sp.
        val lengthSD = holder.getView<RiseNumberTextView>(R.id.tv_single).length()

        if (lengthSD < 10) {
            holder.getView<RiseNumberTextView>(R.id.tv_single).setTextSize(13f)
        } else if (10 <= lengthSD && lengthSD < 12) {
            holder.getView<RiseNumberTextView>(R.id.tv_single).setTextSize(12f)

        } else if (11 <= lengthSD && lengthSD < 13) {
            holder.getView<RiseNumberTextView>(R.id.tv_single).setTextSize(11f)

        } else {
            holder.getView<RiseNumberTextView>(R.id.tv_single).setTextSize(10f)

        }
        // Text over 14 chars becomes its first 11 chars plus "...": "-12,345,678,901" (15 chars)
        // shows as "-12,345,678...". The first char stays, so the sign is kept.
        if (holder.getView<RiseNumberTextView>(R.id.tv_single).text.toString().length > 14) {
            holder.getView<RiseNumberTextView>(R.id.tv_single).text =
                holder.getView<RiseNumberTextView>(R.id.tv_single).text.subSequence(
                    0,
                    11
                ).toString() + "..."
        }

        // Only position 4 gets 85dp; every other position, including 5, gets 81dp, all 44dp tall.
        // Setting it on every bind keeps recycled holders from carrying a stale width.
        if (holder.absoluteAdapterPosition == 4) {
            AbScreenUtils.setViewLayoutParams(
                holder.itemView, AbScreenUtils.dp2px(context, 85f),
                AbScreenUtils.dp2px(context, 44f)
            )
        } else {
            AbScreenUtils.setViewLayoutParams(
                holder.itemView, AbScreenUtils.dp2px(context, 81f),
                AbScreenUtils.dp2px(context, 44f)
            )

        }

    }

}
