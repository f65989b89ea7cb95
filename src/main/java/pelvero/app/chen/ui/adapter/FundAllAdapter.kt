/*
 * Drives an expandable list of SecondBean groups whose children are listNew items, using the
 * thoughtbot multi-type adapter to switch between normal group headers and a footer. A group with
 * type true is created as a footer wired to seeClearFund and uploadBug; other groups become
 * ParentFundViewHolder headers with ChildFundViewHolder rows. Clicks and scroll requests from the
 * holders go to one OnTabScrollViewListener, which must be set before any such event because each
 * forward dereferences it with !!.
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

class FundAllAdapter(c:Context,groups:List<SecondBean>) :
    MultiTypeExpandableRecyclerViewAdapter<GroupViewHolder, ChildFundViewHolder>(groups) {
    val FOOTER_VIEW_TYPE = 3
    val DEFALT_VIEW_TYPE = 4
    var context :Context
    private var onTabScrollViewListener: OnTabScrollViewListener? = null
    var childList :ArrayList<ChildFundViewHolder>
    var parentList :ArrayList<ParentFundViewHolder>
    init {
        context = c
        childList = arrayListOf()
        parentList = arrayListOf()
    }

    /**
     * The hosting screen implements these callbacks: scroll offsets from holders, child and group
     * taps with their position and bean, and the two footer actions.
     */
    interface OnTabScrollViewListener {
        fun scrollTo(l: Int, t: Int)
        fun itemClickListener(v: View,position: Int,b:listNew)
        fun itemOpenClickListener(v: View,position: Int,b:SecondBean)
        fun uploadBug(v: View)
        fun seeClearFund(v: View)
    }

    fun setOnTabScrollViewListener(onTabScrollViewListener: OnTabScrollViewListener?) {
        this.onTabScrollViewListener = onTabScrollViewListener
    }

    override fun onCreateGroupViewHolder(parent: ViewGroup, viewType: Int): GroupViewHolder {
        // The footer's click listeners are attached once here at creation, because
        // onBindGroupViewHolder skips footer positions.
        if (viewType == FOOTER_VIEW_TYPE)
        {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.foot_book_fund, parent, false)
            val footFundViewHolder = FootFundViewHolder(view,true)
            footFundViewHolder.qcjj_card.setOnClickListener { v: View ->
                onTabScrollViewListener!!.seeClearFund(
                    v
                )
            }
            footFundViewHolder.tv_bug.setOnClickListener { v: View ->
                onTabScrollViewListener!!.uploadBug(
                    v
                )
            }
            return footFundViewHolder
        }else{
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_book_fund_all_parent, parent, false)
            return ParentFundViewHolder(view)

        }

    }

    override fun onCreateChildViewHolder(parent: ViewGroup, viewType: Int): ChildFundViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_book_fund_all_child, parent, false)
        return ChildFundViewHolder(view)
    }

    override fun onBindChildViewHolder(
        holder: ChildFundViewHolder,
        flatPosition: Int,
        group: ExpandableGroup<*>,
        childIndex: Int
    ) {
        // The child list is untyped, so each entry is cast to listNew; an element of another type
        // throws ClassCastException here.
        var ln:listNew = (group as SecondBean).list[childIndex] as listNew
        // Passes the shared companion x, the child index, the child count, the group count and
        // this group's index, so the holder can work out its place in the whole list.
        holder.setChildData(ln,holder.cl.context, x,childIndex, group.list!!.size,groups.size,groups.indexOf(group))
        // The contains check keeps each holder in childList once, even though RecyclerView binds
        // the same holder many times.
        if (!childList.contains(holder)) childList.add(holder)
        holder.setOnTabScrollViewListener(object :  ChildFundViewHolder.OnTabScrollViewListener{
            override fun scrollTo(l: Int, t: Int) {
                onTabScrollViewListener!!.scrollTo(l,t)
            }

        })
        // Taps on the row and on the kinds list both report the same childIndex and listNew, which
        // are captured at bind time.
        holder.itemView.setOnClickListener {
            onTabScrollViewListener!!.itemClickListener(it,childIndex, group.list!![childIndex] as listNew)
        }
        holder.kinds.setOnItemClickListener { _, view, _ ->
            onTabScrollViewListener!!.itemClickListener(view,childIndex, group.list!![childIndex] as listNew)
        }
    }

    override fun onBindGroupViewHolder(
        holder: GroupViewHolder,
        flatPosition: Int,
        group: ExpandableGroup<*>
    ) {
        // Footer groups are already wired at creation, so only normal headers are recorded in
        // parentList, filled with data and given listeners.
        if (getItemViewType(flatPosition) != FOOTER_VIEW_TYPE)
        {   if (!parentList.contains(holder as ParentFundViewHolder)) parentList.add(holder)
            holder.setParentData(context,group as SecondBean,groups.indexOf(group),groups.size)
            holder.cl_parent.setOnClickListener{
                // The flatPosition passed here is the value captured when the header was bound.
                onTabScrollViewListener!!.itemOpenClickListener(it,flatPosition, group as SecondBean)

            }
            holder.setOnTabScrollViewListener(object :  ParentFundViewHolder.OnTabScrollViewListener{
                override fun scrollTo(l: Int, t: Int) {
                    onTabScrollViewListener!!.scrollTo(l,t)
                }

                override fun openClick(v: View) {
                    onTabScrollViewListener!!.itemOpenClickListener(v,flatPosition,group as SecondBean)
                }

            })
        }

    }

    /**
     * Returns 3 for footer groups and 2 for all others; onCreateGroupViewHolder uses these numbers
     * to choose which layout to inflate.
     */
    override fun getGroupViewType(position: Int, group: ExpandableGroup<*>): Int {
        var  sb:SecondBean = group as SecondBean
       if (sb.type){
            return FOOTER_VIEW_TYPE
        }else{
            return 2
        }

    }


    /**
     * Companion state is shared by every FundAllAdapter instance rather than held per adapter.
     */
    companion object {
        var x = 0
        var scrollMap: HashMap<String, Int> = HashMap()
    }


}
