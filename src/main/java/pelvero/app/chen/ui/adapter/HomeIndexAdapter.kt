/*
 * Renders index cards for IndexBean items using the item_home_index layout. convert sizes each
 * card to a third of the usable screen width and paints its GradientView from the item's colours.
 * It then hides every optional view through setGone and themes the card red, blue or green by
 * type. Last, setId fills the texts and shows only the views that the item's id needs. Hiding
 * first and revealing after matters because RecyclerView reuses holders.
 */
package pelvero.app.chen.ui.adapter

import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.widget.ImageView
import android.widget.RelativeLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import pelvero.app.chen.R
import pelvero.app.chen.model.IndexBean
import pelvero.app.chen.utils.AbScreenUtils
import pelvero.app.chen.utils.CacheUtil
import pelvero.app.chen.weights.GradientView
import me.jessyan.autosize.AutoSize

class HomeIndexAdapter constructor(data: ArrayList<IndexBean>) : BaseQuickAdapter<IndexBean, BaseViewHolder>(R.layout.item_home_index, null) {

    override fun convert(holder: BaseViewHolder, item: IndexBean) {
        // AutoSize's global density conversion runs again with the cached CacheUtil.ac only when
        // that value is set; when it is null, binding goes on with the density as it stands.
        if (CacheUtil.ac != null)
            AutoSize.autoConvertDensityOfGlobal(CacheUtil.ac!!)
        var layoutParams = holder.itemView.layoutParams
        // Three cards share the screen width minus 60dp, using integer division: on a 1080px
        // screen at density 3, 60dp is 180px, so each card is (1080 - 180) / 3 = 300px wide.
        layoutParams.width = (AbScreenUtils.getScreenWidth(context, false) - AbScreenUtils.dp2px(context, 60F)) / 3
        holder.itemView.layoutParams = layoutParams
        holder.setText(R.id.tv_emo_type, item.desc)
        // Each colour is set in its own try, so a colour that throws falls back to white without
        // touching the other two; the middle colour also takes liner_start_color.
        try {
            holder.getView<GradientView>(R.id.bg).startColor = item.liner_start_color
        } catch (e: Exception) {
            holder.getView<GradientView>(R.id.bg).startColor = "#ffffff"
        }
        try {
            holder.getView<GradientView>(R.id.bg).middleColor = item.liner_start_color
        } catch (e: Exception) {
            holder.getView<GradientView>(R.id.bg).middleColor = "#ffffff"
        }
        try {
            holder.getView<GradientView>(R.id.bg).endColor = item.liner_end_color
        } catch (e: Exception) {
            holder.getView<GradientView>(R.id.bg).endColor = "#ffffff"
        }
        // All optional views are hidden before theming and setId run, because a recycled holder
        // may still show views that were made visible for an earlier item.
        setGone(holder)
        // Types 0 and 1 share the red theme, 2 is blue and 3 is green; any other type sets no
        // colours or images, so the card keeps what the holder last showed.
        when (item.type) {
            0, 1 -> {
                holder.setTextColor(R.id.tv_emo, context.resources.getColor(R.color.red_25))
                holder.setTextColor(R.id.tv_emo_type, context.resources.getColor(R.color.red_25))
                holder.setImageResource(R.id.iv_emo_bg, R.mipmap.icon_emo_red_bg)
                holder.setImageResource(R.id.iv_emo_h, R.mipmap.icon_emo_red_h)
                holder.setImageResource(R.id.iv_tem_bg, R.mipmap.icon_tem_red_bg)
                holder.setImageResource(R.id.iv_tem_h, R.mipmap.icon_tem_red_h)
                holder.setImageResource(R.id.iv_index, R.mipmap.icon_index_red)
                holder.setBackgroundColor(R.id.iv_tem_pro, context.resources.getColor(R.color.red_25))
            }
            2 -> {
                holder.setTextColor(R.id.tv_emo, context.resources.getColor(R.color.blue_8f))
                holder.setTextColor(R.id.tv_emo_type, context.resources.getColor(R.color.blue_8f))
                holder.setImageResource(R.id.iv_emo_bg, R.mipmap.icon_emo_blue_bg)
                holder.setImageResource(R.id.iv_emo_h, R.mipmap.icon_emo_blue_h)
                holder.setImageResource(R.id.iv_tem_bg, R.mipmap.icon_tem_blue_bg)
                holder.setImageResource(R.id.iv_tem_h, R.mipmap.icon_tem_blue_h)
                holder.setImageResource(R.id.iv_index, R.mipmap.icon_index_blue)
                holder.setBackgroundColor(R.id.iv_tem_pro, context.resources.getColor(R.color.blue_8f))
            }
            3 -> {
                holder.setTextColor(R.id.tv_emo, context.resources.getColor(R.color.green_16e))
                holder.setTextColor(R.id.tv_emo_type, context.resources.getColor(R.color.green_16e))
                holder.setImageResource(R.id.iv_emo_bg, R.mipmap.icon_emo_green_bg)
                holder.setImageResource(R.id.iv_emo_h, R.mipmap.icon_emo_green_h)
                holder.setImageResource(R.id.iv_tem_bg, R.mipmap.icon_tem_green_bg)
                holder.setImageResource(R.id.iv_tem_h, R.mipmap.icon_tem_green_h)
                holder.setImageResource(R.id.iv_index, R.mipmap.icon_index_green)
                holder.setBackgroundColor(R.id.iv_tem_pro, context.resources.getColor(R.color.green_16e))
            }
        }
        setId(holder, item)
    }

