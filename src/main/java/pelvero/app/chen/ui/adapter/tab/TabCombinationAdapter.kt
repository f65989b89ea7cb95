/*
 * Pages come from fg, which callers fill one at a time or replace wholesale through
 * addAllFundFragment. getItemId hashes the fragment at each position and records the id in
 * pageIds, which backs containsItem and is exposed live by getPageIds. Both clear methods empty
 * the ids together with fg and then notify the pager.
 */
package pelvero.app.chen.ui.adapter.tab

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import pelvero.app.chen.ui.fragment.selectpage.fundorcombination.FundOrCombinationFragment

class TabCombinationAdapter(fragment: FragmentManager, lifecycle: Lifecycle) : FragmentStateAdapter(fragment, lifecycle) {

    private val fg: ArrayList<Fragment>
    private val pageIds: MutableList<Long>

    init {
        fg = ArrayList()
        // fg is still empty here, so the map yields an empty list; ids only arrive later through
        // getItemId.
        pageIds = fg.map { it.hashCode().toLong() }.toMutableList()
    }

    fun getPageIds(): List<Long> {
        return pageIds
    }

    /**
     * Sends no change notice, so the pager only sees the new page after a later notify call.
     */
    fun addFragment(f: Fragment){
        fg.add(f)
    }

    fun deleteFragment(f:Fragment){
        fg.remove(f)
    }

    fun getFragment(index:Int): Fragment {
        return fg[index]
    }

    fun clearAllFragment(){
        if (fg.size>0){
            fg.clear()
            pageIds.clear()
            notifyDataSetChanged()
        }
    }

    fun addAllFundFragment(fgs: ArrayList<FundOrCombinationFragment>) {
        fg.clear()
        // Cleared so that ids of the dropped fragments stop passing containsItem.
        pageIds.clear()
        fg.addAll(fgs)
        notifyDataSetChanged()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Uses fg's size at attach time, for example 3 fragments keeps 3 offscreen pages; later
        // changes to fg do not resize the cache.
        recyclerView.setItemViewCacheSize(fg.size)
    }

    override fun getItemCount(): Int {
        return fg.size
    }

    override fun createFragment(position: Int): Fragment {
        return fg[position]
    }

    override fun getItemId(position: Int): Long {
        val itemId = fg[position].hashCode().toLong()
        // Appends on every call, so the same id can be listed more than once.
        pageIds += itemId
        return itemId
    }

    override fun containsItem(itemId: Long): Boolean {
        return pageIds.contains(itemId)
    }
}
