/*
 * Binds each book row of a list: its name, type tag, selection state, period and holding figures,
 * up/down counts and a money amount. The isGu flag chooses between two parallel field sets, and
 * rows flagged other use their own labels and sizing. Two adapter-wide settings feed every bind:
 * islook switches between real figures and masked "****" text, and totalM is the divisor for a
 * selected row's share. Signed figures are coloured by sign. At the end of each bind the row's
 * SwipeLayout is resized and spaced. Taps on the card and the swipe buttons go to one optional
 * onSwipeListener along with the row's position.
 */
package pelvero.app.chen.ui.adapter

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.aitsuki.swipe.SwipeLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import java.text.DecimalFormat

import pelvero.app.chen.R
import pelvero.app.chen.model.BookListNew
import pelvero.app.chen.utils.AbScreenUtils
import pelvero.app.chen.utils.addThousandsSeparator
import pelvero.app.chen.weights.RiseNumberTextView

/**
 * The layout item_all_book supplies every view id looked up in convert. Rows come from the base
 * adapter's own data list.
 */
class AllBookAdapter(data: ArrayList<BookListNew>) :
    BaseQuickAdapter<BookListNew, BaseViewHolder>(R.layout.item_all_book, null) {

    /**
     * convert reassigns this to the SwipeLayout of whichever holder it is binding, so it refers
     * only to the current row during a bind. The sizing and margin steps at the end of convert
     * rely on that.
     */
    lateinit var slView: SwipeLayout
    /**
     * Null until setOnSwipeListener is called. Every click handler goes through a safe call, so
     * taps before then are ignored.
     */
    private var listener: onSwipeListener? = null
    /**
     * When false, convert writes "****" in gray over all amounts and rates and hides the up/down
     * counts instead of reading the item's figures.
     */
    var islook: Boolean = true
    /**
     * Divisor for the share shown next to a selected row's amount. While it is still 0.00, the
     * division yields an infinite or NaN double.
     */
    var totalM: Double = 0.00
    /**
     * Rebinds every row so the masking takes effect at once. Setting the field alone would only
     * affect rows bound later.
     */
    fun setLook(look: Boolean) {
        islook = look
        notifyDataSetChanged()
    }
    /**
     * Does the same rebind as setLook, so the shares of selected rows are recomputed against the
     * new total.
     */
    fun setTotal(total: Double) {
        totalM = total
        notifyDataSetChanged()
    }
    fun setOnSwipeListener(listener: onSwipeListener) {
        this.listener = listener
    }

    /**
     * Runs on every bind, including recycled holders, so each view whose state differs by item is
     * set on both branches. Where a branch does not set a view, that view keeps whatever an
     * earlier item left in it.
     */
    override fun convert(holder: BaseViewHolder, item: BookListNew) {
        holder.getView<RiseNumberTextView>(R.id.tv_book_up).setHeavy()
        holder.getView<RiseNumberTextView>(R.id.tv_book_down).setHeavy()
        holder.getView<RiseNumberTextView>(R.id.tv_book_day_money).setBold()
        holder.getView<RiseNumberTextView>(R.id.tv_book_hold_money).setBold()
        holder.getView<RiseNumberTextView>(R.id.tv_book_money).setBold()
        slView = holder.getView(R.id.sl)
        // These icons follow isGu here, but rows flagged other hide them again further down.
        holder.setVisible(R.id.iv_book_day_gu, item.isGu)
        holder.setVisible(R.id.iv_book_all_gu, item.isGu)
        // The checkbox and the divider v2 show only when isShow is true. The checkbox image below
        // counts as checked only when selected equals "selected" exactly.
        holder.getView<ImageView>(R.id.iv_book_select).visibility =
            if (item.isShow) View.VISIBLE else View.GONE
        holder.getView<View>(R.id.v2).visibility = if (item.isShow) View.VISIBLE else View.GONE
        if (item.selected == "selected") {
            holder.setImageResource(R.id.iv_book_select, R.mipmap.icon_check_sel)
        } else {
            holder.setImageResource(R.id.iv_book_select, R.mipmap.icon_check_dis)
        }
        holder.setText(R.id.tv_book_name, item.name)
        // Any exception while checking mb also hides the type tag, so a bad value never stops the
        // rest of the bind.
        try {
            if (item.mb.isNotEmpty()) {
                holder.setVisible(R.id.tv_book_type, true)
                holder.setText(R.id.tv_book_type, item.mb + "")

            } else {
                holder.setVisible(R.id.tv_book_type, false)
            }
        } catch (e: Exception) {
            holder.setVisible(R.id.tv_book_type, false)
        }
        // Rows flagged other take their two labels from other_field_1 and other_field_2 and set no
        // rate text. Normal rows fill in labels and rates from the gs_ or zs_ set.
        if (item.other) {
            holder.setText(R.id.tv_book_day, item.other_field_1)
            holder.setText(R.id.tv_book_hold, item.other_field_2)
            holder.setVisible(R.id.iv_book_day_gu, false)
            holder.setVisible(R.id.iv_book_all_gu, false)
        } else {
            // Normal rows label the first figure by isGu (当日收益 or 昨日收益) and always label the
            // second 持有收益. The matching gs_ or zs_ percentage goes beside each.
            holder.setText(R.id.tv_book_day, if (item.isGu) "当日收益" else "昨日收益")
            holder.setText(R.id.tv_book_hold, "持有收益")
            holder.setText(
                R.id.tv_book_hold_zbf,
                if (item.isGu) item.gs_all_rate_zdf else item.zs_all_rate_zdf
            )
            holder.setText(
                R.id.tv_book_day_zbf,
                if (item.isGu) item.gs_rate_zdf else item.zs_rate_zdf
            )
        }
        // Counts are written even when masked; the masked branch hides their containers instead.
        holder.setText(R.id.tv_book_up, if (item.isGu) item.gs_sz_count else item.zs_sz_count)
        holder.setText(R.id.tv_book_down, if (item.isGu) item.gs_xd_count else item.zs_xd_count)

        // Only this branch reads the money and rate fields. The else branch never touches them, so
        // a masked bind works even where those strings are empty or unparseable.
        if (islook) {
            if (item.other) {
                // When show_other_data_field is false, neither figure is written, and the row is
                // sized to the shorter 110dp further down.
                if (item.show_other_data_field) {
                    // This sign rule is used throughout. An exact "0.00%" (or "0.00" for amounts)
                    // is gray_33, anything not starting with "-" is red_2d, and the rest is
                    // green_78. For example, "3.10%" is red, "-1.20%" is green, and "-0.00%" is
                    // green because it is not the exact zero string.
                    if (item.other_data_1 == "0.00%") {
                        holder.setTextColor(
                            R.id.tv_book_day_money,
                            context.resources.getColor(R.color.gray_33)
                        )
                    } else if (!item.other_data_1.startsWith("-")) {
                        holder.setTextColor(
                            R.id.tv_book_day_money,
                            context.resources.getColor(R.color.red_2d)
                        )
                    } else {
                        holder.setTextColor(
                            R.id.tv_book_day_money,
                            context.resources.getColor(R.color.green_78)
                        )
                    }
                    if (item.other_data_2 == "0.00%") {
                        holder.setTextColor(
                            R.id.tv_book_hold_money,
                            context.resources.getColor(R.color.gray_33)
                        )
                    } else if (!item.other_data_2.startsWith("-")) {
                        holder.setTextColor(
                            R.id.tv_book_hold_money,
                            context.resources.getColor(R.color.red_2d)
                        )
                    } else {
                        holder.setTextColor(
                            R.id.tv_book_hold_money,
                            context.resources.getColor(R.color.green_78)
                        )
                    }

                    // A leading "+" or "-" is kept aside and only the remainder goes through
                    // addThousandsSeparator, so the sign stays in front of the grouped digits.
                    // Unsigned values go through whole.
                    holder.setText(
                        R.id.tv_book_day_money,
                        if (item.other_data_1.startsWith("+") || item.other_data_1.startsWith("-")) item.other_data_1.substring(
                            0,
                            1
                        ) + item.other_data_1.substring(1)
                            .addThousandsSeparator() else item.other_data_1.addThousandsSeparator()
                    )
                    holder.setText(
                        R.id.tv_book_hold_money,
                        if (item.other_data_2.startsWith("+") || item.other_data_2.startsWith("-")) item.other_data_2.substring(
                            0,
                            1
                        ) + item.other_data_2.substring(1)
                            .addThousandsSeparator() else item.other_data_2.addThousandsSeparator()
                    )
                }
            } else {
                // The first character is passed through as is and only the rest is grouped. This
                // assumes gs_all_rate and zs_all_rate always begin with a sign such as "+" or "-".
                // An empty string makes substring(0, 1) throw.
                holder.setText(
                    R.id.tv_book_hold_money,
                    if (item.isGu) item.gs_all_rate.substring(
                        0,
                        1
                    ) + item.gs_all_rate.substring(1).addThousandsSeparator() else item.zs_all_rate.substring(
                        0,
                        1
                    ) + item.zs_all_rate.substring(1).addThousandsSeparator()
                )
                setTextSize(
                    holder.getView<TextView>(R.id.tv_book_hold_money).text.toString(),
                    holder.getView(R.id.tv_book_hold_money)
                )
                // Uses the same first-character split as the holding figure, here for the period
                // figure from gs_rate or zs_rate.
                holder.setText(
                    R.id.tv_book_day_money,
                    if (item.isGu) item.gs_rate.substring(0, 1) + item.gs_rate.substring(1)
                        .addThousandsSeparator() else item.zs_rate.substring(0, 1) + item.zs_rate.substring(
                        1
                    ).addThousandsSeparator()
                )
                setTextSize(
                    holder.getView<TextView>(R.id.tv_book_day_money).text.toString(),
                    holder.getView(R.id.tv_book_day_money)
                )
                // This reads the current item's amount, since tv_book_money is only set further
                // down and still holds the previous bind's text here.
                holder.setTextColor(
                    R.id.tv_book_money,
                    if ((if (item.isGu) item.gs_money else item.zs_money) == "0.00") context.resources.getColor(
                        R.color.gray_666
                    ) else context.resources.getColor(R.color.gray_33)
                )
                // Normal rows are coloured on two levels: the percentage (_zdf) fields by the
                // "0.00%" rule and the amount fields by the "0.00" rule. Each comes from the gs_
                // or zs_ set chosen by isGu.
                holder.getView<RiseNumberTextView>(R.id.tv_book_hold_zbf).setHeavy()
                holder.getView<RiseNumberTextView>(R.id.tv_book_day_zbf).setHeavy()
                if (item.isGu) {
                    if (item.gs_all_rate_zdf == "0.00%") {
                        holder.setTextColor(
                            R.id.tv_book_hold_zbf,
                            context.resources.getColor(R.color.gray_33)
                        )
                    } else if (!item.gs_all_rate_zdf.startsWith("-")) {
                        holder.setTextColor(
                            R.id.tv_book_hold_zbf,
                            context.resources.getColor(R.color.red_2d)
                        )
                    } else {
                        holder.setTextColor(
                            R.id.tv_book_hold_zbf,
                            context.resources.getColor(R.color.green_78)
                        )
                    }
                    if (item.gs_rate_zdf == "0.00%") {
                        holder.setTextColor(
                            R.id.tv_book_day_zbf,
                            context.resources.getColor(R.color.gray_33)
                        )
                    } else if (!item.gs_rate_zdf.startsWith("-")) {
                        holder.setTextColor(
                            R.id.tv_book_day_zbf,
                            context.resources.getColor(R.color.red_2d)
                        )
                    } else {
                        holder.setTextColor(
                            R.id.tv_book_day_zbf,
                            context.resources.getColor(R.color.green_78)
                        )
                    }
                    if (item.gs_all_rate == "0.00") {
                        holder.setTextColor(
                            R.id.tv_book_hold_money,
                            context.resources.getColor(R.color.gray_33)
                        )
                    } else if (!item.gs_all_rate.startsWith("-")) {
                        holder.setTextColor(
                            R.id.tv_book_hold_money,
                            context.resources.getColor(R.color.red_2d)
                        )
                    } else {
                        holder.setTextColor(
                            R.id.tv_book_hold_money,
                            context.resources.getColor(R.color.green_78)
                        )
                    }
                    if (item.gs_rate == "0.00") {
                        holder.setTextColor(
                            R.id.tv_book_day_money,
                            context.resources.getColor(R.color.gray_33)
                        )
                    } else if (!item.gs_rate.startsWith("-")) {
                        holder.setTextColor(
                            R.id.tv_book_day_money,
                            context.resources.getColor(R.color.red_2d)
                        )
                    } else {
                        holder.setTextColor(
                            R.id.tv_book_day_money,
                            context.resources.getColor(R.color.green_78)
                        )
                    }
                } else {
                    // The zs_ branch mirrors the gs_ one field for field, checking the same four
                    // views in the same order.
                    if (item.zs_all_rate_zdf == "0.00%") {
                        holder.setTextColor(
                            R.id.tv_book_hold_zbf,
                            context.resources.getColor(R.color.gray_33)
                        )
                    } else if (!item.zs_all_rate_zdf.startsWith("-")) {
                        holder.setTextColor(
                            R.id.tv_book_hold_zbf,
                            context.resources.getColor(R.color.red_2d)
                        )
                    } else {
                        holder.setTextColor(
                            R.id.tv_book_hold_zbf,
                            context.resources.getColor(R.color.green_78)
                        )
                    }
                    if (item.zs_rate_zdf == "0.00%") {
                        holder.setTextColor(
                            R.id.tv_book_day_zbf,
                            context.resources.getColor(R.color.gray_33)
                        )
                    } else if (!item.zs_rate_zdf.startsWith("-")) {
                        holder.setTextColor(
                            R.id.tv_book_day_zbf,
                            context.resources.getColor(R.color.red_2d)
                        )
                    } else {
                        holder.setTextColor(
                            R.id.tv_book_day_zbf,
                            context.resources.getColor(R.color.green_78)
                        )
                    }
                    if (item.zs_all_rate == "0.00") {
                        holder.setTextColor(
                            R.id.tv_book_hold_money,
                            context.resources.getColor(R.color.gray_33)
                        )
                    } else if (!item.zs_all_rate.startsWith("-")) {
                        holder.setTextColor(
                            R.id.tv_book_hold_money,
                            context.resources.getColor(R.color.red_2d)
                        )
                    } else {
                        holder.setTextColor(
                            R.id.tv_book_hold_money,
                            context.resources.getColor(R.color.green_78)
                        )
                    }
                    if (item.zs_rate == "0.00") {
                        holder.setTextColor(
                            R.id.tv_book_day_money,
                            context.resources.getColor(R.color.gray_33)
                        )
                    } else if (!item.zs_rate.startsWith("-")) {
                        holder.setTextColor(
                            R.id.tv_book_day_money,
                            context.resources.getColor(R.color.red_2d)
                        )
                    } else {
                        holder.setTextColor(
                            R.id.tv_book_day_money,
                            context.resources.getColor(R.color.green_78)
                        )
                    }
                }
                // Restores the count containers that a masked bind may have hidden on a recycled
                // holder.
                holder.setVisible(R.id.ll_book_up, true)
                holder.setVisible(R.id.ll_book_down, true)
            }
            var parseDouble: Double = if (item.isGu) {
                item.gs_money.toDouble()
            } else {
                item.zs_money.toDouble()
            }
            // selected books show amount plus share of the total
            holder.setText(
                R.id.tv_book_money,
                if (!item.other) {
                    // Worked example: gs_money "2500.00" with totalM 10000.0 gives 2500.0 /
                    // 10000.0 = 0.25, shown as "2,500.00/25.00%". Unselected rows get only the
                    // grouped amount string.
                    if (item.selected == "selected") {
                        formatTextWithDifferentSizes(
                            if (item.isGu) {
                                item.gs_money.toDouble()
                            } else {
                                item.zs_money.toDouble()
                            }, parseDouble / totalM
                        )
                    } else {
                        if (item.isGu) {
                            item.gs_money.addThousandsSeparator()
                        } else {
                            item.zs_money.addThousandsSeparator()
                        }
                    }
                } else {
                    // Rows flagged other always show zs_money, whatever isGu says.
                    item.zs_money.addThousandsSeparator()
                }
            )
        } else {
            // Masking also resets the colours to a fixed gray, so the sign colours from a previous
            // bind do not carry over into the hidden text.
            holder.setText(R.id.tv_book_money, "****")
            holder.setText(R.id.tv_book_hold_money, "****")
            holder.setText(R.id.tv_book_day_money, "****")
            holder.setText(R.id.tv_book_hold_zbf, "****")
            holder.setText(R.id.tv_book_day_zbf, "****")
            holder.setVisible(R.id.ll_book_up, false)
            holder.setVisible(R.id.ll_book_down, false)
            holder.setTextColor(R.id.tv_book_money, Color.parseColor("#666666"))
            holder.setTextColor(R.id.tv_book_hold_money, Color.parseColor("#666666"))
            holder.setTextColor(R.id.tv_book_day_money, Color.parseColor("#666666"))
            holder.setTextColor(R.id.tv_book_hold_zbf, Color.parseColor("#666666"))
            holder.setTextColor(R.id.tv_book_day_zbf, Color.parseColor("#666666"))
        }
        // Listeners are re-attached on each bind. The position is read from the holder when the
        // tap happens, so it reflects moves since binding. book_id and name are captured from the
        // item bound at that time.
        holder.getView<CardView>(R.id.card).setOnClickListener {
            listener?.let {
                it.contentClick(
                    holder.getView(R.id.sl),
                    holder.absoluteAdapterPosition,
                    item.book_id
                )
            }
        }
        // Edit and delete pass no book id, only the SwipeLayout and the position, so the receiver
        // finds the item from the position.
        holder.getView<TextView>(R.id.tv_edit).setOnClickListener {
            listener?.let {
                it.edittextClick(
                    holder.getView(R.id.sl),
                    holder.absoluteAdapterPosition
                )
            }
        }
        holder.getView<TextView>(R.id.tv_remind).setOnClickListener {
            listener?.let {
                it.remindClick(
                    holder.getView(R.id.sl),
                    holder.absoluteAdapterPosition,
                    item.book_id,
                    item.name
                )
            }
        }
        holder.getView<TextView>(R.id.tv_top).setOnClickListener {
            listener?.let {
                it.topClick(
                    holder.getView(R.id.sl),
                    holder.absoluteAdapterPosition,
                    item.book_id
                )
            }
        }
        holder.getView<TextView>(R.id.tv_del).setOnClickListener {
            listener?.let {
                it.deleteClick(
                    holder.getView(R.id.sl),
                    holder.absoluteAdapterPosition
                )
            }
        }
        // Height and margins are applied to the current row's SwipeLayout through slView, which
        // was set earlier in this bind.
        val layoutParams = slView.layoutParams
        if (item.other) {
            holder.setVisible(R.id.tv_un, false)
            // Rows flagged other are 162dp tall when their data field is shown and 110dp
            // otherwise; normal rows are 187dp. The reminder, top, count and rate views are
            // removed for other rows and restored for normal ones, since a recycled holder may
            // have shown either kind.
            layoutParams.height = AbScreenUtils.dp2px(context,if(item.show_other_data_field) 162f else 110f)
            holder.setImageResource(R.id.iv_book, R.mipmap.icon_other)
            holder.setGone(R.id.tv_remind, true)
            holder.setGone(R.id.tv_top, true)
            holder.setGone(R.id.ll_book_up, true)
            holder.setGone(R.id.ll_book_down, true)
            holder.setGone(R.id.tv_book_day_zbf, true)
            holder.setGone(R.id.tv_book_hold_zbf, true)
        } else {
            // tv_un shows only on normal rows whose isAll is false.
            holder.setVisible(R.id.tv_un, !item.isAll)
            layoutParams.height = AbScreenUtils.dp2px(context,187f)
            holder.setImageResource(R.id.iv_book, R.mipmap.icon_book)
            holder.setGone(R.id.tv_remind, false)
            holder.setGone(R.id.tv_top, false)
            holder.setVisible(R.id.ll_book_up, islook)
            holder.setVisible(R.id.ll_book_down, islook)
            holder.setGone(R.id.tv_book_day_zbf, false)
            holder.setGone(R.id.tv_book_hold_zbf, false)
        }
        // Assigning layoutParams back is what makes the view pick up the new height; changing the
        // height field alone is not applied.
        slView.layoutParams = layoutParams
        // Each row flagged other gets a 5dp top gap unless it sits at adapter position 0. Every
        // other row is reset to zero margins because holders are reused.
        if (item.other && holder.absoluteAdapterPosition != 0) {
            AbScreenUtils.setMargins(slView, 0, AbScreenUtils.dp2px(context,5f), 0, 0)
        } else {
            AbScreenUtils.setMargins(slView, 0, 0, 0, 0)
        }
    }


    /**
     * Callbacks for a row's card and swipe buttons. Each receives the row's SwipeLayout and its
     * adapter position at tap time.
     */
    interface onSwipeListener {
        fun onSwipeClick(v: SwipeLayout, position: Int)
        fun contentClick(v: SwipeLayout, position: Int, book_id: String)
        fun edittextClick(v: SwipeLayout, position: Int)
        fun remindClick(v: SwipeLayout, position: Int, book_id: String, title: String)
        fun topClick(v: SwipeLayout, position: Int, book_id: String)
        fun deleteClick(v: SwipeLayout, position: Int)
    }

    /**
     * The pattern multiplies by 100 before formatting, so 0.25 becomes "25.00%" and 0.0123 becomes
     * "1.23%".
     */
    fun formatNumberToPercentage(number: Double): String {
        val decimalFormat = DecimalFormat("0.00%")
        return decimalFormat.format(number)
    }

    /**
     * Builds "amount/percentage" as one styled sequence: the amount at normal size, then the slash
     * and the percentage at 75% size in gray_88.
     */
    fun formatTextWithDifferentSizes(originalNumber: Double, percentage: Double): CharSequence {
        // Grouping and decimal marks follow the default locale; in an English locale 12345.6
        // becomes "12,345.60".
        val mainText = String.format("%,.2f", originalNumber)
        val spannableMainText = SpannableString(mainText)
        // A relative size of 1 leaves the amount at the view's own text size.
        spannableMainText.setSpan(
            RelativeSizeSpan(1f),
            0,
            mainText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        val smallText = formatNumberToPercentage(percentage)
        val spannableSmallText = SpannableString(smallText)
        spannableSmallText.setSpan(
            RelativeSizeSpan(0.75f),
            0,
            smallText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableSmallText.setSpan(
            ForegroundColorSpan(context.resources.getColor(R.color.gray_88)),
            0,
            smallText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // The slash gets the same smaller gray styling as the percentage, so the two read as one
        // suffix.
        val transformedText = "/"
        val spannableTransformedText = SpannableString(transformedText)
        spannableTransformedText.setSpan(
            RelativeSizeSpan(0.75f),
            0,
            transformedText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableTransformedText.setSpan(
            ForegroundColorSpan(context.resources.getColor(R.color.gray_88)),
            0,
            transformedText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // The order of the appends fixes the display order, and each part keeps its own spans when
        // appended.
        return SpannableStringBuilder().apply {
            append(spannableMainText)
            append(spannableTransformedText)
            append(spannableSmallText)
        }
    }

    // Hook for adjusting text size; currently leaves the view unchanged
    fun setTextSize(txt: String, v: TextView) {
    }
}
