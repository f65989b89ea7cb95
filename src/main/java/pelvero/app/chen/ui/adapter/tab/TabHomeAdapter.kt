/*
 * Serves home-tab pages from the public fragments map, which callers fill using the PAGE_FOLLOW to
 * PAGE_CONTENT keys. Each page's id is its fragment's hashCode. Every id handed out is appended to
 * pageIds, so containsItem accepts any id returned so far.
 */
package pelvero.app.chen.ui.adapter.tab

import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class TabHomeAdapter(fragment: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragment, lifecycle) {
    /**
     * Keys must run from 0 without gaps, because getItemCount counts entries while createFragment
     * looks pages up by position.
     */
    val fragments = SparseArray<Fragment>()
    private val pageIds = ArrayList<Long>()

    companion object {
        const val PAGE_FOLLOW = 0
        const val PAGE_RECOMMEND = 1
        const val PAGE_VIDEO = 2
        const val PAGE_CONTENT = 3
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size()
    }

    /**
     * Repeated calls for one position add the same id again; the list only ever grows.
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
