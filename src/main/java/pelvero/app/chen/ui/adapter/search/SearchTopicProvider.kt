/*
 * Binds the topic section. On each bind it gives the nested RecyclerView a vertical layout and a
 * new SearchTopicAdapter filled with item.topic.list. Tapping "all" reports topicCheck, and
 * tapping a row reports topicData with the TopicBean at that position. item.topic must be
 * non-null, because the !! throws otherwise, and a listener must be set before any tap.
 */
package pelvero.app.chen.ui.adapter.search

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import pelvero.app.chen.R
import pelvero.app.chen.model.SearchBean
import pelvero.app.chen.model.TopicBean

class SearchTopicProvider : BaseItemProvider<SearchBean>() {
    override val itemViewType = SearchBean.TOPIC
    override val layoutId = R.layout.item_search_topic

    private var searchTopicListener: onSearchTopicListener? = null

    fun setOnSearchTopicListener(searchTopicListener: onSearchTopicListener) {
        this.searchTopicListener = searchTopicListener
    }

    interface onSearchTopicListener {
        fun topicCheck(v: View)
        fun topicData(v: View,topic: TopicBean)
    }

    override fun convert(helper: BaseViewHolder, item: SearchBean) {
        helper.getView<RecyclerView>(R.id.rl_data).setLayoutManager(
            LinearLayoutManager(
                context,
                LinearLayoutManager.VERTICAL,
                false
            )
        )
        val adapter = SearchTopicAdapter(item.topic!!.list)
        // Sizes are set before setList so that len is correct when the rows bind and the last
        // divider is hidden.
        adapter.setSize(item.topic.list.size)
        adapter.setList(item.topic!!.list)
        helper.getView<RecyclerView>(R.id.rl_data).setAdapter(adapter)
        helper.getView<TextView>(R.id.tv_all).setOnClickListener { v: View ->
            searchTopicListener!!.topicCheck(v)
        }
        // i indexes the same list that was passed to setList, so the reported TopicBean matches
        // the tapped row.
        adapter.setOnItemClickListener{ adapter: BaseQuickAdapter<*, *>, view1: View, i: Int ->
            searchTopicListener!!.topicData(view1,item.topic.list[i])
        }

    }
}
