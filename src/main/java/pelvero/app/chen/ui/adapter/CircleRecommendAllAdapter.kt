/*
 * Shows grouped circle lists, each outer row holding its own nested vertical list built from
 * item.list. Clicks in any nested list reach the single onItemClickListener, which must be set
 * through setOnItemAllClickListener before the first click.
 */
package pelvero.app.chen.ui.adapter

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import pelvero.app.chen.R
import pelvero.app.chen.model.CricleTBean
import pelvero.app.chen.model.RecommendAllBean

class CircleRecommendAllAdapter: BaseQuickAdapter<RecommendAllBean, BaseViewHolder>{
    private var listener: onItemClickListener? =null
    constructor(
        data: java.util.ArrayList<RecommendAllBean>
    ) : super(R.layout.item_circle_all) {

    }
    fun setOnItemAllClickListener(listener: onItemClickListener){
        this.listener = listener
    }

    override fun convert(holder: BaseViewHolder, item: RecommendAllBean) {
        // The heading depends only on position: row 0 gets the first title, every later row the
        // second.
        holder.setText(R.id.tv_title,if (holder.adapterPosition == 0){
            "推荐圈子"
        }else{
            "最近参与"
        })

        // A fresh nested adapter and layout manager are created on every bind, so rebinding a row
        // replaces its previous nested list.
        val adapter = CircleRecommendAdapter(item.list,item.list.size)
        val recyclerView = holder.getView<RecyclerView>(R.id.rv_all)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        adapter.setList(item.list)
        // position indexes the nested adapter's data, so the clicked CricleTBean.Data is passed on
        // rather than the outer RecommendAllBean.
        adapter.setOnItemClickListener { _, view, position ->
            listener!!.itemClick(view,adapter.data[position])
        }
    }

    interface onItemClickListener {
        fun itemClick(v: View,item: CricleTBean.Data)
    }
}
