/*
 * Holds two fixed pages, mine and follow, both built once in init from the size and from values
 * passed to the constructor. Positions map directly to the PAGE_ keys, so the count is always 2
 * and item ids use the library default.
 */
package pelvero.app.chen.ui.adapter.tab

import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import pelvero.app.chen.ui.fragment.selectcombination.follow.FollowFragment
import pelvero.app.chen.ui.fragment.selectcombination.mine.MineFragment

class TabSelectCombinationAdapter(fragment: FragmentActivity,size:Int,from:String) : FragmentStateAdapter(fragment) {
    private val fragments = SparseArray<Fragment>()

    companion object {
        const val PAGE_MINE = 0
        const val PAGE_FOLLOW = 1
    }

    /**
     * Both fragments receive the same size and from values, and those values cannot change for the
     * life of the adapter.
     */
    init {
        fragments.put(PAGE_MINE, MineFragment.newInstance(size,from))
        fragments.put(PAGE_FOLLOW, FollowFragment.newInstance(size,from))
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size()
    }

}
