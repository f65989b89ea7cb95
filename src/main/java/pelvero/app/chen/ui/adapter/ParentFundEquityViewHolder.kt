/*
 * Binds one expandable group row of equity data: a shortened name, an open or closed arrow, and a
 * horizontal list of census values inside a custom horizontal scroll view. Each call to
 * setParentData builds a new list adapter and restores the scroll offset stored for book_id in
 * FundOtherAdapter.scrollMap once layout has run. Scrolls and item clicks are reported through the
 * listener passed to setOnTabScrollViewListener, which must be set before binding for those events
 * to arrive.
 */
package pelvero.app.chen.ui.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder

import pelvero.app.chen.R
import pelvero.app.chen.model.SecondEquityBean
import pelvero.app.chen.weights.CustomHorizontalScrollView
import pelvero.app.chen.weights.GradualChangeView

class ParentFundEquityViewHolder(itemView: View) : GroupViewHolder(itemView) {

    // 首先声明监听接口
    interface OnTabScrollViewListener {
        /**
         * Receives the scroll view's new left and top offsets on every scroll change.
         */
        fun scrollTo(l: Int, t: Int)
        /**
         * Receives the item view that was clicked in the horizontal list.
         */
        fun openClick(v: View)
    }

    /**
     * Stays null until setOnTabScrollViewListener is called; until then the safe calls drop scroll
     * and click events.
     */
    private var onTabScrollViewListener//持有监听的引用
            : OnTabScrollViewListener? = null

    var iv_book_oc: ImageView = itemView.findViewById(R.id.iv_book_oc)
    var tv_book_name: TextView = itemView.findViewById(R.id.tv_book_name)

    var hsl: CustomHorizontalScrollView = itemView.findViewById(R.id.hsl)
    var rv_fund: RecyclerView = itemView.findViewById(R.id.rv_fund)
    var cl: ConstraintLayout = itemView.findViewById(R.id.cl)
    var cl_parent: ConstraintLayout = itemView.findViewById(R.id.cl_parent)
    var iv_1a: GradualChangeView = itemView.findViewById(R.id.iv_1a)

    fun setOnTabScrollViewListener(onTabScrollViewListener: OnTabScrollViewListener?) {
        this.onTabScrollViewListener = onTabScrollViewListener
    }

    fun setParentData(
        context: Context,
        item: SecondEquityBean,
        book_id: String,
        position: Int,
        num: Int
    ) {
        // Names longer than five characters are cut to five plus an ellipsis, so "ABCDEFG" shows
        // as "ABCDE..."; a name of five characters or fewer is shown whole.
        tv_book_name.text = if (item.simple_name.length > 5) item.simple_name.substring(
            0,
            5
        ) + "..." else item.simple_name
        // Only is_open equal to 1 shows the down arrow; 0 or any other value shows the right
        // arrow.
        if (item.is_open == 1){
            iv_book_oc.setImageResource(R.mipmap.icon_book_down2)
        }else{
            iv_book_oc.setImageResource(R.mipmap.icon_book_right)
        }
        val fundAdapter = BookEquitySingleAdapter(item.census)
        //创建LayoutManager
        val linearLayoutManager = LinearLayoutManager(rv_fund.context)
        linearLayoutManager.orientation = RecyclerView.HORIZONTAL
        //设置动画
        (rv_fund.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false;
        //设置RecyclerView
        rv_fund.layoutManager = linearLayoutManager
        rv_fund.adapter = fundAdapter
        fundAdapter.setList(item.census)

        fundAdapter.setOnItemClickListener { adapter, view, position ->
            onTabScrollViewListener?.openClick(view)
        }
        try {
            // Posting delays the scroll until hsl has been laid out. If scrollMap has no entry for
            // book_id, the !! throws and the inner catch leaves the offset where it was.
            hsl.post {
                try {
                    hsl.scrollTo(FundOtherAdapter.scrollMap[book_id]!!, 0)
                } catch (e: java.lang.Exception) {
                }
            }
        } catch (e: java.lang.Exception) {
        }
        //设置滑动监听
        hsl.setOnCustomScrollChangeListener { view, l, t, oldL, oldT ->
            if (hsl.visibility == View.VISIBLE) {
                // Sets iv_1a's x to the scroll offset, so scrolling to l = 120 places it at x =
                // 120.0.
                iv_1a.x = l.toFloat()
            }
            onTabScrollViewListener?.scrollTo(l, t)
        }

    }

    /**
     * Left empty: the arrow shown comes only from is_open in setParentData.
     */
    override fun expand() {
    }

    override fun collapse() {
    }
}
