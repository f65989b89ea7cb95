/*
 * Builds one page per BookList entry given to setData, picking the fragment class from the entry's
 * id and its other flag. Each created fragment is appended to fg, and getItemId reads fg by
 * position, so ids depend on fg gaining entries in position order. pageIds gathers every id handed
 * out and backs containsItem. clearAllFragment empties both fg and pageIds, then tells the pager
 * to rebuild.
 */
package pelvero.app.chen.ui.adapter.tab

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import pelvero.app.chen.model.BookList
import pelvero.app.chen.ui.fragment.book.all.BookAllFragment
import pelvero.app.chen.ui.fragment.book.equity.BookEquityFragment
import pelvero.app.chen.ui.fragment.book.other.BookOtherFragment
import pelvero.app.chen.ui.fragment.selectpage.fundorcombination.FundOrCombinationFragment

class TabBookAdapter(fragment: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragment, lifecycle) {

    private val fg: ArrayList<Fragment>

    private val pageIds = ArrayList<Long>()

    /**
     * setData stores the caller's list itself and sends no change notice, so clearData empties
     * that same caller-owned list in place.
     */
    private var bookList = ArrayList<BookList>()

    init {
        fg = ArrayList()
    }

    fun getFg(): ArrayList<Fragment> {
        return fg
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
     * Does nothing when fg is already empty, so no refresh is sent in that case.
     */
    fun clearAllFragment() {
        if (fg.size > 0) {
            fg.clear()
            pageIds.clear()
            notifyDataSetChanged()
        }
    }

    /**
     * Replaces fg only and leaves pageIds as it is; getItemCount still follows bookList, not fg.
     */
    fun addAllFundFragment(fgs: ArrayList<FundOrCombinationFragment>) {
        fg.clear()
        fg.addAll(fgs)
        notifyDataSetChanged()
    }

    fun setData(ls: ArrayList<BookList>) {
        bookList = ls
    }

    fun clearData() {
        bookList.clear()
    }

    override fun getItemCount(): Int {
        return bookList.size
    }

    override fun createFragment(position: Int): Fragment {
        // A position past the end of the list yields a blank Fragment instead of throwing.
        if (position >= bookList.size) return Fragment()
        // id "-2" selects the all-books page
        val fragment = if (bookList[position].id == "-2") {
            // Gets the total tab count, for example 5 when bookList holds five entries.
            BookAllFragment.newInstance(bookList.size, bookList[position].id)
        } else if (bookList[position].other) {
            BookEquityFragment.newInstance(bookList[position].id, position)
        } else {
            BookOtherFragment.newInstance(bookList[position].id, position)
        }
        // Kept in fg so that getFragment and getItemId can reach this page later.
        fg.add(fragment)
        return fragment
    }

    override fun getItemId(position: Int): Long {
        // Needs an fg entry at this position; with fewer fragments than pages the lookup throws
        // IndexOutOfBoundsException.
        val itemId = fg[position].hashCode().toLong()
        pageIds.add(itemId)
        return itemId
    }

    override fun containsItem(itemId: Long): Boolean {
        return pageIds.contains(itemId)
    }
}
