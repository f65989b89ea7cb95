/*
 * Renders HotList entries as a title prefixed by a colored tag chip drawn with
 * CenteredBackgroundSpan, followed by a description, a time, optional view and comment counts, and
 * two GradientView cards. The chip, the left card and the right card each choose their colors
 * independently: the chip from tg_tag_id, the left card from item.kt_info and the right card from
 * item.gz_info.gz_state. When a gradient setter throws or no state matches, the card falls back to
 * white. The v_line divider is hidden on the last row.
 */
package pelvero.app.chen.ui.adapter

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.util.TypedValue
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import java.util.ArrayList

import pelvero.app.chen.R
import pelvero.app.chen.model.HotList
import pelvero.app.chen.weights.CenteredBackgroundSpan
import pelvero.app.chen.weights.GradientView

class InvestmentItemBTBJAdapter(list: ArrayList<HotList>) :
    BaseQuickAdapter<HotList, BaseViewHolder>(R.layout.item_investment_btbj) {

    override fun convert(holder: BaseViewHolder, item: HotList) {
        // These are the defaults when tg_tag_id is not 1, 2 or 3; each of those ids swaps in its
        // own background and text color pair.
        var bgColor = Color.parseColor("#E5F1FD")
        var textColor = Color.parseColor("#0274F4")
        if (item.tg_tag_id == 1) {
            bgColor = Color.parseColor("#FFF0F0")
            textColor = Color.parseColor("#FB7F7F")
        } else if (item.tg_tag_id == 2) {
            bgColor = Color.parseColor("#EBF5FF")
            textColor = Color.parseColor("#54A9FF")
        } else if (item.tg_tag_id == 3) {
            bgColor = Color.parseColor("#FFF5E0")
            textColor = Color.parseColor("#FFAC00")
        }
        // Span metrics are converted to pixels on each bind from the current display metrics:
        // radius, padding and margin from dp, and text size from sp. Padding and margin are
        // truncated to Int, so 6dp at density 2.625 gives 15.75, which becomes 15px.
        val radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, context.resources.displayMetrics)
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6f, context.resources.displayMetrics).toInt()
        val margin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, context.resources.displayMetrics).toInt()
        val textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10f, context.resources.displayMetrics)
        // The span covers exactly the tag's characters, and SPAN_EXCLUSIVE_EXCLUSIVE keeps the
        // space and title appended afterwards from taking on the chip styling.
        val spannable = SpannableStringBuilder(item.tg_tag)
        val span = CenteredBackgroundSpan(bgColor, textColor, radius, padding, margin, textSize, item.tg_tag)
        spannable.setSpan(span, 0, item.tg_tag.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // setText first replaces the recycled TextView's previous content, then the space and
        // title are appended after the chip. Appending before this call would have its text
        // overwritten.
        holder.getView<TextView>(R.id.tv_title).setText(spannable)
        holder.getView<TextView>(R.id.tv_title).append(" ")
        holder.getView<TextView>(R.id.tv_title).append(item.title)

        holder.setText(R.id.tv_desc,item.search_image_content)
        holder.setText(R.id.tv_time,item.create_time)

        // Shows the count only when it is non-empty and parses to a positive integer. "0" or an
        // empty value clears the text, so a recycled row does not keep an old count.
        if (item.views.isNotEmpty() && item.views.toInt() > 0){
            holder.setText(R.id.tv_see,item.views)
        } else {
            holder.setText(R.id.tv_see,"")
        }

        if (item.comment_num.isNotEmpty() && item.comment_num.toInt() > 0){
            holder.setText(R.id.tv_pl,item.comment_num)
        } else {
            holder.setText(R.id.tv_pl,"")
        }

        // Start and middle both take color3 and the end takes color4. If any setter throws, all
        // three stops are reset to white.
        try {
            holder.getView<GradientView>(R.id.left_card_bg).setStartColor(item.kt_info?.color3)
            holder.getView<GradientView>(R.id.left_card_bg).setMiddleColor(item.kt_info?.color3)
            holder.getView<GradientView>(R.id.left_card_bg).setEndColor(item.kt_info?.color4)
        } catch (e : Exception){
            holder.getView<GradientView>(R.id.left_card_bg).setStartColor("#ffffff")
            holder.getView<GradientView>(R.id.left_card_bg).setMiddleColor("#ffffff")
            holder.getView<GradientView>(R.id.left_card_bg).setEndColor("#ffffff")
        }
        holder.setText(R.id.left_tv_value,item.kt_info?.kt)
        holder.setText(R.id.left_tv_desc,item.kt_info?.param)
        // Text colors are overridden only when new_color_1 or new_color_2 is non-null and
        // non-empty; otherwise the TextView keeps its current color.
        if (item.kt_info?.new_color_1 != null && item.kt_info!!.new_color_1.isNotEmpty()){
            holder.setTextColor(R.id.left_tv_value,Color.parseColor(item.kt_info!!.new_color_1))
        }
        if (item.kt_info?.new_color_2 != null && item.kt_info!!.new_color_2.isNotEmpty()){
            holder.setTextColor(R.id.left_tv_desc,Color.parseColor(item.kt_info!!.new_color_2))
        }

        // startColor is assigned in every branch below. The "#FFF0F0" default for endColor
        // survives only for state 3, because states 1 and 2 and the fallback all replace it.
        var startColor: String
        var endColor = "#FFF0F0"
        holder.setText(R.id.right_tv_value,item.gz_info?.gz_msg1)
        holder.setText(R.id.right_tv_desc,item.gz_info?.gz_msg2)
        // States 1, 2 and 3 each set a gradient pair plus text colors. The value text is fully
        // opaque (alpha 255), while the desc text uses the same RGB at alpha 130, about 51%
        // opacity (130/255). A null gz_info or any other state yields a white gradient and leaves
        // the text colors unchanged.
        if (item.gz_info?.gz_state==1){
            startColor = "#C2EDDA"
            endColor = "#E5FAF4"
            holder.setTextColor(R.id.right_tv_value,Color.argb(255,9,166,120))
            holder.setTextColor(R.id.right_tv_desc,Color.argb(130,9,166,120))
        }else if (item.gz_info?.gz_state==2){
            startColor = "#CBEBFF"
            endColor = "#EEF9FF"
            holder.setTextColor(R.id.right_tv_value,Color.argb(255,30,136,255))
            holder.setTextColor(R.id.right_tv_desc,Color.argb(130,30,136,255))
        }else if (item.gz_info?.gz_state==3){
            startColor = "#FFCDCD"
            holder.setTextColor(R.id.right_tv_value,Color.argb(255,255,37,37))
            holder.setTextColor(R.id.right_tv_desc,Color.argb(130,255,37,37))
        }else{
            startColor = "#ffffff"
            endColor = "#ffffff"
        }
        try {
            holder.getView<GradientView>(R.id.right_card_bg).setStartColor(startColor)
            holder.getView<GradientView>(R.id.right_card_bg).setMiddleColor(startColor)
            holder.getView<GradientView>(R.id.right_card_bg).setEndColor(endColor)
        } catch (e : Exception){
            holder.getView<GradientView>(R.id.right_card_bg).setStartColor("#ffffff")
            holder.getView<GradientView>(R.id.right_card_bg).setMiddleColor("#ffffff")
            holder.getView<GradientView>(R.id.right_card_bg).setEndColor("#ffffff")
        }
        // Compares absoluteAdapterPosition with the last index of data, so only the final row
        // hides the divider; with 5 items, position 4 hides it.
        holder.setVisible(R.id.v_line,holder.absoluteAdapterPosition != data.size-1)
    }
}
