/*
 * Processes a search results response. On code 0 it reports the enter value to statemodel.page,
 * drops one type 2 group, records a more link, flattens the groups into position-tagged rows and
 * puts them at the front of viewModel.allList. Whatever the code, it then requests circle data for
 * the current text and page, so a failed response does not stop that request.
 */
package pelvero.app.chen.ui.fragment.search

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.SearchAllBean
import pelvero.app.chen.model.SearchItemBean

internal class SearchDataObserver(private val fragment: SearchFragment) : Function1<BaseBean<SearchAllBean>, kotlin.Unit> {
    override fun invoke(p1: BaseBean<SearchAllBean>) {
        if (p1.code == 0) {
            fragment.statemodel.page(
                p1.data!!.enter
            )

            if(p1.data!!.res.size>0){
                for (allItemBean in p1.data!!.res) {
                    if (allItemBean.search_type == 2) {
                        // Only the first type 2 group is removed, and breaking right after the
                        // removal keeps the loop from going on over the changed list.
                        p1.data!!.res.remove(allItemBean)
                        break
                    }
                }

                for (allItemBean in p1.data!!.res) {
                    if (allItemBean.search_type == 99
                        && !allItemBean.more_link.isNullOrEmpty()
                    ) {
                        fragment.viewModel.moreLink = allItemBean.more_link
                        break
                    }
                }

                val tempList = ArrayList<SearchItemBean>()
                p1.data!!.res.forEachIndexed { index, item ->
                    item.list.forEachIndexed { index, item2 ->
                        if (index == 0) {
                            item2.index = 0
                            if (item.list.size == 1) {
                                item2.index = 3
                            }
                        } else {
                            if (index == item.list.size - 1) {
                                item2.index = 2
                            } else {
                                item2.index = 1
                            }
                        }
                        // Group name, type and is_precise are copied onto every row so each row
                        // still carries its group's data after flattening.
                        item2.title_name = item.name
                        item2.search_type_title = item.search_type
                        item2.is_precise = item.is_precise
                        tempList.add(item2)
                    }
                }
                if (fragment.viewModel!!.allList.size == 0) {
                    fragment.viewModel!!.allList.addAll(tempList)
                } else {
                    // When rows are already present, the new rows are inserted ahead of them
                    // rather than appended.
                    fragment.viewModel!!.allList.addAll(0, tempList)
                }
                fragment.viewModel.dataHandle.value=1

            }else{
                fragment.viewModel.dataHandle.value=1
            }

        }

        fragment.viewModel.getSearchAllCircleData(
            fragment,
            "12",
            fragment.searchViewModel.searchTxt.value,
                fragment.viewModel.page
        )

    }

}
