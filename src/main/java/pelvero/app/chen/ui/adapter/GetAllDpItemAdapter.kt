/*
 * Binds one market entry card: a gradient from two colours, a name, and three numeric fields
 * filled from HTML strings. The entry's pos picks the layout. pos 1 shows only the change rate, as
 * a single styled value in tv_money, in a 53 dp card. Every other pos shows price, change and rate
 * in a 66 dp card. setFundData builds the pos 1 value and shrinks its last character.
 */
package pelvero.app.chen.ui.adapter

import android.graphics.Color
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import pelvero.app.chen.R
import pelvero.app.chen.model.Dp
import pelvero.app.chen.utils.AbScreenUtils
import pelvero.app.chen.weights.DpGradientView
import pelvero.app.chen.weights.RiseNumberTextView

/**
 * feature：全部大盘子项adapter
 */
class GetAllDpItemAdapter(data: ArrayList<Dp>) :
    BaseQuickAdapter<Dp, BaseViewHolder>(R.layout.item_all_dp_item) {
    override fun convert(holder: BaseViewHolder, item: Dp) {
        holder.getView<DpGradientView>(R.id.gv).setColor(Color.parseColor(item.color1),Color.parseColor(item.color2))
        holder.setText(R.id.tv_name,item.name)
        holder.getView<RiseNumberTextView>(R.id.tv_money).setHeavy()
        holder.getView<RiseNumberTextView>(R.id.tv_zf).setHeavy()
        holder.getView<RiseNumberTextView>(R.id.tv_rate).setHeavy()
        var layoutParams=holder.getView<ConstraintLayout>(R.id.rl).layoutParams
        when(item.pos){
            0->{
                holder.setText(R.id.tv_money,Html.fromHtml(item.curt_price))
                holder.setText(R.id.tv_zf,Html.fromHtml(item.zhangfu))
                holder.setText(R.id.tv_rate,Html.fromHtml(item.zhangfulv))
                layoutParams.height=AbScreenUtils.dp2px(context,66f)
            }
            1->{
                // The rate text is split before its last character, so "1.23%" gives "1.23" and
                // "%". maxOf(0, …) keeps both ranges valid when the text is empty.
                var fromHtml=Html.fromHtml(item.zhangfulv)
                // The colour comes from the ForegroundColorSpans in the parsed HTML, and when
                // there are several the last one wins. Masking with 0xFFFFFF drops the alpha, so
                // 0xFFE62E2E becomes "#E62E2E".
                var colors =fromHtml.getSpans(0, fromHtml.length, Any::class.java)
                var color=""
                for (x in colors) {
                    if (x is ForegroundColorSpan) {
                        color=String.format("#%06X",0xFFFFFF and x.foregroundColor)
                    }
                }
                //特殊处理 字体颜色涨跌颜色和字体大小
                setFundData(
                    fromHtml.subSequence(0,maxOf(0,fromHtml.length-1)).toString(),
                   fromHtml.subSequence(maxOf(0,fromHtml.length-1),fromHtml.length).toString(),
                    color,holder.getView<RiseNumberTextView>(R.id.tv_money)
                )
                layoutParams.height=AbScreenUtils.dp2px(context,53f)
            }
            else->{
                holder.setText(R.id.tv_money,Html.fromHtml(item.curt_price))
                holder.setText(R.id.tv_zf,Html.fromHtml(item.zhangfu))
                holder.setText(R.id.tv_rate,Html.fromHtml(item.zhangfulv))
                layoutParams.height=AbScreenUtils.dp2px(context,66f)
            }
        }
        // The height chosen for this pos is applied to the whole item view.
        holder.itemView.layoutParams=layoutParams
    }
    /**
     * Shows name1 at full size and name2 at 70% in one string, coloured with color. If building
     * the spans or parsing the colour throws, the plain joined text is set instead and the text
     * colour is left unchanged.
     */
    fun setFundData(name1: String, name2: String, color: String,tv: RiseNumberTextView){
        try {
            val spannableString = SpannableString(name1+name2)
            spannableString.setSpan(
                RelativeSizeSpan(1.0f),
                0,
                name1.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                RelativeSizeSpan(0.7f),
                name1.length,
                "${name1}${name2}".length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            tv.text = spannableString
            tv.setTextColor(Color.parseColor(color))
        }catch (e:Exception){
            tv.setText("${name1}${name2}")
        }

    }
}
