/*
 * Inflates item_fund_button rows for FAData but binds no item fields; convert only reapplies
 * AutoSize global density with CacheUtil.ac when that is non-null.
 */
package pelvero.app.chen.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import pelvero.app.chen.R
import pelvero.app.chen.model.FAData
import pelvero.app.chen.utils.CacheUtil
import me.jessyan.autosize.AutoSize

class FundButtonAdapter(list:ArrayList<FAData>) :
    BaseQuickAdapter<FAData,BaseViewHolder>(R.layout.item_fund_button, list) {

    override fun convert(holder: BaseViewHolder, item: FAData) {
        CacheUtil.ac?.let {
            AutoSize.autoConvertDensityOfGlobal(it) //转换像素
        }
    }

}
