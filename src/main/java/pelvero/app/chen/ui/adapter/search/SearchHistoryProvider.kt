/*
 * Shows search history as tags in a flow layout. When the tags wrap to more than two lines, it
 * folds them to two lines and adds an arrow that switches between the folded and unfolded sets.
 * convert fills zf, viewlist and mDatas, and initIvClose and initIvOpen read that same state, so
 * they only work after a bind. Tapping the delete icon or the clear text calls historyClear, and
 * tapping a tag calls historyCheck with that tag's name.
 */
package pelvero.app.chen.ui.adapter.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import pelvero.app.chen.R
import pelvero.app.chen.model.SearchBean
import pelvero.app.chen.model.SearchHistory
import pelvero.app.chen.weights.ZFlowLayout

class SearchHistoryProvider : BaseItemProvider<SearchBean>() {

    override val itemViewType = SearchBean.HISTORY
    override val layoutId = R.layout.item_search_history

    private var searchHistoryListener: onSearchHistoryListener? = null

    fun setOnSearchHistoryListener(searchHistoryListener: onSearchHistoryListener) {
        this.searchHistoryListener = searchHistoryListener
    }

    interface onSearchHistoryListener {
        fun historyCheck(v: View,str: String)
        fun historyClear()
    }

    /**
     * Set in convert. Because the provider keeps a single field, the fold and unfold helpers act
     * on the flow layout bound most recently.
     */
    lateinit var zf : ZFlowLayout
    val viewlist  =ArrayList<View>()
    /**
     * Tag taps look names up here by position, so it must be the same list the tags were built
     * from.
     */
    var mDatas  =ArrayList<SearchHistory>()
    override fun convert(helper: BaseViewHolder, item: SearchBean) {
        helper.setVisible(R.id.iv_delete,true)
        helper.setVisible(R.id.zf_data,true)
        helper.setVisible(R.id.rl_data,false)
        mDatas = item.history
        viewlist.clear()
        zf = helper.getView<ZFlowLayout>(R.id.zf_data)
        val inflater = LayoutInflater.from(context)
        for(history in item.history){
            var view = inflater.inflate(R.layout.item_search_text,zf,false)
            var tv = view.findViewById<TextView>(R.id.tv_name)
            tv.setText(history.name)
            viewlist.add(tv)
        }
        zf.removeAllViews()
        zf.setChildren(viewlist)
        // Line counts are only known after layout, so they are read on the next global layout
        // pass. The listener removes itself, so it runs once per bind.
        zf.getViewTreeObserver().addOnGlobalLayoutListener(object :ViewTreeObserver.OnGlobalLayoutListener{
            override fun onGlobalLayout() {
                zf.getViewTreeObserver().removeOnGlobalLayoutListener(this)
                val lineCount: Int = zf.getLineCount()
                val twoLineViewCount: Int = zf.getTwoLineViewCount()
                val expandLineViewCount: Int = zf.getExpandLineViewCount()
                // For example, if 15 tags wrap into 4 lines, only the first twoLineViewCount tags
                // are kept, followed by the arrow.
                if (lineCount > 2) { //超过2行时折叠为2行
                    initIvClose(twoLineViewCount, expandLineViewCount)
                }
            }

        })
        helper.getView<ImageView>(R.id.iv_delete).setOnClickListener{v: View? ->
            searchHistoryListener!!.historyClear()
        }
        // Tapping the clear text fires the delete icon's click, so both reach historyClear through
        // one path.
        helper.getView<TextView>(R.id.tv_clear).setOnClickListener { helper.getView<ImageView>(R.id.iv_delete).performClick() }
        zf.setOnTagClickListener { view, position ->
            searchHistoryListener!!.historyCheck(view,mDatas[position].name)
        }
    }
    /**
     * Rebuilds the first twoLineViewCount tags and adds a down arrow, then measures again. If the
     * arrow pushes the row onto a third line, it calls itself with one fewer tag. For example, 8
     * tags plus the arrow make 3 lines, so it retries with 7, and so on until everything fits in 2
     * lines.
     */
    private fun initIvClose(twoLineViewCount: Int, expandLineViewCount: Int) {
        viewlist.clear()
        var inflater = LayoutInflater.from(context)
        for(index in 0 until twoLineViewCount){
            val textView =
                inflater.inflate(R.layout.item_search_text, zf, false) as TextView
            textView.text = mDatas[index].name
            viewlist.add(textView)
        }
        val imageView = inflater.inflate(R.layout.item_search_img, zf, false) as ImageView
        imageView.setImageResource(R.mipmap.icon_xiala)
        // The counts are captured here, so unfolding shows the set measured before folding.
        imageView.setOnClickListener{ v: View? -> initIvOpen(twoLineViewCount, expandLineViewCount) }
        viewlist.add(imageView)
        zf.setChildren(viewlist)
        zf.getViewTreeObserver()
            .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    zf.getViewTreeObserver().removeOnGlobalLayoutListener(this)
                    val lineCount: Int = zf.lineCount
                    var viewCount: Int = zf.twoLineViewCount
                    if (lineCount > 2) { //加上展开按钮后仍超过2行时，少显示一个
                        // The prefix decrement passes a count one lower, and expandLineViewCount
                        // is read fresh from the layout.
                        initIvClose(--viewCount, zf.expandLineViewCount)
                    }
                }
            })
    }

    /**
     * Shows up to expandLineViewCount tags plus the arrow turned upward, and a tap folds them
     * again with the same counts. Nothing is measured after unfolding, so it never folds on its
     * own.
     */
    private fun initIvOpen(twoLineViewCount: Int, expandLineViewCount: Int) {
        viewlist.clear()
        var inflater = LayoutInflater.from(context)
        for(index in 0 until expandLineViewCount){
            // An index that fails, such as one past the end of mDatas, is skipped, so at most
            // mDatas.size tags appear.
            try {
            val textView =
                inflater.inflate(R.layout.item_search_text, zf, false) as TextView
            textView.text = mDatas[index].name
            viewlist.add(textView)
            }catch (e:Exception){

            }
        }
        val imageView = inflater.inflate(R.layout.item_search_img, zf, false) as ImageView
        imageView.setImageResource(R.mipmap.icon_xiala)
        // Turning the same icon 180 degrees marks it as the fold control.
        imageView.rotation = 180f
        imageView.setOnClickListener{ v: View? -> initIvClose(twoLineViewCount, expandLineViewCount) }
        viewlist.add(imageView)
        zf.setChildren(viewlist)
    }
}
