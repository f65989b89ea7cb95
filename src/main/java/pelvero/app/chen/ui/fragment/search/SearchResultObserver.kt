/*
 * Tags each item of one search-result group with its place in the group and the group's title
 * data, then appends the group only to the view model's list, never to an adapter. It checks no
 * view model id and no null fields. Any zero-code reply sets the data flag to 2, whether the group
 * was added, a duplicate or empty.
 */
package pelvero.app.chen.ui.fragment.search

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.SearchItemBean
import pelvero.app.chen.model.SearchOneBean

class SearchResultObserver(
    private val fragment: SearchFragment
) : (BaseBean<SearchOneBean>) -> Unit {
    override fun invoke(it: BaseBean<SearchOneBean>) {
        if (it.code == 0) {
            // Data, res and list are read without null checks; an empty list only sets the data
            // flag.
            if (it.data.res.list.size > 0) {
                val list = arrayListOf<SearchItemBean>()
                // index marks the item's place in its group: 0 first, 1 middle, 2 last, 3 only item
                it.data.res.list.forEachIndexed { index, bean ->
                    if (index == 0) {
                        bean.index = 0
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

                // The duplicate check reads the adapter's data, although this path adds only to
                // the view model's list.
                if (fragment.allAdapter.data.contains(list[0])) {
                    fragment.viewModel.dataHandle.value = 2
                } else {
                    fragment.viewModel.allList.addAll(list)
                    fragment.viewModel.dataHandle.value = 2
                }
            } else {
                fragment.viewModel.dataHandle.value = 2
            }
        }
    }
}
