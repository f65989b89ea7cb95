/*
 * Binds position rows (name, code, rates and returns) in which each row holds its own horizontal
 * scroll view. Every holder that convert sees is stored in mViewHolderList. The scroll listener on
 * each row walks that list, so dragging one row scrolls all the others to the same x offset. It
 * then reports the offset to the optional OnContentScrollListener and keeps it in offestX. Row
 * height is 96dp or 72dp, chosen by the length of the fund name.
 */
package pelvero.app.chen.ui.adapter

import android.view.View
import android.widget.RadioButton

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import pelvero.app.chen.R
import pelvero.app.chen.model.PositionTableData
import pelvero.app.chen.utils.AbScreenUtils
import pelvero.app.chen.weights.CustomHorizontalScrollView

class FundOrCombinationAdapter(data: ArrayList<PositionTableData>) :
    BaseQuickAdapter<PositionTableData, BaseViewHolder>(R.layout.item_fund_or_combination, null) {
    /**
     * Optional external observer that is told the new x offset on every row scroll; it may be
     * null.
     */
    private var onContentScrollListener: OnContentScrollListener? = null
    /**
     * Grows by one entry per distinct holder the RecyclerView creates and is never pruned, so it
     * tracks every row view in use, whether on screen or recycled.
     */
    private val mViewHolderList: ArrayList<BaseViewHolder> = ArrayList()

    fun setOnContentScrollListener(onContentScrollListener: OnContentScrollListener?) {
        this.onContentScrollListener = onContentScrollListener
    }

    override fun convert(helper: BaseViewHolder, item: PositionTableData) {
        // The contains check keeps a rebound holder from being added twice, which would make it
        // scroll twice per event.
        if (!mViewHolderList.contains(helper)) {
            mViewHolderList.add(helper)
        }
        val rl = helper.getView<ConstraintLayout>(R.id.rl)
        val lp = rl.layoutParams as RecyclerView.LayoutParams
        // Provisional height: a name longer than 14 characters gets 96dp, anything else 72dp.
        if (item.fund_name.length > 14) {
            lp.height = AbScreenUtils.dp2px(context, 96f)

        } else {
            lp.height = AbScreenUtils.dp2px(context, 72f)
        }
        // Hides the divider view only on the first adapter position.
        helper.setVisible(R.id.v,helper.adapterPosition != 0)
        rl.layoutParams = lp
        helper.setText(R.id.tv_name, item.fund_name)
        helper.setText(R.id.tv_code, item.fund_code)
        helper.setVisible(R.id.tv_state, item.in_account_book)

        // When the radio button is shown the taller threshold drops to 12 characters, so a
        // 13-character name gets 96dp here but 72dp in the else branch.
        if (item.hide) {
            helper.getView<RadioButton>(R.id.rb).visibility = View.VISIBLE
            helper.getView<RadioButton>(R.id.rb).isChecked = item.select

            if (item.fund_name.length > 12) {
                lp.height = AbScreenUtils.dp2px(context, 96f)
            } else {
                lp.height = AbScreenUtils.dp2px(context, 72f)
            }
        } else {
            helper.getView<RadioButton>(R.id.rb).visibility = View.GONE
            if (item.fund_name.length > 14) {
                lp.height = AbScreenUtils.dp2px(context, 96f)
            } else {
                lp.height = AbScreenUtils.dp2px(context, 72f)
            }
        }

        helper.setText(R.id.tv_rate, item.yg_nav)
        helper.setText(R.id.tv_zbf, item.nav_dt1)
        // Only the exact "--" is gray; a leading minus is green and anything else, "0.00%"
        // included, is red. For example, "-1.20%" is green_6e.
        if (item.nav_dt1 == "--") {
            helper.setTextColor(R.id.tv_zbf, context.resources.getColor(R.color.gray_33))
        } else if (item.nav_dt1.startsWith("-")) {
            helper.setTextColor(R.id.tv_zbf, context.resources.getColor(R.color.green_6e))
        } else {
            helper.setTextColor(R.id.tv_zbf, context.resources.getColor(R.color.red_25))
        }
        helper.setText(R.id.tv_new_rate, item.nav_dt)
        helper.setText(R.id.tv_new_zbf, item.zdf)
        // Unlike nav_dt1, a zero change of "0.00%" is also gray here.
        if (item.zdf == "--" || (item.zdf == "0.00%")) {
            helper.setTextColor(R.id.tv_new_zbf, context.resources.getColor(R.color.gray_33))
        } else {
            if (item.zdf.startsWith("-")) {
                helper.setTextColor(R.id.tv_new_zbf, context.resources.getColor(R.color.green_6e))
            } else {
                helper.setTextColor(R.id.tv_new_zbf, context.resources.getColor(R.color.red_25))
            }
        }

        // Only the exact "0.00%" is gray here, so "--" falls into the red branch.
        if (item.add_income == "0.00%") {
            helper.setTextColor(R.id.tv_add_zbf, context.resources.getColor(R.color.gray_33))
        } else {
            if (item.add_income.startsWith("-")) {
                helper.setTextColor(R.id.tv_add_zbf, context.resources.getColor(R.color.green_6e))
            } else {
                helper.setTextColor(R.id.tv_add_zbf, context.resources.getColor(R.color.red_25))
            }
        }

        helper.setText(R.id.tv_add_zbf, item.add_income)
        helper.setText(R.id.tv_time, "${item.add_day}天")
        // Keep every other row's horizontal scroll in sync with the one being scrolled
        helper.getView<CustomHorizontalScrollView>(R.id.hsl).setOnCustomScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            for (vh in mViewHolderList) {
                // The row that fired the event is skipped because it is already at scrollX.
                if (vh != helper) {
                    val horizontal = vh.getView<CustomHorizontalScrollView>(R.id.hsl)
                    // Vertical position is pinned to 0, since these scroll views only move
                    // sideways.
                    horizontal.scrollTo(scrollX, 0)

                }
            }
            if (onContentScrollListener != null) {
                onContentScrollListener!!.onScroll(scrollX)
            }
            // Stores the latest offset so a caller can read it through offestX.
            offestX = scrollX
        }
    }

    /**
     * Last horizontal offset from any row; it can be set only inside this adapter.
     */
    var offestX: Int = 0
        private set


    /**
     * Implemented by the host to mirror row scrolling, for example in a header strip.
     */
    interface OnContentScrollListener {
        fun onScroll(offestX: Int)
    }

    /**
     * Returns the live internal list, not a copy, so changes made through it affect the scroll
     * syncing.
     */
    val viewHolderCacheList: ArrayList<BaseViewHolder>
        get() = mViewHolderList
}
