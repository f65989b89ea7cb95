/*
 * Binds ranked topic rows. Each row gets a rank icon picked by adapter position, the topic name
 * and its hot count. The icon is sized by position, and the divider is hidden on the row whose
 * position equals len - 1.
 */
package pelvero.app.chen.ui.adapter.search

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import pelvero.app.chen.R
import pelvero.app.chen.model.TopicBean
import pelvero.app.chen.utils.AbScreenUtils

class SearchTopicAdapter(data: ArrayList<TopicBean>) : BaseQuickAdapter<TopicBean, BaseViewHolder>(R.layout.item_search_topic_txt) {
    /**
     * Must be set to the row count before binding. If it stays 0, len - 1 is -1 and every row
     * shows its divider.
     */
    var len = 0
    fun setSize(s:Int){
        len = s
    }
    override fun convert(holder: BaseViewHolder, item: TopicBean) {
        holder.setImageResource(R.id.iv_num,icons[holder.adapterPosition])
        holder.setText(R.id.tv_name,item.name)
        holder.setText(R.id.tv_hot,item.hot_num)
        // For example, position 8 gets a 9dp-wide icon and position 9 gets an 18dp-wide one, both
        // 13dp tall.
        if(holder.adapterPosition < 9){
            AbScreenUtils.setViewLayoutParams(holder.getView(R.id.iv_num),AbScreenUtils.dp2px(context,9f),AbScreenUtils.dp2px(context,13f))
        }else{
            AbScreenUtils.setViewLayoutParams(holder.getView(R.id.iv_num),AbScreenUtils.dp2px(context,18f),AbScreenUtils.dp2px(context,13f))
        }
        holder.setVisible(R.id.v,holder.adapterPosition != len-1)
    }
    /**
     * Holds ten entries indexed by adapter position, so only positions 0 through 9 have an icon.
     */
    val icons = arrayOf(R.mipmap.icon_search_1,R.mipmap.icon_search_2,R.mipmap.icon_search_3,R.mipmap.icon_search_4,R.mipmap.icon_search_5,
    R.mipmap.icon_search_6,R.mipmap.icon_search_7,R.mipmap.icon_search_8,R.mipmap.icon_search_9,R.mipmap.icon_search_10)
}