    /**
     * Fills both labels, then branches on the string id; an id other than "1", "2" or "3" leaves
     * every optional view hidden by setGone.
     */
    fun setId(holder: BaseViewHolder, item: IndexBean) {
        holder.setText(R.id.tv_type, item.name)
        holder.setText(R.id.tv_index, item.name1)
        when (item.id) {
            "1" -> {
                holder.setText(R.id.tv_emo, item.num)
                holder.setVisible(R.id.iv_emo_bg, true)
                holder.setVisible(R.id.iv_emo_h, true)
                try {
                    // The needle turns num percent of a half turn: num "50" gives 50 / 100 * 180 =
                    // 90 degrees. A non-integer num such as "50.5" throws in toInt, and the
                    // rotation is left unchanged.
                    holder.getView<ImageView>(R.id.iv_emo_h).rotation = (item.num.toInt() / 100f) * 180f
                } catch (e: Exception) {
                }
            }
            "2" -> {
                try {
                    val builder = SpannableString("${item.num}\u00B0C")
                    // The number keeps full size and the two-character °C suffix is drawn at 0.53:
                    // for num "36.5", the text "36.5°C" gets spans 0..4 and 4..6.
                    builder.setSpan(RelativeSizeSpan(1f), 0, item.num.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    builder.setSpan(RelativeSizeSpan(0.53f), item.num.length, "${item.num}\u00B0C".length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    holder.setText(R.id.tv_emo, builder)
                    try {
                        var layoutParams = holder.getView<RelativeLayout>(R.id.rl_tem).layoutParams
                        // The bar height grows by 0.35dp per unit, so "36.5" asks dp2px for
                        // 12.775dp; a non-numeric num throws in toFloat, and the inner catch keeps
                        // the previous height.
                        layoutParams!!.height = AbScreenUtils.dp2px(context, item.num.toFloat() * 0.35F)
                        holder.getView<RelativeLayout>(R.id.rl_tem).layoutParams = layoutParams
                    } catch (e: Exception) {
                    }
                } catch (e: Exception) {
                    holder.setText(R.id.tv_emo, item.num)
                }
                holder.setVisible(R.id.iv_tem_bg, true)
                holder.setVisible(R.id.cl_tem, true)
                holder.setVisible(R.id.rl_tem, true)
                holder.setVisible(R.id.iv_mask, true)
                holder.setVisible(R.id.iv_tem_h, true)
            }
            "3" -> {
                try {
                    // Shows num over cnt with the slash and cnt at half size: num "3" and cnt "10"
                    // give "3/10" with spans 0..1 and 1..4.
                    val builder = SpannableString("${item.num}/${item.cnt}")
                    builder.setSpan(RelativeSizeSpan(1f), 0, item.num.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    builder.setSpan(RelativeSizeSpan(0.5f), item.num.length, "${item.num}/${item.cnt}".length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    holder.setText(R.id.tv_emo, builder)
                } catch (e: Exception) {
                    holder.setText(R.id.tv_emo, "${item.num}/${item.cnt}")
                }
                holder.setVisible(R.id.iv_index, true)
            }
        }
    }

    fun setGone(holder: BaseViewHolder) {
        holder.setGone(R.id.iv_emo_bg, true)
        holder.setGone(R.id.iv_emo_h, true)
        holder.setGone(R.id.iv_tem_bg, true)
        holder.setGone(R.id.cl_tem, true)
        holder.setGone(R.id.rl_tem, true)
        holder.setGone(R.id.iv_tem_h, true)
        holder.setGone(R.id.iv_mask, true)
        holder.setGone(R.id.iv_index, true)
    }
}
