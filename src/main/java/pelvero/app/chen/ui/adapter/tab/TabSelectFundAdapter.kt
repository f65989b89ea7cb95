/*
 * Holds two fixed fund pages, optional and recommend, built once from the constructor's size and
 * from values and keyed by position. The count is always 2. Ids are the fragments' hashCodes, and
 * every id handed out is kept in pageIds for containsItem.
 */
package pelvero.app.chen.ui.adapter.tab

import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import pelvero.app.chen.ui.fragment.selectfund.optional.OptionalFragment
import pelvero.app.chen.ui.fragment.selectfund.recommend.RecommendFragment

class TabSelectFundAdapter(fragment: FragmentActivity,size:Int,from:String) : FragmentStateAdapter(fragment) {
    private val fragments = SparseArray<Fragment>()

    private val pageIds = ArrayList<Long>()

    companion object {
        const val PAGE_OPTIONAL = 0
        const val PAGE_RECOMMEND = 1

    }

    init {
        fragments.put(PAGE_OPTIONAL, OptionalFragment.newInstance(size,from))
        fragments.put(PAGE_RECOMMEND, RecommendFragment.newInstance(size,from))
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size()
    }

    /**
     * The fragments never change, so each position always yields the same id, yet every call still
     * appends that id again.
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
