/*
 * Binds the right-hand numeric columns of a position row: estimated value, daily change, latest
 * value, change and accumulated income with its day count. Its height and color rules match
 * FundOrCombinationAdapter, so rows in the two lists line up. It keeps no scroll state of its own.
 */
package pelvero.app.chen.ui.adapter

import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import pelvero.app.chen.R
import pelvero.app.chen.model.PositionTableData
import pelvero.app.chen.utils.AbScreenUtils

class FundOrCombinationRightAdapter(data: ArrayList<PositionTableData>) :
    BaseQuickAdapter<PositionTableData, BaseViewHolder>(R.layout.item_fund_or_combination_right, data) {

    override fun convert(helper: BaseViewHolder, item: PositionTableData) {

        // The height is sized on the row's root LinearLayout, whose params must be
        // RecyclerView.LayoutParams for the cast to succeed.
        val rl = helper.getView<LinearLayout>(R.id.ll)
        val lp = rl.layoutParams as RecyclerView.LayoutParams
        // Longer than 14 characters gives 96dp, otherwise 72dp; a 15-character name gets 96dp.
        if (item.fund_name.length > 14) {
            lp.height = AbScreenUtils.dp2px(context, 96f)

        } else {
            lp.height = AbScreenUtils.dp2px(context, 72f)
        }
        rl.layoutParams = lp

        helper.setText(R.id.tv_rate, item.yg_nav)
        helper.setText(R.id.tv_zbf, item.nav_dt1)
        // Exact "--" is gray, a leading minus is green and everything else is red, so "0.00%"
        // shows red in this column.
        if (item.nav_dt1 == "--") {
            helper.setTextColor(R.id.tv_zbf, context.resources.getColor(R.color.gray_33))
        } else if (item.nav_dt1.startsWith("-")) {
            helper.setTextColor(R.id.tv_zbf, context.resources.getColor(R.color.green_6e))
        } else {
            helper.setTextColor(R.id.tv_zbf, context.resources.getColor(R.color.red_25))
        }
        helper.setText(R.id.tv_new_rate, item.nav_dt)
        helper.setText(R.id.tv_new_zbf, item.zdf)
        // Here both "--" and "0.00%" count as neutral gray.
        if (item.zdf == "--" || (item.zdf == "0.00%")) {
            helper.setTextColor(R.id.tv_new_zbf, context.resources.getColor(R.color.gray_33))
        } else {
            if (item.zdf.startsWith("-")) {
                helper.setTextColor(R.id.tv_new_zbf, context.resources.getColor(R.color.green_6e))
            } else {
                helper.setTextColor(R.id.tv_new_zbf, context.resources.getColor(R.color.red_25))
            }
        }

        // Only "0.00%" is gray; any other value without a leading minus, "--" included, is red.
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
        // The height is recomputed on the same params object, using a 12-character threshold when
        // hide is set so it matches the left list's radio-button layout.
        if (item.hide) {

            if (item.fund_name.length > 12) {
                lp.height = AbScreenUtils.dp2px(context, 96f)
            } else {
                lp.height = AbScreenUtils.dp2px(context, 72f)
            }
        } else {
            if (item.fund_name.length > 14) {
                lp.height = AbScreenUtils.dp2px(context, 96f)
            } else {
                lp.height = AbScreenUtils.dp2px(context, 72f)
            }
        }
    }
}
