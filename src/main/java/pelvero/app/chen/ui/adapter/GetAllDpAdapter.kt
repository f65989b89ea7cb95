/*
 * Binds one group per row: the group's name, a nested three-column grid of its Dp entries, and a
 * "more" link. The link is shown only when hy_url is non-empty and opens a web page built from it.
 */
package pelvero.app.chen.ui.adapter

import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import pelvero.app.chen.R
import pelvero.app.chen.ext.init
import pelvero.app.chen.model.Dp
import pelvero.app.chen.model.createData
import pelvero.app.chen.network.WebUrlConfig
import pelvero.app.chen.utils.ActivityCollector
import pelvero.app.chen.weights.itemdecoration.GridClassDpDecoration

/**
 * feature：全部大盘adapter
 */
class GetAllDpAdapter(data: ArrayList<createData>) :
    BaseQuickAdapter<createData, BaseViewHolder>(R.layout.item_all_dp, data) {
    override fun convert(holder: BaseViewHolder, item: createData) {
          holder.setText(R.id.tv_name,item.name)
          // A new item adapter is created and attached on every bind, so a recycled row does not
          // show the previous group's entries.
          val itemAdapter=GetAllDpItemAdapter(ArrayList<Dp>())
          holder.getView<RecyclerView>(R.id.rv).init(GridLayoutManager(context,3),itemAdapter)
          // Decorations stay on a recycled RecyclerView between binds. Adding one only while none
          // is present stops the grid spacing from stacking up.
          if(holder.getView<RecyclerView>(R.id.rv).itemDecorationCount==0){
              holder.getView<RecyclerView>(R.id.rv).addItemDecoration(GridClassDpDecoration())
          }
         holder.setGone(R.id.ll_more,item.hy_url.isEmpty())
         itemAdapter.setList(item.list)
         holder.getView<LinearLayout>(R.id.ll_more).setOnClickListener {
             //前往更多
             ActivityCollector.toWebActivity(context,WebUrlConfig.festivalUrl(item.hy_url,"700003000",context))
         }
    }
}
