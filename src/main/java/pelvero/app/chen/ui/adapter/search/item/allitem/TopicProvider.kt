/*
 * Binds one topic row of the search results list, registered for SearchItemBean.TOPIC rows.
 * Header, divider and margin rules follow item.index and the row's position in the same way as
 * StockProvider. The row then shows the name through the highlight helper and text_num. Taps on
 * the "all" area and on the row reach the listener set through setOnTopicItemViewClickListener,
 * and from goes into the topic URL.
 */
package pelvero.app.chen.ui.adapter.search.item.allitem

import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import pelvero.app.chen.R
import pelvero.app.chen.model.SearchItemBean
import pelvero.app.chen.network.WebUrlConfig
import pelvero.app.chen.ui.adapter.search.item.AllNewAdapter
import pelvero.app.chen.utils.AbScreenUtils
import pelvero.app.chen.utils.TypefaceUtil

class TopicProvider(adapter: AllNewAdapter, var from: String) :
    BaseItemProvider<SearchItemBean>() {
    var dc = ""
    /**
     * Held only to read the adapter's data size for the last-row check.
     */
    var at: AllNewAdapter = adapter

    fun setDesc(desc: String) {
        dc = desc
    }

    override val layoutId: Int = R.layout.item_all_search_topic_new
    override val itemViewType: Int = SearchItemBean.TOPIC

    /**
     * Null until set; the click handlers assert it inside try blocks, so taps do nothing while it
     * is unset.
     */
    private var itemViewClickListener: onTopicitemViewClickListener? = null

    fun setOnTopicItemViewClickListener(itemViewClickListener: onTopicitemViewClickListener) {
        this.itemViewClickListener = itemViewClickListener
    }

    override fun convert(holder: BaseViewHolder, item: SearchItemBean) {
        // Position 0 gets an 18dp top margin on the title, every other row 12dp.
        if (holder.adapterPosition == 0) {
            AbScreenUtils.setMargins(holder.getView(R.id.tv_title_name), 0, AbScreenUtils.dp2px(context, 18f), 0, 0)
        } else {
            AbScreenUtils.setMargins(holder.getView(R.id.tv_title_name), 0, AbScreenUtils.dp2px(context, 12f), 0, 0)
        }

        // index 3 counts as both first and last of a section: it shows the header here and the
        // divider in the next block.
        if (item.index == 0 || item.index == 3) {
            holder.setVisible(R.id.cl_title, true)
        } else {
            holder.getView<ConstraintLayout>(R.id.cl_title).visibility = View.GONE
        }

        if (item.index == 2 || item.index == 3) {
            // The last row of the whole adapter never shows v_t, whatever its index.
            if (holder.adapterPosition == at.data.size - 1) {
                //如果是最后一个不显示
                holder.getView<View>(R.id.v_t).visibility = View.GONE
            } else {
                holder.getView<View>(R.id.v_t).visibility = View.VISIBLE
            }
        } else {
            holder.getView<View>(R.id.v_t).visibility = View.GONE
        }

        holder.setText(R.id.tv_title_name, item.title_name)
        // When false this makes v INVISIBLE, not GONE, so the row keeps its height.
        holder.setVisible(
            R.id.v,
            item.index != 2 && item.index != 3
        )

        holder.getView<LinearLayout>(R.id.ll_all).setOnClickListener { view ->
            try {
                itemViewClickListener!!.showAll(
                    item.search_type_title,
                    view, item.is_precise
                )
            } catch (e: Exception) {

            }
        }

        // tv_name is filled only through this helper, with dc passed alongside item.name.
        TypefaceUtil.highlightSubstring(
            context,
            dc,
            item.name,
            holder.getView(R.id.tv_name)
        )
        holder.setText(R.id.tv_desc, item.text_num)
        holder.itemView.setOnClickListener {
            try {
                // The topic URL combines item.url with from through WebUrlConfig.festivalUrl; any
                // exception there is swallowed too.
                itemViewClickListener!!.topicDetail(
                    WebUrlConfig.festivalUrl(item.url, from
                        , context), it, item.is_precise
                )
            } catch (e: Exception) {

            }
        }
    }

    /**
     * Callbacks for the two taps; is_precise is passed through from the item unchanged.
     */
    interface onTopicitemViewClickListener {
        fun showAll(id: Int, view: View, is_precise: Int)
        fun topicDetail(url: String, view: View, is_precise: Int)
    }
}
