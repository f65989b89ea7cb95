/*
 * Supplies ViewPager2 with fragments that callers put into the public fragments map, keyed by page
 * position through the PAGE_ constants. Each page's id is its fragment's hashCode, and every id
 * handed out is remembered in pageIds so containsItem can answer the pager's keep-or-discard
 * checks.
 */
package pelvero.app.chen.ui.adapter.tab

import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class TabAdapter(fragment: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragment, lifecycle) {
    /**
     * getItemCount is this map's size while createFragment looks pages up by key, so keys must run
     * from 0 to size minus one without gaps.
     */
    val fragments = SparseArray<Fragment>()

    private val pageIds = ArrayList<Long>()

    companion object {
        const val PAGE_HOME = 0
        const val PAGE_CIRCLE = 1
        const val PAGE_SELECT = 2
        const val PAGE_TOOL = 3
        const val PAGE_OWN = 4
        const val PAGE_UNKNOWN = 5
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size()
    }

    /**
     * Each call appends, so pageIds may repeat an id, and containsItem stays true for any id ever
     * returned.
     */
    override fun getItemId(position: Int): Long {
        val itemId = fragments[position].hashCode().toLong()
        pageIds.add(itemId)
        return itemId
    }

    override fun containsItem(itemId: Long): Boolean {
        return pageIds.contains(itemId)
    }

}
