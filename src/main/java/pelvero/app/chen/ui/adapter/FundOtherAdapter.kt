/*
 * Shows a list of SecondBean groups as an expandable RecyclerView, where each group row opens into
 * its listNew children and a group whose sort is -10 is drawn as a footer card instead of a parent
 * row. getGroupViewType picks the row type, onCreateGroupViewHolder inflates the footer or parent
 * layout, and the two bind methods fill each holder with its data, its index and the list sizes.
 * Clicks, long clicks and scroll requests from footer, parent and child holders are all passed on
 * to the one OnTabScrollViewListener. That listener must be set before the user touches any row.
 */
package pelvero.app.chen.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.thoughtbot.expandablerecyclerview.MultiTypeExpandableRecyclerViewAdapter
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder

import pelvero.app.chen.R
import pelvero.app.chen.model.SecondBean
import pelvero.app.chen.model.listNew

class FundOtherAdapter(context: Context,
                       groups: List<SecondBean>,
                       book_id: String)
    : MultiTypeExpandableRecyclerViewAdapter<GroupViewHolder, ChildFundOtherViewHolder>(groups) {
    /**
     * getGroupViewType returns this for a group with sort -10. Every other group gets 2.
     */
    val FOOTER_VIEW_TYPE = 3
    val DEFALT_VIEW_TYPE = 4
    /**
     * Set once from the constructor and passed to every setParentData and setChildData call.
     */
    var bookId = ""
    /**
     * Used only when binding parent rows. Child rows take their context from their own view.
     */
    var c: Context
    /**
     * Every bound holder is added once; a recycled holder is not added again.
     */
    var childList: ArrayList<ChildFundOtherViewHolder>
    var parentList: ArrayList<ParentFundOtherViewHolder>

    init {
        bookId = book_id
        c = context
        this.childList = ArrayList()
        this.parentList = ArrayList()
    }

    companion object {
        var scrollMap = HashMap<String, Int>()
    }

    /**
     * Receives every user action the adapter forwards: footer buttons, child taps and long taps,
     * parent open taps, and scroll offsets reported by the holders.
     */
    interface OnTabScrollViewListener {
        fun itemClickListener(v: View, position: Int, b: listNew)
        fun seeClearFund(v: View)
        fun uploadBug(v: View)
        fun addFund(v: View)
        fun editFund(v: View)
        fun scrollTo(l: Int, t: Int)
        fun itemLongClickListener(v: View, position: Int, b: listNew)
        fun itemOpenClickListener(v: View, position: Int, bean: SecondBean)
    }

    private var onTabScrollViewListener: OnTabScrollViewListener? = null

    fun setOnTabScrollViewListener(onTabScrollViewListener: OnTabScrollViewListener?) {
        this.onTabScrollViewListener = onTabScrollViewListener
    }
    override fun onCreateGroupViewHolder(parent: ViewGroup, viewType: Int): GroupViewHolder {
        // A footer gets its click handlers here, when it is created, because onBindGroupViewHolder
        // never binds footers. These handlers run outside any try, so a tap before the listener is
        // set throws at the !!.
        if (viewType == FOOTER_VIEW_TYPE) {
            val v: View = LayoutInflater.from(parent.context)
                    .inflate(R.layout.foot_book_fund, parent, false)

            val footFundViewHolder = FootFundViewHolder(v,false)
            footFundViewHolder.qcjj_card.setOnClickListener {
                onTabScrollViewListener!!.seeClearFund(it)
            }
            footFundViewHolder.tv_bug.setOnClickListener {
                onTabScrollViewListener!!.uploadBug(it)
            }
            footFundViewHolder.ll_book_add.setOnClickListener {
                onTabScrollViewListener!!.addFund(it)
            }
            footFundViewHolder.ll_book_edit.setOnClickListener {
                onTabScrollViewListener!!.editFund(it)
            }
            return footFundViewHolder
        }

        val v: View = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_book_fund_parent_old, parent, false)
        return ParentFundOtherViewHolder(v)
    }

    override fun onCreateChildViewHolder(parent: ViewGroup, viewType: Int): ChildFundOtherViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_book_fund_all_child, parent, false)
        return ChildFundOtherViewHolder(view)
    }

    /**
     * The whole body sits in one try. A null holder, a failed cast or an out-of-range childIndex
     * silently leaves the row without new data or handlers.
     */
    override fun onBindChildViewHolder(holder: ChildFundOtherViewHolder?, flatPosition: Int, group: ExpandableGroup<out Any>?, childIndex: Int) {
        try {
            holder!!
            val listNew = (group as SecondBean).list[childIndex] as listNew
            // The last three arguments are the group's child count, the total group count and this
            // group's index. For the third child of group 1 out of 3 groups with 4 children, they
            // are 2, 4, 3 and 1.
            holder.setChildData(listNew, holder.cl.context, bookId, childIndex,
                    group.list.size,groups.size,groups.indexOf(group as ExpandableGroup<out Any>))

            if (!childList.contains(holder)) childList.add(holder)
            holder.setOnTabScrollViewListener(object : ChildFundOtherViewHolder.OnTabScrollViewListener{
                override fun scrollTo(l: Int, t: Int) {
                    onTabScrollViewListener!!.scrollTo(l,t)
                }
            })
            // Each handler captures the childIndex and group of this bind. When a recycled holder
            // is bound again, the new handlers replace these.
            holder.itemView.setOnClickListener {
                onTabScrollViewListener!!.itemClickListener(it, childIndex, (group as SecondBean).list[childIndex] as listNew)

            }
            holder.itemView.setOnLongClickListener {
                onTabScrollViewListener!!.itemLongClickListener(it, childIndex, (group as SecondBean).list[childIndex] as listNew)
                return@setOnLongClickListener true
            }
            // A tap on an item inside kinds reports that item's view, but the same childIndex and
            // child as a tap on the whole row.
            holder.kinds.setOnItemClickListener { _, view, _ ->
                try {
                    onTabScrollViewListener!!.itemClickListener(view, childIndex, (group as SecondBean).list[childIndex] as listNew)
                }catch (_ :Exception){}

            }
            holder.kinds.setOnItemLongClickListener { _, _, _ ->
                try {
                    // A long tap inside kinds reports holder.itemView rather than the pressed
                    // item, so the listener sees the same view as a row long tap.
                    onTabScrollViewListener!!.itemLongClickListener(holder.itemView, childIndex, (group as SecondBean).list[childIndex] as listNew)

                }catch (_ :Exception){}
                return@setOnItemLongClickListener true
            }
        }catch (_ :Exception){}
    }
    override fun onBindGroupViewHolder(holder: GroupViewHolder?, flatPosition: Int, group: ExpandableGroup<out Any>?) {
        // Footer rows are skipped: they carry no group data, and the cast to
        // ParentFundOtherViewHolder would fail on them.
        if (getItemViewType(flatPosition) != FOOTER_VIEW_TYPE) {
            if (!parentList.contains(holder as ParentFundOtherViewHolder)) parentList.add(holder)
            holder.setParentData(c,
                    group as SecondBean,
                            bookId,
                            groups.indexOf(group as ExpandableGroup<out Any>),
                            groups.size
                    )

            // flatPosition is the row's position in the flattened list, which counts the expanded
            // children above it, not the group's index in groups.
            holder.cl_parent.setOnClickListener { view ->
                onTabScrollViewListener!!.itemOpenClickListener(view,flatPosition,group as SecondBean)
            }
            holder.setOnTabScrollViewListener(object : ParentFundOtherViewHolder.OnTabScrollViewListener{
                override fun scrollTo(l: Int, t: Int) {
                    onTabScrollViewListener!!.scrollTo(l,t)
                }
                override fun openClick(v: View) {
                    onTabScrollViewListener!!.itemOpenClickListener(v,flatPosition,group as SecondBean)
                }


            })
        }
    }

    override fun getGroupViewType(position: Int, group: ExpandableGroup<out Any>?): Int {
        // For example, sort -10 gives 3 and sort 0 gives 2.
        return when ((group as SecondBean).sort) {
            -10 -> {
                FOOTER_VIEW_TYPE
            }
            else -> {
                2
            }
        }
    }
}
