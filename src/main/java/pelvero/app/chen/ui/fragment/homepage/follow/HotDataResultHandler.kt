/*
 * Applies a hot-list reply to FollowFragment's list, refresh layout and view model. canChange is
 * reset first. A zero code then branches on data.user_state: 0 shows the list and, on later pages,
 * appends only ids not yet shown. 1 swaps the list for the rlState panel. 2 shows view_2 as a
 * header with auto load-more off. Afterwards viewmodel.page takes page_info.page, and
 * viewmodel.list is left pointing at the adapter's data, which ZanResultHandler indexes into. A
 * non-zero code only shows the message.
 */
package pelvero.app.chen.ui.fragment.homepage.follow

import android.view.View
import com.hjq.toast.ToastUtils
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.HotBean
import pelvero.app.chen.model.HotList

// 处理结果
internal class HotDataResultHandler(private val fragment: FollowFragment) : (BaseBean<HotBean>) -> Unit {
    override fun invoke(it: BaseBean<HotBean>) {
        // Runs before the code check, so canChange is reset on every reply, error codes included.
        fragment.statemodel.canChange.postValue(true)
        if (it.code == 0) {
            when (it.data.user_state) {
                0 -> {
                    fragment.mDatabind.refresh.finishRefresh()
                    fragment.mDatabind.refresh.finishLoadMore()
                    fragment.mDatabind.refresh.visibility = View.VISIBLE
                    fragment.mDatabind.rlState.visibility = View.GONE
                    // view_2 is a header only in state 2, so it is removed when the normal list
                    // comes back.
                    if (fragment.adapter.hasHeaderLayout()) {
                        fragment.adapter.removeHeaderView(fragment.view_2)
                    }
                    fragment.viewmodel.setBean(it.data)
                    // If reading day throws, the view model keeps its earlier day.
                    try {
                        fragment.viewmodel.day = it.data.day
                    }catch (e:Exception){

                    }

                    val list = it.data.list
                    for (i in list) {
                        i.itemType = i.article
                        i.user_state = it.data.user_state
                    }
                    try {
                        // page still holds its value from before this reply, because it is
                        // overwritten only at the end; a value of 1 replaces the whole list.
                        if (fragment.viewmodel.page == 1) {
                            // After an earlier reply viewmodel.list is the adapter's own data
                            // list, so this also empties that list before setList.
                            fragment.viewmodel.list.clear()
                            fragment.adapter.setList(list)
                        } else {
                            if (list.size > 0) {
                                // 只追加与已有数据不重复的新数据
                                var can = true
                                // Only incoming items whose id already shows are skipped. Existing
                                // ids 1,2,3 and incoming 3,4 add 4.
                                val fresh = list.filter { it2 ->
                                    fragment.adapter.data.none { it1 -> it2.id.equals(it1.id) }
                                }
                                can = fresh.isNotEmpty()
                                if (can) {
                                    fragment.adapter.addData(fresh)
                                }
                            }
                        }
                    } catch (e: Exception) {

                    }
                    // Points viewmodel.list at the adapter's list itself rather than a copy, so
                    // positions used by ZanResultHandler line up with the rows.
                    fragment.viewmodel.list = fragment.adapter.data as ArrayList<HotList>
                    fragment.viewmodel.isScorll = true
                    if (fragment.adapter.data.size == 0) {
                        // With no rows, the empty view shows only when selectItem is 2, and !!
                        // throws if it is null; then has_fund 1 keeps auto load-more and hides
                        // both add buttons, while any other value turns it off and shows them.
                        if (fragment.mainViewModel.selectItem.value!! == 2) {
                            fragment.mDatabind.llEmpty.visibility = View.VISIBLE
                            if (it.data.has_fund == 1) {
                                fragment.mDatabind.refresh.setEnableAutoLoadMore(true)
                                fragment.mDatabind.btnAddPic.visibility = View.GONE
                                fragment.mDatabind.btnAddSearch.visibility = View.GONE
                            } else {
                                fragment.mDatabind.refresh.setEnableAutoLoadMore(false)
                                fragment.mDatabind.btnAddPic.visibility = View.VISIBLE
                                fragment.mDatabind.btnAddSearch.visibility = View.VISIBLE
                            }

                        } else {
                            fragment.mDatabind.llEmpty.visibility = View.GONE
                            fragment.mDatabind.refresh.setEnableAutoLoadMore(true)
                        }

                    } else {
                        fragment.mDatabind.llEmpty.visibility = View.GONE
                        fragment.mDatabind.refresh.setEnableAutoLoadMore(true)
                    }

                }
                // State 1 finishes no spinner; page is set to 0 here but is then replaced by
                // page_info.page below unless reading that throws.
                1 -> {
                    fragment.mDatabind.refresh.visibility = View.GONE
                    fragment.mDatabind.llEmpty.visibility = View.GONE
                    fragment.mDatabind.rlState.visibility = View.VISIBLE
                    fragment.viewmodel.page = 0
                }
                2 -> {
                    fragment.mDatabind.refresh.finishRefresh()
                    fragment.mDatabind.refresh.finishLoadMore()
                    fragment.mDatabind.refresh.visibility = View.VISIBLE
                    fragment.mDatabind.llEmpty.visibility = View.GONE
                    fragment.mDatabind.rlState.visibility = View.GONE
                    fragment.mDatabind.refresh.setEnableAutoLoadMore(false)
                    if (!fragment.adapter.hasHeaderLayout()) {
                        fragment.adapter.addHeaderView(fragment.view_2)
                    }
                    val list = it.data.list
                    for (i in list) {
                        i.itemType = i.article
                    }
                    // Here page_info.page 2 replaces the list and 3 or more appends, with no
                    // duplicate check, unlike state 0.
                    if (it.data.page_info.page - 1 == 1) {
                        fragment.viewmodel.list.clear()
                        fragment.adapter.setList(list)
                    } else {
                        fragment.adapter.addData(list)
                        fragment.adapter.notifyDataSetChanged()
                    }
                    fragment.viewmodel.list = fragment.adapter.data as ArrayList<HotList>
                    fragment.viewmodel.isScorll = true
                }
            }
            try {
                // Runs for every user_state; if reading page_info throws, page keeps its prior
                // value.
                fragment.viewmodel.page = it.data.page_info.page
            }catch (e:Exception){

            }

        } else {
            // A non-zero code leaves the list and views untouched.
            ToastUtils.show(it.message)
        }
    }
}
