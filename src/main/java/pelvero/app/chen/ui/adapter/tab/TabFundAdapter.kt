/*
 * Pages are the fragments held in fg, added one at a time or replaced through addAllFundFragment,
 * which notifies the pager. Item ids are fragment hashCodes, recorded in pageIds for containsItem.
 * The DownConfigChildren list given to setData is stored and cleared, but count and page creation
 * both read fg. pageIds is emptied only by clearData.
 */
package pelvero.app.chen.ui.adapter.tab

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import pelvero.app.chen.model.DownConfigChildren
import pelvero.app.chen.ui.fragment.selectpage.fundorcombination.FundOrCombinationFragment

class TabFundAdapter(fragment: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragment, lifecycle) {

    private val fg: ArrayList<Fragment>
    private val pageIds = ArrayList<Long>()
    private var fundList = ArrayList<DownConfigChildren>()

    init {
        fg = ArrayList()
    }

    fun addFragment(f: Fragment) {
        fg.add(f)
    }

    fun deleteFragment(f: Fragment) {
        fg.remove(f)
    }

    fun getFragment(index: Int): Fragment {
        return fg[index]
    }

    /**
     * Unlike clearData this leaves pageIds alone, so ids of removed fragments still pass
     * containsItem.
     */
    fun clearAllFragment() {
        if (fg.size > 0) {
            fg.clear()
            notifyDataSetChanged()
        }
    }

    fun addAllFundFragment(fgs: ArrayList<FundOrCombinationFragment>) {
        fg.clear()
        fg.addAll(fgs)
        notifyDataSetChanged()
    }

    fun setData(ls: ArrayList<DownConfigChildren>) {
        fundList = ls
    }

    /**
     * Empties the caller's list in place, since setData keeps that list itself, and drops all
     * recorded ids; fg is left unchanged.
     */
    fun clearData() {
        fundList.clear()
        pageIds.clear()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Fixed at attach time from fg's current size; fragments added later do not change it.
        recyclerView.setItemViewCacheSize(fg.size)
    }

    override fun createFragment(position: Int): Fragment {
        return fg[position]
    }

    override fun getItemCount(): Int {
        return fg.size
    }

    override fun getItemId(position: Int): Long {
        val itemId = fg[position].hashCode().toLong()
        pageIds += itemId
        return itemId
    }

    override fun containsItem(itemId: Long): Boolean {
        return pageIds.contains(itemId)
    }
}
