/*
 * Binds one group row of an expandable list: a shortened name, an open or closed arrow, and a
 * horizontal RecyclerView of the group's census items inside a custom horizontal scroll view. On
 * each bind the scroll view is restored to the offset stored under "-2" in
 * FundAllAdapter.scrollMap. After that, every scroll moves iv_1a to the new x and passes the
 * offset to the OnTabScrollViewListener. Item clicks reach that same listener, which is read when
 * the event fires, so it only has to be set before then. expand and collapse do nothing, so the
 * arrow changes only when setParentData runs again.
 */
package pelvero.app.chen.ui.adapter

import android.content.Context
import android.view.View
import android.view.animation.RotateAnimation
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

class ParentFundViewHolder(itemView: View) : GroupViewHolder(itemView) {
    var iv_book_oc: ImageView = itemView.findViewById(R.id.iv_book_oc)
    var tv_book_name: TextView = itemView.findViewById(R.id.tv_book_name)
    var tv_book_parent: TextView = itemView.findViewById(R.id.tv_book_parent)
    var cl: ConstraintLayout = itemView.findViewById(R.id.cl)
    var cl_parent: ConstraintLayout = itemView.findViewById(R.id.cl_parent)
    var hsl: CustomHorizontalScrollView = itemView.findViewById(R.id.hsl)
    var rv_fund: RecyclerView = itemView.findViewById(R.id.rv_fund)
    var iv_1a: GradualChangeView = itemView.findViewById(R.id.iv_1a)

    private var onTabScrollViewListener: OnTabScrollViewListener? = null

    fun setOnTabScrollViewListener(onTabScrollViewListener: OnTabScrollViewListener?) {
        this.onTabScrollViewListener = onTabScrollViewListener
    }

    fun setParentData(context: Context, item: SecondBean, position: Int, num: Int) {
        // Names longer than five characters are cut to their first five plus "...". For example, a
        // seven-character name shows five characters and the dots.
        tv_book_name.text = if (item.simple_name.length > 5) {
            item.simple_name.substring(0, 5) + "..."
        } else {
            item.simple_name
        }

        // Only is_open equal to 1 shows the down arrow. Any other value shows the right arrow.
        if (item.is_open == 1) {
            //展开
            iv_book_oc.setImageResource(R.mipmap.icon_book_down2)
        } else {
            //折叠
            iv_book_oc.setImageResource(R.mipmap.icon_book_right)
        }
        hsl.visibility = View.VISIBLE

        // A new adapter and layout manager are built on every bind. setList is then given the same
        // census list the adapter was built with.
        val mAdapter = BookAllSingleAdapter(item.census)
        val layoutmanager = LinearLayoutManager(rv_fund.context)
        layoutmanager.orientation = LinearLayoutManager.HORIZONTAL
        // The cast throws if the current animator is not a SimpleItemAnimator. Turning off change
        // animations stops the cross-fade when items are updated.
        val itemAnimator: SimpleItemAnimator = rv_fund.itemAnimator as SimpleItemAnimator
        itemAnimator.supportsChangeAnimations = false
        rv_fund.layoutManager = layoutmanager
        rv_fund.adapter = mAdapter
        mAdapter.setList(item.census)
        // Only the clicked view is forwarded; the listener is not given the adapter or the
        // position.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            onTabScrollViewListener?.openClick(view)
        }

        try {
            // post delays the scroll until after layout, so the offset applies to measured
            // content. If the key is missing, the !! throws and the inner catch swallows it,
            // leaving the row at its current offset.
            hsl.post {
                try {
                    hsl.scrollTo(FundAllAdapter.scrollMap["-2"]!!, 0)
                } catch (e: java.lang.Exception) {

                }
            }
        } catch (e: java.lang.Exception) {

        }

        // Setting this on every bind replaces the previous listener, so a recycled holder never
        // reports twice.
        hsl.setOnCustomScrollChangeListener { scrollView, x, y, oldX, oldY ->
            if (hsl.visibility == View.VISIBLE) {
                iv_1a.setX(x.toFloat())
            }

            onTabScrollViewListener?.scrollTo(x, y)
        }
    }

    /**
     * A zero-duration rotation with fillAfter turns the icon 90 degrees at once and keeps it
     * there.
     */
    private fun animateExpand() {
        iv_book_oc.setImageResource(R.mipmap.icon_book_right)
        val rotate = RotateAnimation(
            0f,
            90f,
            RotateAnimation.RELATIVE_TO_SELF,
            0.5f,
            RotateAnimation.RELATIVE_TO_SELF,
            0.5f
        )
        rotate.duration = 0
        rotate.fillAfter = true
        iv_book_oc.animation = rotate
    }

    private fun animateCollapse() {
        iv_book_oc.setImageResource(R.mipmap.icon_book_down2)
        val rotate = RotateAnimation(
            0f,
            -90f,
            RotateAnimation.RELATIVE_TO_SELF,
            0.5f,
            RotateAnimation.RELATIVE_TO_SELF,
            0.5f
        )
        rotate.duration = 0
        rotate.fillAfter = true
        iv_book_oc.animation = rotate
    }

    /**
     * Lets the owner react to item clicks and mirror this row's horizontal offset elsewhere.
     */
    interface OnTabScrollViewListener {
        fun openClick(v: View)
        fun scrollTo(l: Int, t: Int)
    }

    override fun expand() {
    }

    override fun collapse() {
    }
}
