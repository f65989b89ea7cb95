/*
 * Drives an expandable two-level list in which each SecondEquityBean group is a header row whose
 * children are equityNew entries, and a group whose sort is -10 is drawn as a footer with add,
 * edit and bug-report buttons. Row holders only raise events. The adapter adds its flat position
 * and data to each event and forwards it to the single OnTabScrollViewListener stored by the
 * setter. That listener must be set before any footer button or row is tapped, because those paths
 * dereference it with !!.
 */
package pelvero.app.chen.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.thoughtbot.expandablerecyclerview.MultiTypeExpandableRecyclerViewAdapter
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder

import java.util.ArrayList
import java.util.HashMap

import pelvero.app.chen.R
import pelvero.app.chen.model.SecondEquityBean
import pelvero.app.chen.model.equityNew

class FundEquityAdapter : MultiTypeExpandableRecyclerViewAdapter<GroupViewHolder, ChildFundEquityViewHolder> {
    private var onTabScrollViewListener: OnTabScrollViewListener? = null
    val FOOTER_VIEW_TYPE = 3
    val DEFALT_VIEW_TYPE = 4
    var bookId = ""
    lateinit var c: Context
    /**
     * Holds each child holder bound so far. Recycled holders are bound again, so the contains
     * check keeps out duplicates, and nothing in this class removes entries.
     */
    lateinit var childList: ArrayList<ChildFundEquityViewHolder>
    lateinit var parentList: ArrayList<ParentFundEquityViewHolder>
    fun setOnTabScrollViewListener(onTabScrollViewListener: OnTabScrollViewListener?) {
        this.onTabScrollViewListener = onTabScrollViewListener
    }

    /**
     * The base class receives groups and flattens expanded groups into adapter positions; both
     * holder lists start empty.
     */
    constructor(context: Context, groups: List<SecondEquityBean>?, book_id: String) : super(groups) {
        bookId = book_id
        c = context
        childList = ArrayList()
        parentList = ArrayList()
    }

