/*
 * Binds topic entries to rows with the topic name and two counters, each shown after its fixed
 * label prefix.
 */
package pelvero.app.chen.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import java.util.ArrayList

import pelvero.app.chen.R
import pelvero.app.chen.model.TopicItemBean

class SelectTopicAdapter(data: ArrayList<TopicItemBean>) :
        BaseQuickAdapter<TopicItemBean, BaseViewHolder>(R.layout.item_select_topic) {
    override fun convert(holder: BaseViewHolder, item: TopicItemBean) {
        holder.setText(R.id.tv_topic, item.name)
        // The numbers are appended by string concatenation, so they appear exactly as stored, with
        // no formatting.
        holder.setText(R.id.tv_hot, "热度:"+item.hot_num)
        holder.setText(R.id.tv_tl, "讨论:"+item.tl_num)
    }
}
