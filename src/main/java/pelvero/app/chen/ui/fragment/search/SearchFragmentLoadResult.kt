/*
 * Applies a search result to the search fragment's views once loading ends. It stops the refresh
 * and load-more animations and drops the result while the user is still typing. Otherwise it acts
 * only on a response with code 0. Two independent page counters drive two passes: portPage feeds
 * portAdapter for id "2", and page picks one of six adapters by the view model's id. A first page
 * replaces an adapter's list and a later page appends to it, and a shared footer marks the end
 * whenever a batch holds fewer than 30 items.
 */
package pelvero.app.chen.ui.fragment.search

import android.view.LayoutInflater
import android.view.View

import pelvero.app.chen.R
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.SearchOneBean

internal class SearchFragmentLoadResult(
    private val fragment: SearchFragment
) : Function1<BaseBean<SearchOneBean>, Unit> {
    override fun invoke(it: BaseBean<SearchOneBean>) {
        // These calls come before the typing check, so the pull-to-refresh and load-more
        // indicators stop even when the result is thrown away.
        fragment.mDatabind.refresh.finishRefresh()
        fragment.mDatabind.refresh.finishLoadMore()
        // While isTyping holds, the response is ignored and the loading overlay is left as it is.
        if (fragment.searchViewModel.isTyping.value) {
            return
        }
        // The overlay is hidden before the code check, so a non-zero code still removes it but
        // leaves the lists and visibility untouched.
        fragment.mDatabind.rlLoading.visibility = View.GONE
        if (it.code == 0) {
            // Any exception thrown while reading the response or updating the adapters is printed
            // and swallowed, so views already changed before it stay as they are.
            try {
                //id 为 2 时不更新加载更多状态
                if (fragment.viewModel.id != "2") {
                    // Load-more stays on only for a batch of 30 or more items: 30 enables it,
                    // while 29 or a null res disables it. For id "2" this state is not touched
                    // here.
                    fragment.mDatabind.refresh.setEnableLoadMore(it.data.res != null && it.data.res.list != null && it.data.res.list.size >= 30)
                }
                // portPage and page are separate counters. This pass checks portPage and changes a
                // list only for id "2", but while portPage is 1 it sets empty/list visibility for
                // any id.
                if (fragment.viewModel.portPage == 1) {
                    if (it.data.res != null && it.data.res.list != null && it.data.res.list.size > 0) {
                        fragment.mDatabind.rlEmpty.visibility = View.GONE
                        // A non-empty first page swaps the empty view out for the list.
                        fragment.mDatabind.rvOther.visibility = View.VISIBLE
                        if (fragment.viewModel.id == "2") {
                            // The counter is taken from the server's page_info rather than
                            // incremented here, so it follows what the server reports.
                            fragment.viewModel.portPage = it.data.res.page_info.page
                            fragment.portAdapter.setList(it.data.res.list)
                            // setDesc passes the query text and the response's is_precise flag to
                            // the adapter.
                            fragment.portAdapter.setDesc(fragment.searchViewModel.searchTxt.value, it.data.res.is_precise())
                        }
                    } else {
                        fragment.mDatabind.rlEmpty.visibility = View.VISIBLE
                        fragment.mDatabind.rvOther.visibility = View.GONE
                    }
                } else {
                    if (fragment.viewModel.id == "2") {
                        fragment.viewModel.portPage = it.data.res.page_info.page
                        // Later pages append to the existing port list.
                        fragment.portAdapter.addData(it.data.res.list)
                    }
                }

                // This pass runs for every id, including "2", so visibility set above can be set
                // again here from the same data.
                if (fragment.viewModel.page == 1) {
                    if (it.data.res != null && it.data.res.list != null && it.data.res.list.size > 0) {
                        fragment.mDatabind.rlEmpty.visibility = View.GONE
                        fragment.mDatabind.rvOther.visibility = View.VISIBLE
                        // Ids without a branch, including "2", get only the visibility change from
                        // this pass.
                        when (fragment.viewModel.id) {
                            "10" -> {
                                //人员
                                fragment.personAdapter.setList(it.data.res.list)
                                fragment.personAdapter.setDesc(fragment.searchViewModel.searchTxt.value, it.data.res.is_precise())
                                // A short batch is taken as the last page: 12 items add the
                                // foot_search footer and 30 items do not. The hasFooterLayout
                                // check keeps a later load from adding a second footer.
                                if (it.data.res.list.size < 30 && !fragment.personAdapter.hasFooterLayout()) {
                                    // Inflating with a null parent means layout params declared on
                                    // the layout's root are not applied.
                                    val view = LayoutInflater.from(fragment.requireContext()).inflate(R.layout.foot_search, null)
                                    fragment.personAdapter.addFooterView(view)
                                }
                            }
                            "11" -> {
                                //圈子
                                fragment.groupAdapter.setList(it.data.res.list)
                                fragment.groupAdapter.setDesc(fragment.searchViewModel.searchTxt.value, it.data.res.is_precise())
                                // Every branch repeats the same footer rule with its own adapter,
                                // so a change to the 30-item threshold has to be made in each
                                // branch and in the load-more check.
                                if (it.data.res.list.size < 30 && !fragment.groupAdapter.hasFooterLayout()) {
                                    val view = LayoutInflater.from(fragment.requireContext()).inflate(R.layout.foot_search, null)
                                    fragment.groupAdapter.addFooterView(view)
                                }
                            }
                            "13" -> {
                                //用户
                                fragment.userAdapter.setList(it.data.res.list)
                                fragment.userAdapter.setDesc(fragment.searchViewModel.searchTxt.value, it.data.res.is_precise())
                                if (it.data.res.list.size < 30 && !fragment.userAdapter.hasFooterLayout()) {
                                    val view = LayoutInflater.from(fragment.requireContext()).inflate(R.layout.foot_search, null)
                                    fragment.userAdapter.addFooterView(view)
                                }
                            }

                            "7", "99" -> {
                                //基金
                                fragment.fundAdapter.setList(it.data.res.list)
                                // Ids "7" and "99" share the fund adapter, which, unlike the
                                // others, also receives the id.
                                fragment.fundAdapter.setDesc(fragment.searchViewModel.searchTxt.value, it.data.res.is_precise(), fragment.viewModel.id)
                                if (it.data.res.list.size < 30 && !fragment.fundAdapter.hasFooterLayout()) {
                                    val view = LayoutInflater.from(fragment.requireContext()).inflate(R.layout.foot_search, null)
                                    fragment.fundAdapter.addFooterView(view)
                                }
                            }
                            "6" -> {
                                //指数
                                fragment.indexAdapter.setList(it.data.res.list)
                                fragment.indexAdapter.setDesc(fragment.searchViewModel.searchTxt.value, it.data.res.is_precise())
                                if (it.data.res.list.size < 30 && !fragment.indexAdapter.hasFooterLayout()) {
                                    val view = LayoutInflater.from(fragment.requireContext()).inflate(R.layout.foot_search, null)
                                    fragment.indexAdapter.addFooterView(view)
                                }
                            }
                            "5" -> {
                                //视频
                                fragment.videoAdapter.setList(it.data.res.list)
                                fragment.videoAdapter.setDesc(fragment.searchViewModel.searchTxt.value, it.data.res.is_precise())
                                if (it.data.res.list.size < 30 && !fragment.videoAdapter.hasFooterLayout()) {
                                    val view = LayoutInflater.from(fragment.requireContext()).inflate(R.layout.foot_search, null)
                                    fragment.videoAdapter.addFooterView(view)
                                }
                            }
                            else -> {

                            }
                        }

                    } else {
                        // An empty or null first page shows the empty view instead of the list.
                        fragment.mDatabind.rlEmpty.visibility = View.VISIBLE
                        fragment.mDatabind.rvOther.visibility = View.GONE
                    }
                } else {
                    // On later pages the list stays visible even if the batch is empty, because
                    // the earlier items remain.
                    fragment.mDatabind.rlEmpty.visibility = View.GONE
                    fragment.mDatabind.rvOther.visibility = View.VISIBLE
                    when (fragment.viewModel.id) {
                        "10" -> {
                            //人员
                            if (it.data.res == null) {
                                if (!fragment.personAdapter.hasFooterLayout()) {
                                    val view = LayoutInflater.from(fragment.requireContext()).inflate(R.layout.foot_search, null)
                                    fragment.personAdapter.addFooterView(view)
                                }
                            } else {
                                // Appended items join the earlier pages, and a batch under 30
                                // items closes the list with the footer.
                                fragment.personAdapter.addData(it.data.res.list)
                                if (it.data.res.list.size < 30 && !fragment.personAdapter.hasFooterLayout()) {
                                    val view = LayoutInflater.from(fragment.requireContext()).inflate(R.layout.foot_search, null)
                                    fragment.personAdapter.addFooterView(view)
                                }
                            }
                        }
                        "11" -> {
                            //圈子
                            if (it.data.res == null) {
                                // The group adapter gets the same end-of-results handling as the
                                // person branch.
                                if (!fragment.groupAdapter.hasFooterLayout()) {
                                    val view = LayoutInflater.from(fragment.requireContext()).inflate(R.layout.foot_search, null)
                                    fragment.groupAdapter.addFooterView(view)
                                }
                            } else {
                                fragment.groupAdapter.addData(it.data.res.list)
                                if (it.data.res.list.size < 30 && !fragment.groupAdapter.hasFooterLayout()) {
                                    val view = LayoutInflater.from(fragment.requireContext()).inflate(R.layout.foot_search, null)
                                    fragment.groupAdapter.addFooterView(view)
                                }
                            }
                        }
                        "13" -> {
                            //用户
                            if (it.data.res == null) {
                                if (!fragment.userAdapter.hasFooterLayout()) {
                                    val view = LayoutInflater.from(fragment.requireContext()).inflate(R.layout.foot_search, null)
                                    fragment.userAdapter.addFooterView(view)
                                }
                            } else {
                                fragment.userAdapter.addData(it.data.res.list)
                                if (it.data.res.list.size < 30 && !fragment.userAdapter.hasFooterLayout()) {
                                    val view = LayoutInflater.from(fragment.requireContext()).inflate(R.layout.foot_search, null)
                                    fragment.userAdapter.addFooterView(view)
                                }
                            }
                        }
                        "7", "99" -> {
                            //基金
                            if (it.data.res == null) {
                                if (!fragment.fundAdapter.hasFooterLayout()) {
                                    val view = LayoutInflater.from(fragment.requireContext()).inflate(R.layout.foot_search, null)
                                    fragment.fundAdapter.addFooterView(view)
                                }
                            } else {
                                // No adapter gets a setDesc call when appending; only the first
                                // page sets it.
                                fragment.fundAdapter.addData(it.data.res.list)
                                if (it.data.res.list.size < 30 && !fragment.fundAdapter.hasFooterLayout()) {
                                    val view = LayoutInflater.from(fragment.requireContext()).inflate(R.layout.foot_search, null)
                                    fragment.fundAdapter.addFooterView(view)
                                }
                            }
                        }
                        "6" -> {
                            //指数
                            if (it.data.res == null) {
                                if (!fragment.indexAdapter.hasFooterLayout()) {
                                    val view = LayoutInflater.from(fragment.requireContext()).inflate(R.layout.foot_search, null)
                                    fragment.indexAdapter.addFooterView(view)
                                }
                            } else {
                                fragment.indexAdapter.addData(it.data.res.list)
                                if (it.data.res.list.size < 30 && !fragment.indexAdapter.hasFooterLayout()) {
                                    val view = LayoutInflater.from(fragment.requireContext()).inflate(R.layout.foot_search, null)
                                    fragment.indexAdapter.addFooterView(view)
                                }
                            }
                        }
                        "5" -> {
                            //视频
                            if (it.data.res == null) {
                                // Video results follow the same rule: a null res adds only the
                                // footer, and a non-null batch is appended first.
                                if (!fragment.videoAdapter.hasFooterLayout()) {
                                    val view = LayoutInflater.from(fragment.requireContext()).inflate(R.layout.foot_search, null)
                                    fragment.videoAdapter.addFooterView(view)
                                }
                            } else {
                                fragment.videoAdapter.addData(it.data.res.list)
                                // The footer goes after the appended video items when that batch
                                // is short.
                                if (it.data.res.list.size < 30 && !fragment.videoAdapter.hasFooterLayout()) {
                                    val view = LayoutInflater.from(fragment.requireContext()).inflate(R.layout.foot_search, null)
                                    fragment.videoAdapter.addFooterView(view)
                                }
                            }
                        }
                        else -> {

                        }
                    }

                }
            } catch (e: Exception) {
                // println writes the exception to standard output, and the screen shows no error
                // state for it.
                println(e)
            }
        }
    }

}
