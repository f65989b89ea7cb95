/*
 * Builds one list out of three kinds of search sections: history, find and topic. It registers one
 * item provider per kind and becomes each provider's listener. Each SearchBean goes through
 * getItemType to reach the provider whose itemViewType matches, and that provider's convert draws
 * it. Taps travel back the other way, from provider to this adapter and then to searchListener.
 * setOnSearchListener must be called before any tap, because every forwarding method uses !! and
 * would throw on a null listener.
 */
package pelvero.app.chen.ui.adapter.search

import android.view.View
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import pelvero.app.chen.model.SearchBean
import pelvero.app.chen.model.TopicBean

class SearchAdapter : BaseProviderMultiAdapter<SearchBean>(), SearchHistoryProvider.onSearchHistoryListener,
    SearchFindProvider.onSearchFindListener, SearchTopicProvider.onSearchTopicListener {

    private var searchListener: onSearchListener? = null

    init {
        val historyProvider = SearchHistoryProvider()
        addItemProvider(historyProvider)
        // Each provider holds only the listener it is given here, so a provider added without this
        // call throws on its first tap.
        historyProvider.setOnSearchHistoryListener(this)
        val findProvider = SearchFindProvider()
        addItemProvider(findProvider)
        findProvider.setOnSearchFindListener(this)
        val topicProvider = SearchTopicProvider()
        addItemProvider(topicProvider)
        topicProvider.setOnSearchTopicListener(this)
    }

    /**
     * Raw codes 1, 2 and 3 map to TOPIC, FIND and HISTORY, and any other code passes through
     * unchanged. For example, itemType 2 gives SearchBean.FIND and is drawn by SearchFindProvider.
     */
    override fun getItemType(data: List<SearchBean>, position: Int): Int {
        return when (data[position].itemType) {
            1 -> SearchBean.TOPIC
            2 -> SearchBean.FIND
            3 -> SearchBean.HISTORY
            else -> data[position].itemType
        }
    }

    fun setOnSearchListener(searchListener: onSearchListener) {
        this.searchListener = searchListener
    }

    interface onSearchListener {
        fun search(v: View, str: String)
        fun topicData(v: View, topic: TopicBean)
        fun topicCheck(v: View)
        fun historyClear()
    }

    /**
     * Taps on history tags and on find entries both become search(), so the outer listener gets
     * only the text, not which section sent it.
     */
    override fun historyCheck(v: View, str: String) {
        searchListener!!.search(v, str)
    }

    override fun historyClear() {
        searchListener!!.historyClear()
    }

    override fun findCheck(v: View, str: String) {
        searchListener!!.search(v, str)
    }

    override fun topicCheck(v: View) {
        searchListener!!.topicCheck(v)
    }

    override fun topicData(v: View, topic: TopicBean) {
        searchListener!!.topicData(v, topic)
    }

}
