/*
 * Binds one child row of an expandable list: a fund name, a horizontal RecyclerView of values
 * inside a custom horizontal scroll view, a divider, and edit, update and delete buttons.
 * setChildData fills these views from an equityNew item and builds a new BookFundKindsOtherAdapter
 * on every call. It then restores the horizontal offset stored for the book in
 * FundOtherAdapter.scrollMap and wires the click and scroll callbacks. Scrolls and clicks reach
 * the host only through the listener given to setOnTabScrollViewListener, which the lambdas read
 * when they fire, so it can also be set after binding.
 */
package pelvero.app.chen.ui.adapter

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder
import pelvero.app.chen.R
import pelvero.app.chen.model.equityNew
import pelvero.app.chen.weights.CustomHorizontalScrollView
import pelvero.app.chen.weights.GradualChangeView
import pelvero.app.chen.weights.RiseNumberTextView

class ChildFundEquityViewHolder(itemView: View) : ChildViewHolder(itemView) {
    var islook = true
    var cl = itemView.findViewById(R.id.cl) as ConstraintLayout
    var tv_fund_name = itemView.findViewById(R.id.tv_fund_name) as RiseNumberTextView
    var hsl = itemView.findViewById(R.id.hsl) as CustomHorizontalScrollView

    var iv_1a = itemView.findViewById(R.id.iv_1a) as GradualChangeView
    var rv_fund = itemView.findViewById(R.id.rv_fund) as RecyclerView
    var v = itemView.findViewById(R.id.v) as View
    var ll_more = itemView.findViewById(R.id.ll_more) as LinearLayout
    var ll_edit = itemView.findViewById(R.id.ll_edit) as LinearLayout
    var ll_update = itemView.findViewById(R.id.ll_update) as LinearLayout
    var ll_del = itemView.findViewById(R.id.ll_del) as LinearLayout
    fun setLook(look: Boolean) {
        islook = look
    }

    fun setOnTabScrollViewListener(onTabScrollViewListener: OnTabScrollViewListener?) {
        this.onTabScrollViewListener = onTabScrollViewListener
    }

    /**
     * Nullable, and every callback checks it first, so with no listener set, scrolling and clicks
     * are not reported.
     */
    private var onTabScrollViewListener: OnTabScrollViewListener? = null
    lateinit var kinds: BookFundKindsOtherAdapter
    /**
     * position and num decide whether the divider shows, and book_id selects the saved scroll
     * offset.
     */
    fun setChildData(
        item: equityNew,
        context: Context?,
        book_id: String,
        position: Int,
        num: Int,
        allnum: Int,
        allPosition: Int
    ) {
        tv_fund_name.setHeavy()
        // Names longer than six characters wrap onto a second line; names over 11 characters are cut with an ellipsis
        if (item.name.length > 6) {
            // For a 14-character name this shows characters 0 to 5, a line break, characters 6 to
            // 9 and an ellipsis. An 8-character name shows 0 to 5, a line break, then 6 and 7.
            if (item.name.length > 11) {
                tv_fund_name.text = item.name.substring(
                    0,
                    6
                ) + "\n" + item.name.substring(6, 10) + "..."
            } else {
                tv_fund_name.text = item.name.substring(
                    0,
                    6
                ) + "\n" + item.name.substring(6)
            }
        } else {
            tv_fund_name.text = item.name
        }

        // The visibility set here is read again below, where a visible ll_more also hides the
        // divider.
        if (item.isCanChild) {
            ll_more!!.visibility = View.VISIBLE
        } else {
            ll_more!!.visibility = View.GONE
        }
        (rv_fund.itemAnimator as SimpleItemAnimator?)!!.setSupportsChangeAnimations(
            false
        )
        // Throws if item.list is null. The height is read at bind time, so it is 0 when the row
        // has not been laid out yet.
        kinds = BookFundKindsOtherAdapter(item.list!!, item.flag, cl.height.toFloat())
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        rv_fund.layoutManager = linearLayoutManager
        // Keeps the inner list out of the parent's nested scrolling, because horizontal movement
        // is handled by hsl.
        rv_fund.isNestedScrollingEnabled = false
        rv_fund.isFocusable = false
        rv_fund.isFocusableInTouchMode = false
        rv_fund.setHasFixedSize(true)
        rv_fund.requestFocus()
        rv_fund.adapter = kinds
        kinds.addData(item.list)
        kinds.notifyItemRangeChanged(0, kinds.itemCount - 1)
        kinds.setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY)
        // Runs after layout so the scroll offset can apply. If the book has no saved offset, the
        // null assertion throws, the catch absorbs it, and the row stays where it is.
        hsl.post(Runnable {
            try {
                hsl.scrollTo(
                    FundOtherAdapter.scrollMap.get(
                        book_id
                    )!!.toInt(), 0
                )
            } catch (e: Exception) {
            }
        })

        // Moves iv_1a to the same x as the scroll offset and forwards the offset so the host can
        // keep other rows in step.
        hsl.setOnCustomScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            iv_1a.setX(scrollX.toFloat())
            if (onTabScrollViewListener != null) {
                onTabScrollViewListener!!.scrollTo(scrollX, scrollY)
            }
        }
        // Hides the divider under the last of num rows. For example, with num 5, position 4 has no
        // divider.
        if (position == num - 1) {
            v.visibility = View.GONE
        } else if (if (ll_more!!.visibility == View.VISIBLE) true else false) {
            v.visibility = View.GONE
        } else {
            v.visibility = View.VISIBLE
        }
        // Each bind replaces the earlier listener, so a recycled holder reports the item it
        // currently shows.
        ll_edit.setOnClickListener { v ->
            if (onTabScrollViewListener != null) {
                onTabScrollViewListener!!.editStatus(v, item)
            }
        }
        ll_update.setOnClickListener { v ->
            if (onTabScrollViewListener != null) {
                onTabScrollViewListener!!.updateStatus(v, item)
            }
        }
        ll_del.setOnClickListener { v ->
            if (onTabScrollViewListener != null) {
                onTabScrollViewListener!!.delStatus(v, item)
            }
        }
    }

    /**
     * Implemented by the host. It receives scroll offsets and the clicked view, together with the
     * bound item, for the edit, update and delete actions.
     */
    interface OnTabScrollViewListener {
        fun scrollTo(l: Int, t: Int)
        fun editStatus(v: View, data: equityNew)
        fun updateStatus(v: View, data: equityNew)
        fun delStatus(v: View, data: equityNew)
    }
}
