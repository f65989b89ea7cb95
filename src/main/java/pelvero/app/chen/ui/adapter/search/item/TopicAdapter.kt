/*
 * Binds topic rows in search results. Each row shows the topic name with the search text
 * highlighted, plus its text_num. A tap builds a festival URL from the item URL and the adapter's
 * from value and hands it to the registered listener. setDesc and setSize should be called before
 * binding, otherwise dc stays empty and len stays 0.
 */
package pelvero.app.chen.ui.adapter.search.item

import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import pelvero.app.chen.R
import pelvero.app.chen.model.SearchItemBean
import pelvero.app.chen.network.WebUrlConfig
import pelvero.app.chen.utils.TypefaceUtil

/**
 * 搜索-话题item
 */
class TopicAdapter(data: ArrayList<SearchItemBean>,from: String) :
    BaseQuickAdapter<SearchItemBean, BaseViewHolder>(R.layout.item_all_search_topic, data) {

    private var itemViewClickListener: onTopicitemViewClickListener? = null
    var is_precise = 0
    var len = 0
    var dc = ""
    var from: String = from
    fun setOnTopicItemViewClickListener(itemViewClickListener: onTopicitemViewClickListener) {
        this.itemViewClickListener = itemViewClickListener
    }

    fun setDesc(desc: String, is_precise: Int) {
        dc = desc
        this.is_precise = is_precise
    }

    fun setSize(s: Int) {
        len = s
    }

    override fun convert(holder: BaseViewHolder, item: SearchItemBean) {
        // Hides the divider only on the row at position len - 1. With len 5, the row at position 4
        // has no divider, and with len 0 every row shows one.
        holder.setVisible(R.id.v, holder.adapterPosition != len - 1)

        TypefaceUtil.highlightSubstring(
            context,
            dc,
            item.name,
            holder.getView(R.id.tv_name)
        )

        holder.setText(
            R.id.tv_desc,
            item.text_num
        )

        // If no listener was registered, the !! throws and the empty catch drops the tap. The same
        // catch swallows any failure from building the URL.
        holder.itemView.setOnClickListener {
            try {
                itemViewClickListener!!.topicDetail(
                    WebUrlConfig.festivalUrl(item.url,from,context),
                    it,
                    is_precise
                )
            } catch (e: Exception) {
            }
        }


    }

    /**
     * Receives the built URL, the tapped view and the is_precise value stored by setDesc.
     */
    interface onTopicitemViewClickListener {
        fun topicDetail(
            url: String,
            view: View,
            is_precise: Int
        )
    }
}
