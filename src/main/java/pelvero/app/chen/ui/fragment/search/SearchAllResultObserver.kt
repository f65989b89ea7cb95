/*
 * Receives one group of search results for the combined tab. Each item is tagged with its place in
 * the group and the group's title data, and the group is then appended to both the view model's
 * list and the adapter. Groups whose first item the adapter already holds are skipped. Every
 * accepted reply sets the view model's data flag to 2.
 */
package pelvero.app.chen.ui.fragment.search

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.SearchItemBean
import pelvero.app.chen.model.SearchOneBean

class SearchAllResultObserver(
    private val fragment: SearchFragment
) : (BaseBean<SearchOneBean>) -> Unit {
    override fun invoke(it: BaseBean<SearchOneBean>) {
        // Only non-empty replies are handled, and only while the view model's id is "1"; any other
        // reply leaves the adapter and the data flag untouched.
        if (it.code == 0 && it.data.res != null && it.data.res.list != null && it.data.res.list.size > 0 && fragment.viewModel.id == "1") {
            val list = arrayListOf<SearchItemBean>()
            // index marks the item's place in its group: 0 first, 1 middle, 2 last, 3 only item
            it.data.res.list.forEachIndexed { index, bean ->
                if (index == 0) {
                    bean.index = 0
                    // A one-item group overrides 0 with 3, so a list of one item gets 3, a list of
                    // two gets 0 and 2, and a list of four gets 0, 1, 1, 2.
                    if (it.data.res.list.size == 1) {
                        bean.index = 3
                    }
                } else if (index == it.data.res.list.size - 1) {
                    bean.index = 2
                } else {
                    bean.index = 1
                }

                bean.title_name = it.data.res.name
                bean.search_type_title = it.data.res.search_type
                bean.is_precise = it.data.res.is_precise
                list.add(bean)
            }

            // Checking only the first item keeps the same group from being added twice; contains
            // relies on the bean's equality.
            if (!fragment.allAdapter.data.contains(list[0])) {
                fragment.viewModel.allList.addAll(list)
                fragment.allAdapter.data.addAll(list)
                fragment.allAdapter.notifyItemRangeInserted(
                    fragment.allAdapter.data.size - list.size,
                    list.size
                )
                try {
                    // The row just before the new group is refreshed. If the group starts at
                    // position 0, as with data size 3 after adding 3 items (giving -1), no such
                    // row exists and the whole list is redrawn instead.
                    if (fragment.allAdapter.data.size - list.size - 1 < 0) {
                        fragment.allAdapter.notifyDataSetChanged()
                    } else {
                        fragment.allAdapter.notifyItemChanged(fragment.allAdapter.data.size - list.size - 1)
                    }
                } catch (e: Exception) {

                }
            }
            // The flag is set even when the group was a duplicate and nothing was added.
            fragment.viewModel.dataHandle.value = 2
        }
    }
}
