/*
 * Binds the "find" section. It reuses the history layout, hides the delete icon and the flow
 * layout, and shows the nested RecyclerView. It sets the section title and gives that RecyclerView
 * a flexbox layout manager that lays items out in rows and wraps them. No adapter is attached
 * here, and convert never calls the stored listener.
 */
package pelvero.app.chen.ui.adapter.search

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import pelvero.app.chen.R
import pelvero.app.chen.model.SearchBean

class SearchFindProvider : BaseItemProvider<SearchBean>() {
    /**
     * Must equal what SearchAdapter.getItemType returns for raw code 2, or FIND items will not
     * reach this provider.
     */
    override val itemViewType = SearchBean.FIND
    override val layoutId = R.layout.item_search_history

    private var searchFindListener: onSearchFindListener? = null

    fun setOnSearchFindListener(searchFindListener: onSearchFindListener) {
        this.searchFindListener = searchFindListener
    }

    interface onSearchFindListener {
        fun findCheck(v: View,str: String)
    }

    override fun convert(helper: BaseViewHolder, item: SearchBean) {
        // The layout is shared with the history section, so each visibility is set explicitly to
        // keep only the RecyclerView part showing.
        helper.setVisible(R.id.iv_delete,false)
        helper.setVisible(R.id.zf_data,false)
        helper.setVisible(R.id.rl_data,true)

        helper.setText(R.id.tv_name,"搜索发现")
        // Vertical scrolling is turned off so that the nested list takes its full height inside
        // the outer list instead of scrolling on its own.
        var mgr :FlexboxLayoutManager = object : FlexboxLayoutManager(context) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
                /*指定方向为横向*/
                mgr.setFlexDirection(FlexDirection.ROW)
        /*是否换行*/
                mgr.setFlexWrap(FlexWrap.WRAP)
        /*内容从起始位置排列*/
                mgr.setJustifyContent(JustifyContent.FLEX_START)

        // A new layout manager is created and set on every bind.
        helper.getView<RecyclerView>(R.id.rl_data).setLayoutManager(mgr)


    }
}
