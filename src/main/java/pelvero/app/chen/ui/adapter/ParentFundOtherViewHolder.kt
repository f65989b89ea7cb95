/*
 * Binds one expandable group row for non-equity data. It shows a shortened name, an arrow chosen
 * from is_open, and a horizontal list of census values in a custom horizontal scroll view.
 * setParentData forces the scroll view visible, rebuilds the adapter, and after layout restores
 * the offset saved for book_id in FundOtherAdapter.scrollMap. Scroll offsets and item clicks are
 * forwarded to the listener set through setOnTabScrollViewListener.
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
import pelvero.app.chen.model.SecondBean
import pelvero.app.chen.weights.CustomHorizontalScrollView
import pelvero.app.chen.weights.GradualChangeView

class ParentFundOtherViewHolder(itemView: View) : GroupViewHolder(itemView) {

    // 首先声明监听接口
    interface OnTabScrollViewListener {
        /**
         * Called with the scroll view's left and top offsets each time it scrolls.
         */
        fun scrollTo(l: Int, t: Int)

        /**
         * Called with the clicked item view from the horizontal list.
         */
        fun openClick(v: View)
    }

    /**
     * Null until set; the safe calls below skip events while it is null.
     */
    private var onTabScrollViewListener//持有监听的引用
            : OnTabScrollViewListener? = null

    var iv_book_oc: ImageView = itemView.findViewById(R.id.iv_book_oc)
    var tv_book_name: TextView = itemView.findViewById(R.id.tv_book_name)
    /**
     * Bound here, but setParentData does not write to it.
     */
    var tv_book_parent: TextView = itemView.findViewById(R.id.tv_book_parent)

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
        item: SecondBean,
        book_id: String,
        position: Int,
        num: Int
    ) {
        // For example, "Fund12345" becomes "Fund1..." because it is longer than five characters.
        tv_book_name.text = if (item.simple_name.length > 5) item.simple_name.substring(
            0,
            5
        ) + "..." else item.simple_name

        if (item.is_open == 1){
            iv_book_oc.setImageResource(R.mipmap.icon_book_down2)
        }else{
            iv_book_oc.setImageResource(R.mipmap.icon_book_right)
        }
        // Set on every bind, whatever state a recycled view had before, so the visibility check in
        // the scroll listener passes.
        hsl.visibility = View.VISIBLE
        val fundAdapter = BookOtherSingleAdapter(item.census)
        //创建LayoutManager
        val linearLayoutManager = LinearLayoutManager(rv_fund.context)
        linearLayoutManager.orientation = RecyclerView.HORIZONTAL
        //设置动画
        (rv_fund.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false;
        //设置RecyclerView
        rv_fund.layoutManager = linearLayoutManager
        rv_fund.adapter = fundAdapter
        // The adapter already got item.census in its constructor and is handed the same list again
        // here.
        fundAdapter.setList(item.census)

        fundAdapter.setOnItemClickListener { adapter, view, position ->
            onTabScrollViewListener?.openClick(view)
        }
        try {
            hsl.post {
                try {
                    // Runs after layout. A missing key makes !! throw, and the empty catch then
                    // skips the restore.
                    hsl.scrollTo(FundOtherAdapter.scrollMap[book_id]!!, 0)
                } catch (e: java.lang.Exception) {
                }
            }
        } catch (e: java.lang.Exception) {
        }
        //设置滑动监听
        hsl.setOnCustomScrollChangeListener { view, l, t, oldL, oldT ->
            if (hsl.visibility == View.VISIBLE) {
                // Sets iv_1a's x to the scroll offset l, so l = 80 gives x = 80.0.
                iv_1a.x = l.toFloat()
            }
            // Forwarded even when hsl is not visible.
            onTabScrollViewListener?.scrollTo(l, t)
        }

    }

    /**
     * Empty: expanding and collapsing change nothing here, and the arrow is set only from is_open.
     */
    override fun expand() {
    }

    override fun collapse() {
    }
}
