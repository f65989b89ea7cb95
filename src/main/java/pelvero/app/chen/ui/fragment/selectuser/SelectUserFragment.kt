/*
 * Shows a full-height bottom sheet where the user searches for and picks one person, then hands
 * the pick to the hosting activity's view model. Typing in the search box or pulling to refresh
 * asks the app-wide PortViewModel for a page of results, and the observer routes each answer to
 * either the search list or the history and paged lists. The lists each adapter shows are copied
 * into SelectUserViewModel, so item clicks can be resolved by position. A click checks the
 * selection limit and duplicates against the shared showTopList, posts the chosen person to the
 * host, and closes the sheet.
 */
package pelvero.app.chen.ui.fragment.selectuser

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.hjq.toast.ToastUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import java.util.Objects
import pelvero.app.chen.R
import pelvero.app.chen.base.BaseFullBottomSheetFragment
import pelvero.app.chen.base.BasePortFragmentViewModel
import pelvero.app.chen.databinding.FragmentSelectUserBinding
import pelvero.app.chen.ext.init
import pelvero.app.chen.ext.parseState
import pelvero.app.chen.impl.addTextChangedListenerDsl
import pelvero.app.chen.model.ResultList
import pelvero.app.chen.ui.adapter.SelectUserNameAdapter
import pelvero.app.chen.ui.adapter.SelectUserNameSearchAdapter
import pelvero.app.chen.ui.page.addpostsnew.AddPortsNewActivity
import pelvero.app.chen.ui.page.editcomment.EditCommentActivity
import pelvero.app.chen.ui.page.portdetaillist.PortDetailListActivity
import pelvero.app.chen.ui.page.portsdetail.PortsDetailActivity
import pelvero.app.chen.ui.page.web.WebviewActivity
import pelvero.app.chen.utils.KeyBoardUtils
import pelvero.app.chen.viewmodel.PortViewModel
import pelvero.app.chen.weights.mention.Label
import me.hgj.jetpackmvvm.base.BaseApp