    override fun onCreateGroupViewHolder(parent: ViewGroup, viewType: Int): GroupViewHolder {
        // Type 3 comes from getGroupViewType for footer groups, and any other group type gets the
        // parent layout.
        return if (viewType == FOOTER_VIEW_TYPE) {
            val vh = LayoutInflater.from(parent.context).inflate(R.layout.foot_book_fund_equity, parent, false)
            // Footer listeners are wired once here, because onBindGroupViewHolder skips footer
            // rows.
            FootFundEquityViewHolder(vh).apply {
                this.ll_book_add.setOnClickListener {
                    onTabScrollViewListener!!.addFund(it)
                }
                this.ll_book_edit.setOnClickListener {
                    onTabScrollViewListener!!.editFund(it)

                }
                this.tv_bug.setOnClickListener {
                    onTabScrollViewListener!!.uploadBug(it)
                }
            }
        } else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_book_fund_parent_equity, parent, false);
            ParentFundEquityViewHolder(view)
        }

    }

    override fun onCreateChildViewHolder(parent: ViewGroup, viewType: Int): ChildFundEquityViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_book_fund_equity_child, parent, false);
        return ChildFundEquityViewHolder(view)

    }

    override fun onBindChildViewHolder(holder: ChildFundEquityViewHolder?, flatPosition: Int, group: ExpandableGroup<*>?, childIndex: Int) {
        try {
            // All of the binding sits in one try, so if the cast or index lookup throws, the rest
            // of the wiring for this holder is skipped and nothing reaches the caller.
            var en = (group as SecondEquityBean).list[childIndex] as equityNew
            // The holder receives its child index, the group's child count, the total group count
            // and the group's index, which tell it where it sits in the list.
            holder!!.setChildData(en, holder.cl.context, bookId, childIndex, group!!.list.size, groups.size, groups.indexOf(group))
            if (!childList.contains(holder)) childList.add(holder)
            // flatPosition is captured at bind time. With group 0 expanded to two children, group
            // 0 is flat 0 and its children are 1 and 2, so an action on the second child reports
            // 2.
            holder.setOnTabScrollViewListener(object : ChildFundEquityViewHolder.OnTabScrollViewListener {
                override fun scrollTo(l: Int, t: Int) {
                    if (onTabScrollViewListener != null) {
                        onTabScrollViewListener!!.scrollTo(l, t)
                    }
                }

                override fun editStatus(v: View, data: equityNew) {
                    if (onTabScrollViewListener != null) {
                        onTabScrollViewListener!!.editStatus(flatPosition, v, data!!)
                    }
                }

                override fun updateStatus(v: View, data: equityNew) {
                    if (onTabScrollViewListener != null) {
                        onTabScrollViewListener!!.updateStatus(flatPosition, v, data!!)
                    }
                }

                override fun delStatus(v: View, data: equityNew) {
                    if (onTabScrollViewListener != null) {
                        onTabScrollViewListener!!.delStatus(flatPosition, v, data!!)
                    }
                }
            })
            holder!!.itemView.setOnClickListener { it ->
                onTabScrollViewListener!!.itemClickListener(it, flatPosition, childIndex, (group as SecondEquityBean).list[childIndex] as equityNew)
            }
            holder.itemView.setOnLongClickListener {
                onTabScrollViewListener!!.itemLongClickListener(it, flatPosition, childIndex, (group as SecondEquityBean).list[childIndex] as equityNew)
                true
            }
            // Taps inside the nested kinds list report the whole child row's data, not the inner
            // position.
            holder.kinds.setOnItemClickListener(it@ { adapter, view, position ->
                try {
                    onTabScrollViewListener!!.itemClickListener(view, flatPosition, childIndex, (group as SecondEquityBean).list[childIndex] as equityNew)
                } catch (e: Exception) {

                }
            })
            holder.kinds.setOnItemLongClickListener(it@ { adapter, view, position ->
                try {
                    // This passes holder.itemView rather than the inner view that was pressed,
                    // matching the row's own long-click.
                    onTabScrollViewListener!!.itemLongClickListener(holder.itemView, flatPosition, childIndex, (group as SecondEquityBean).list[childIndex] as equityNew)

                } catch (e: Exception) {

                }
                // Returning true consumes the long press, so no plain click follows it.
                true
            })

        } catch (e: Exception) {

        }

    }

    override fun onBindGroupViewHolder(holder: GroupViewHolder?, flatPosition: Int, group: ExpandableGroup<*>?) {
        // Footer rows have nothing to bind here, since their buttons were wired at creation.
        if (getItemViewType(flatPosition) != FOOTER_VIEW_TYPE) {
            if (!parentList.contains(holder as ParentFundEquityViewHolder)) parentList.add(holder)
            holder.setParentData(c, group as SecondEquityBean, bookId, groups.indexOf(group), groups.size)
            // A tap on the row and the holder's own openClick both raise itemOpenClickListener
            // with the same flat position and group.
            holder.cl_parent.setOnClickListener {
                onTabScrollViewListener!!.itemOpenClickListener(it, flatPosition, group as SecondEquityBean)
            }
            holder.setOnTabScrollViewListener(object : ParentFundEquityViewHolder.OnTabScrollViewListener {
                override fun scrollTo(l: Int, t: Int) {
                    onTabScrollViewListener!!.scrollTo(l, t)
                }

                override fun openClick(v: View) {
                    onTabScrollViewListener!!.itemOpenClickListener(v, flatPosition, group as SecondEquityBean)
                }
            })
        }
    }


    override fun getGroupViewType(position: Int, group: ExpandableGroup<*>): Int { //FOOT
        // A sort of -10 marks the footer group, and every other group gets type 2.
        return if ((group as SecondEquityBean).sort==-10) {
            FOOTER_VIEW_TYPE
        } else {
            2
        }
    }

    companion object {
        var scrollMap = HashMap<String, Int>()
    }

    //定义回调接口
    interface OnTabScrollViewListener {
        fun scrollTo(l: Int, t: Int)
        fun addFund(v: View)
        fun editFund(v: View)
        /**
         * position is the flat adapter position, and child is the index inside its group.
         */
        fun itemClickListener(v: View, position: Int, child: Int, b: equityNew)
        fun itemLongClickListener(v: View, position: Int, child: Int, b: equityNew)
        fun editStatus(position: Int, v: View, data: equityNew)
        fun updateStatus(position: Int, v: View, data: equityNew)
        fun delStatus(position: Int, v: View, data: equityNew)
        fun itemOpenClickListener(v: View, position: Int, bean: SecondEquityBean)
        fun uploadBug(v: View)

    }

}
