/*
 * Binds each guListBean to an item_fund_t_l row showing a shortened name, its syl text and a color
 * parsed from the bean.
 */
package pelvero.app.chen.ui.adapter

import android.graphics.Color

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import java.util.ArrayList

import pelvero.app.chen.R
import pelvero.app.chen.model.guListBean
import pelvero.app.chen.utils.CacheUtil

import me.jessyan.autosize.AutoSize

class FundNLAdapter(list: ArrayList<guListBean>) :
    BaseQuickAdapter<guListBean, BaseViewHolder>(R.layout.item_fund_t_l) {
    override fun convert(holder: BaseViewHolder, item: guListBean) {
        if (CacheUtil.ac!=null)
        AutoSize.autoConvertDensityOfGlobal(CacheUtil.ac);
        var name=""
        // A name longer than four characters keeps its first four followed by "...", so a
        // six-character name shows four characters plus the dots.
        if (item.name.length>4){
            name=item.name.substring(0,4)+"..."
        }else{
            name=item.name
        }
        holder.setText(R.id.tv_fund_name, name)
        holder.setText(R.id.tv_fund_zbf, item.syl)
        // Every semicolon is removed first because Color.parseColor throws
        // IllegalArgumentException on text it cannot parse.
        holder.setTextColor(R.id.tv_fund_zbf,Color.parseColor(item.color.replace(";","")))
    }
}
