/*
 * Creates one SearchFragment per Search entry given to setData, passing the entry's search type
 * and title along with the text stored by setDesc. Each new fragment is appended to fg, and
 * getItemId hashes fg at the same position, recording the id for containsItem. addAllFundFragment
 * and clearAllFragment rework fg and notify the pager, but the page count always follows the
 * Search list.
 */
package pelvero.app.chen.ui.adapter.tab

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import pelvero.app.chen.model.Search
import pelvero.app.chen.ui.fragment.search.SearchFragment
import pelvero.app.chen.ui.fragment.selectpage.fundorcombination.FundOrCombinationFragment

class TabSearchAdapter(fragment: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragment, lifecycle) {

    private val fg: ArrayList<Fragment>
    private val pageIds = ArrayList<Long>()
    private var bookList = ArrayList<Search>()
    /**
     * Must be set through setDesc before any page is created; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dc:String
    init {
        fg = ArrayList()
    }
fun getFg():ArrayList<Fragment> {
    return  fg
}
    fun addFragment(f: Fragment) {
        fg.add(f)
    }
fun setDesc(desc:String){
    dc = desc
}
    fun deleteFragment(f: Fragment) {
        fg.remove(f)
    }

    fun getFragment(index: Int): Fragment {
        return fg[index]
    }

    /**
     * Leaves pageIds untouched, so earlier ids still pass containsItem after fg is cleared.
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

    fun setData(ls: ArrayList<Search>) {
        bookList = ls
    }

    /**
     * Clears the caller's own list, since setData stores that list directly, and sends no
     * notification.
     */
    fun clearData() {
        bookList.clear()
    }

    override fun getItemCount(): Int {
        return bookList.size
    }

    override fun createFragment(position: Int): Fragment {
        // Every page shares the same dc text, so changing it only affects fragments created after
        // the change.
        val fragment= SearchFragment.newInstance(bookList[position].search_type,dc,bookList[position].title)
        fg.add(fragment)
        return fragment
    }

    override fun getItemId(position: Int): Long {
        // Needs fg to hold a fragment at this position; if fg is shorter than the list, this
        // throws.
        val itemId = fg[position].hashCode().toLong()
        pageIds += itemId
        return itemId
    }

    override fun containsItem(itemId: Long): Boolean {
        return pageIds.contains(itemId)
    }
}
