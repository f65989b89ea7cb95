/*
 * Shows two fixed circle pages that are built once in init and keyed by PAGE_MY and PAGE_FIND. The
 * pager therefore always sees a count of 2, and each position maps straight to a key. Item ids use
 * the FragmentStateAdapter default.
 */
package pelvero.app.chen.ui.adapter.tab

import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import pelvero.app.chen.ui.fragment.circlepage.circlefind.CircleFindFragment
import pelvero.app.chen.ui.fragment.circlepage.circlemy.CircleMyFragment

class TabCircleAdapter(fragment: FragmentActivity) : FragmentStateAdapter(fragment) {
    private val fragments = SparseArray<Fragment>()

    companion object {
        const val PAGE_MY = 0
        const val PAGE_FIND = 1
    }

    /**
     * createFragment hands back these same two instances every time it is called.
     */
    init {
        fragments.put(PAGE_MY, CircleMyFragment.newInstance())
        fragments.put(PAGE_FIND, CircleFindFragment.newInstance())
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size()
    }

}