@Suppress("UNUSED_EXPRESSION")
class SelectUserFragment :
    BaseFullBottomSheetFragment<SelectUserViewModel, FragmentSelectUserBinding>(),
    OnRefreshLoadMoreListener, OnItemClickListener {

    companion object {
        /**
         * The size argument is the most items that may be selected, checked in onItemClick, and a
         * from value of "web" switches how already-selected items are counted.
         */
        fun newInstance(size: Int, from: String): SelectUserFragment {
            val fragment = SelectUserFragment()
            val bundle = Bundle()
            bundle.putInt("size", size)
            bundle.putString("from", from)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Fragment-scoped state: the search text and the last lists shown, which onItemClick indexes
     * into.
     */
    val viewmodel by viewModels<SelectUserViewModel>()
    /**
     * Comes from the application-level provider, so its paging state and results are shared with
     * other screens, and requireNonNull throws with the given message when the Application is not
     * a BaseApp.
     */
    val portvm by lazy {
        val app = requireActivity().application as? BaseApp
        Objects.requireNonNull(
            app,
            "\u4f60\u7684Application\u6ca1\u6709\u7ee7\u627f\u6846\u67b6\u81ea\u5e26\u7684BaseApp\u7c7b\uff0c\u6682\u65f6\u65e0\u6cd5\u4f7f\u7528getAppViewModel\u8be5\u65b9\u6cd5"
        )
        app!!.getAppViewModelProvider().get(PortViewModel::class.java)
    }
    override fun layoutId(): Int {
        return R.layout.fragment_select_user
    }

    val historyadapter by lazy {
        SelectUserNameAdapter(
            arrayListOf()
        )
    }

    val adapter by lazy {
        SelectUserNameAdapter(
            arrayListOf()
        )
    }
    val searchadapter by lazy {
        SelectUserNameSearchAdapter(
            arrayListOf()
        )
    }


    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setData(viewmodel)
        mDatabind.click = ProxyClick()
        mDatabind.refresh.setOnRefreshLoadMoreListener(this)
        // Vertical scrolling is turned off on this layout manager, so this list does not scroll on
        // its own; the main list below is set up the same way.
        mDatabind.rvHistory.init(object : LinearLayoutManager(context) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }, historyadapter)
        mDatabind.rvList.init(object : LinearLayoutManager(context) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }, adapter)
        mDatabind.rvSearch.init(LinearLayoutManager(requireContext()), searchadapter)
        adapter.setOnItemClickListener(this)
        searchadapter.setOnItemClickListener(this)
        historyadapter.setOnItemClickListener(this)
        // An empty box brings back the refreshable history and paged lists, while any other text
        // asks for page 1 of results for the trimmed text, without touching userPage.
        mDatabind.etSelectSearch.addTextChangedListenerDsl {
            afterTextChanged {
                if (it.toString().isEmpty()) {
                    mDatabind.rvSearch.visibility = View.GONE
                    mDatabind.refresh.visibility = View.VISIBLE
                } else {
                    //获取压榨用户列表
                    mDatabind.rvSearch.visibility = View.VISIBLE
                    mDatabind.refresh.visibility = View.GONE
                    portvm.userPage
                    portvm.getResult(1, mDatabind.etSelectSearch.text.toString().trim())
                }
            }

        }
    }


    /**
     * Click handlers given to the layout through the binding's click variable.
     */
    inner class ProxyClick {
        fun dis() {
            dismiss()
        }

        fun clear() {
            KeyBoardUtils.closeKeybord(mDatabind.etSelectSearch, requireContext())
            // Closes the keyboard first, then empties the search text.
            viewmodel.searchText.value = ""
        }
    }


    override fun createObserver() {
        // The same result stream answers both searches and paged loads, so the current box text
        // decides where a result goes, and both refresh and load-more spinners are stopped on
        // every answer.
        portvm.userResult.observe(this) {
            parseState(it, {
                mDatabind.refresh.finishRefresh()
                mDatabind.refresh.finishLoadMore()
                if (it.code == 0) {
                    if (mDatabind.etSelectSearch.text.toString().isNotEmpty()) {
                        mDatabind.rvSearch.visibility = View.VISIBLE
                        mDatabind.refresh.visibility = View.GONE
                        searchadapter.setList(it.data.list)
                        // Caches what the search adapter holds, so a click at a position in
                        // rvSearch reads the same item.
                        viewmodel.searchlist = searchadapter.data as ArrayList<ResultList>
                    } else {
                        mDatabind.rvSearch.visibility = View.GONE
                        mDatabind.refresh.visibility = View.VISIBLE
                        historyadapter.setList(it.data.history)
                        // Page 1 replaces the paged list and later pages append to it.
                        if (portvm.userPage == 1) {
                            adapter.setList(it.data.list)
                        } else {
                            adapter.addData(it.data.list)
                            searchadapter.addData(it.data.list)
                        }
                        viewmodel.historylist = historyadapter.data as ArrayList<ResultList>
                        viewmodel.list = adapter.data as ArrayList<ResultList>

                    }
                } else {
                    ToastUtils.show(it.message)
                }
            })
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Pull-to-refresh always restarts at page 1 with the current search text.
        portvm.userPage = 1

        portvm.getResult(portvm.userPage, viewmodel.searchText.value)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Pages are assumed to hold 50 items, so a new page is requested only when every earlier
        // page came back full: with userPage 2 and 100 items, page 3 is requested, but with 87
        // items loading simply stops.
        if (adapter.data.size == portvm.userPage * 50) {
            portvm.getResult(++portvm.userPage, viewmodel.searchText.value)
        } else {
            mDatabind.refresh.finishLoadMore()
        }
    }

    /**
     * Which adapter was clicked decides which cached list the position indexes into, and the host
     * must be one of the five activities listed, since otherwise bavm is null and the !! throws.
     */
    override fun onItemClick(ad: BaseQuickAdapter<*, *>, view: View, position: Int) {
        //获取在哪个页面初始化的这个dialog
        val bavm = if (requireActivity() is WebviewActivity) {
            (requireActivity() as WebviewActivity).viewmodel as BasePortFragmentViewModel
        } else if (requireActivity() is AddPortsNewActivity) {
            (requireActivity() as AddPortsNewActivity).viewmodel as BasePortFragmentViewModel
        } else if (requireActivity() is PortDetailListActivity) {
            (requireActivity() as PortDetailListActivity).viewmodel as BasePortFragmentViewModel
        } else if (requireActivity() is PortsDetailActivity) {
            (requireActivity() as PortsDetailActivity).viewmodel as BasePortFragmentViewModel
        } else if (requireActivity() is EditCommentActivity) {
            (requireActivity() as EditCommentActivity).viewmodel as BasePortFragmentViewModel
        } else {
            null
        }
        // The selection list is rebuilt from showTopList on every click, so it mirrors what is
        // already shown before the new pick is added.
        bavm!!.circleUserNameList.clear()
        //已选择数量
        var showsize = 0
        //在web页面时只显示不加回adapter中
        if (requireArguments().getString("from") == "web") {
            showsize = portvm.showTopList.size
        } else {
            portvm.showTopList.forEach label@{
                if (it.tagType == "0") {
                    showsize++
                    bavm!!.circleUserNameList.add(
                        ResultList(it.tagId.toString(), it.tagLable.toString(), "", "")
                    )
                }
            }
        }
        // For example, with size 5 and five entries already counted, a toast is shown and nothing
        // is selected.
        if (showsize >= requireArguments().getInt("size")) {
            ToastUtils.show("最多选择${requireArguments().getInt("size")}项")
            return
        }

        if (ad == adapter) {
            // The return inside this inline forEach leaves onItemClick, so a duplicate person_id
            // shows a toast and the sheet stays open without adding anything.
            bavm!!.circleUserNameList.forEach(label@{ item ->
                if (item.person_id == viewmodel.list[position].person_id) {
                    ToastUtils.show("当前经理已选择，请重新选择")
                    return
                }
            })
            bavm!!.circleUserNameList.add(viewmodel.list[position])
            // postValue hands the label to the host's LiveData for a later main-thread delivery,
            // while circleUserNameList is updated right away.
            bavm!!.selectUser.postValue(
                Label(
                    viewmodel.list[position].person_name,
                    viewmodel.list[position].person_id,
                    "0"
                )
            )
        } else if (ad == searchadapter) {
            bavm!!.circleUserNameList.forEach(label@{ item ->
                if (item.person_id == viewmodel.searchlist[position].person_id) {
                    ToastUtils.show("当前经理已选择，请重新选择")
                    return
                }
            })
            bavm!!.circleUserNameList.add(viewmodel.searchlist[position])
            bavm!!.selectUser.postValue(
                Label(
                    viewmodel.searchlist[position].person_name,
                    viewmodel.searchlist[position].person_id,
                    "0"
                )
            )
        } else {
            bavm!!.circleUserNameList.forEach(label@{ item ->
                if (item.person_id == viewmodel.historylist[position].person_id) {
                    ToastUtils.show("当前经理已选择，请重新选择")
                    return
                }
            })
            bavm!!.circleUserNameList.add(viewmodel.historylist[position])
            bavm!!.selectUser.postValue(
                Label(
                    viewmodel.historylist[position].person_name,
                    viewmodel.historylist[position].person_id,
                    "0"
                )

            )
        }
        // Stores the rebuilt list under key 0 of the host's map before the flag is set, so
        // observers of circleUserName see the final list.
        bavm!!.map[0] =  bavm!!.circleUserNameList
        //通过liveData 通知已选择用户
        bavm!!.circleUserName.value = true
        dismiss()

    }

}
