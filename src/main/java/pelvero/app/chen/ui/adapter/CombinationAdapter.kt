/*
 * Binds each OptionalBean into an item_combination row: name and code text, an avatar loaded
 * through GlideUtils, two value and change pairs, and a badge chosen by tp. Each change figure is
 * coloured by its sign and gets a percent sign appended, while placeholder values are shown gray
 * and unchanged. All work happens in convert, which sets every colour, text and visibility it
 * touches on each bind, so a recycled row does not keep the previous item's state.
 */
package pelvero.app.chen.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import pelvero.app.chen.R
import pelvero.app.chen.model.OptionalBean
import pelvero.app.chen.utils.GlideUtils
import pelvero.app.chen.weights.RiseNumberTextView

class CombinationAdapter(data: ArrayList<OptionalBean>) :
    BaseQuickAdapter<OptionalBean, BaseViewHolder>(R.layout.item_combination) {
    override fun convert(baseViewHolder: BaseViewHolder, item: OptionalBean) {
        baseViewHolder.apply {
            setText(R.id.tv_com_name, item.fund_name)
            setText(R.id.tv_name, item.fund_code)
            GlideUtils.loadImage(getView<ImageView>(R.id.iv_head), item.avg)
            setText(R.id.tv_name1, item.yg_nav)
            setText(R.id.tv_name2, item.nav_dt)
            // Only the exact strings "--" and "0.00%" take the gray branch and are shown as they
            // are. Anything else is treated as a signed number: "-1.23" becomes green "-1.23%" and
            // "2.5" becomes red "2.5%".
            if (item.nav_dt1 != "--" && item.nav_dt1 != "0.00%") {
                if (item.nav_dt1.startsWith("-")) {
                    setTextColor(R.id.tv_name1_1,context.resources.getColor(R.color.green_6e))
                } else {
                    setTextColor(R.id.tv_name1_1,context.resources.getColor(R.color.red_25))
                }
                setText(R.id.tv_name1_1, item.nav_dt1 + "%")
            } else {
                setTextColor(R.id.tv_name1_1,context.resources.getColor(R.color.gray_33))
                setText(R.id.tv_name1_1, item.nav_dt1)

            }
            // zdf follows the same sign and placeholder rule as nav_dt1, applied to tv_name2_1.
            if (item.zdf != "--"&& item.zdf != "0.00%") {
                if (item.zdf.startsWith("-")) {
                    setTextColor(R.id.tv_name2_1,context.resources.getColor(R.color.green_6e))
                } else {
                    setTextColor(R.id.tv_name2_1,context.resources.getColor(R.color.red_25))
                }
                setText(R.id.tv_name2_1, item.zdf + "%")
            } else {
                setText(R.id.tv_name2_1, item.zdf)
                setTextColor(R.id.tv_name2_1,context.resources.getColor(R.color.gray_33))

            }
            // Only tp 0, 1 and 3 set the badge. Any other tp hides tv_state.
            setGone(R.id.tv_state, item.tp != 0 && item.tp != 1 && item.tp != 3)
            // Each of tp 0, 1 and 3 sets its own background, text colour and label, so a badge
            // recycled from another tp is fully overwritten.
            if (item.tp == 0) {
                setBackgroundResource(R.id.tv_state, R.drawable.shape_com_yellow)
                setTextColor(R.id.tv_state, context.resources.getColor(R.color.yellow_00))
                setText(R.id.tv_state, "回测")
            } else if (item.tp == 1) {
                setBackgroundResource(R.id.tv_state, R.drawable.shape_com_red)
                setTextColor(R.id.tv_state, context.resources.getColor(R.color.red_6a))
                setText(R.id.tv_state, "实盘")

            } else if (item.tp == 3) {
                setBackgroundResource(R.id.tv_state, R.drawable.shape_com_blue)
                setTextColor(R.id.tv_state, context.resources.getColor(R.color.blue_18))
                setText(R.id.tv_state, "投顾")

            }
            // setHeavy is called on every bind for the four numeric views; what it does is defined
            // in RiseNumberTextView.
            getView<RiseNumberTextView>(R.id.tv_name1).setHeavy()
            getView<RiseNumberTextView>(R.id.tv_name1_1).setHeavy()
            getView<RiseNumberTextView>(R.id.tv_name2).setHeavy()
            getView<RiseNumberTextView>(R.id.tv_name2_1).setHeavy()
        }

    }
}
