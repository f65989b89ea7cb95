/*
 * Shows a bottom sheet for picking one combination, either from tabbed pages or by searching.
 * Search text goes to the app-wide PortViewModel, whose paged groupResult is observed and loaded
 * into the search adapter; viewmodel.list mirrors that adapter's data so click positions line up.
 * A click checks the pick against the host activity's view model for the count limit and for
 * duplicates, then writes the choice into that view model and sets circleUserName, which the
 * observer answers by dismissing. initView must assign vm before createObserver reads it.
 */
package pelvero.app.chen.ui.fragment.selectcombination

import android.os.Bundle
import android.view.View

import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.hjq.toast.ToastUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import java.util.ArrayList
import java.util.Objects

import pelvero.app.chen.R
import pelvero.app.chen.base.BaseFullBottomSheetFragment
import pelvero.app.chen.base.BasePortFragmentViewModel
import pelvero.app.chen.databinding.FragmentSelectCombinationBinding
import pelvero.app.chen.ext.init
import pelvero.app.chen.ext.parseState
import pelvero.app.chen.impl.addTextChangedListenerDsl
import pelvero.app.chen.model.CombinationList
import pelvero.app.chen.ui.adapter.SelectCombinationAdapter
import pelvero.app.chen.ui.adapter.tab.TabSelectCombinationAdapter
import pelvero.app.chen.ui.page.addpostsnew.AddPortsNewActivity
import pelvero.app.chen.ui.page.editcomment.EditCommentActivity
import pelvero.app.chen.ui.page.portdetaillist.PortDetailListActivity
import pelvero.app.chen.ui.page.portsdetail.PortsDetailActivity
import pelvero.app.chen.ui.page.web.WebviewActivity
import pelvero.app.chen.utils.KeyBoardUtils
import pelvero.app.chen.viewmodel.PortViewModel
import pelvero.app.chen.weights.mention.Label

import me.hgj.jetpackmvvm.base.BaseApp

class SelectCombinationFragment :
    BaseFullBottomSheetFragment<SelectCombinationViewModel, FragmentSelectCombinationBinding>(),
    OnRefreshLoadMoreListener, OnItemClickListener {
    /**
     * Fragment-scoped state: the search text, the tab titles and the list that click positions
     * index into.
     */
    val viewmodel: SelectCombinationViewModel by viewModels()
    /**
     * The host activity's view model, set in initView. Selection results are written here so the
     * host can read them.
     */
    lateinit var vm: BasePortFragmentViewModel
    lateinit var tabadapter: TabSelectCombinationAdapter
    /**
     * App-scoped view model from BaseApp's provider, so its page counter and groupResult are
     * shared beyond this sheet. requireNonNull throws with the given message when the application
     * is not a BaseApp.
     */
    val portvm: PortViewModel by lazy {
        val app = requireActivity().application as? BaseApp
        Objects.requireNonNull<BaseApp>(
            app,
            "\u4f60\u7684Application\u6ca1\u6709\u7ee7\u627f\u6846\u67b6\u81ea\u5e26\u7684BaseApp\u7c7b\uff0c\u6682\u65f6\u65e0\u6cd5\u4f7f\u7528getAppViewModel\u8be5\u65b9\u6cd5"
        ).getAppViewModelProvider().get(PortViewModel::class.java)
    }
    /**
     * Starts empty and is filled only from groupResult.
     */
    val adapter by lazy { SelectCombinationAdapter(arrayListOf()) }

    override fun initView(savedInstanceState: Bundle?) {
        // Takes vm from whichever of the five host activities opened the sheet.
        if (requireActivity() is WebviewActivity) {
            vm = (requireActivity() as WebviewActivity).viewmodel
        } else if (requireActivity() is AddPortsNewActivity) {
            vm = (requireActivity() as AddPortsNewActivity).viewmodel
        } else if (requireActivity() is PortDetailListActivity) {
            vm = (requireActivity() as PortDetailListActivity).viewmodel
        } else if (requireActivity() is PortsDetailActivity) {
            vm = (requireActivity() as PortsDetailActivity).viewmodel
        } else if (requireActivity() is EditCommentActivity) {
            vm = (requireActivity() as EditCommentActivity).viewmodel
        }
        mDatabind.setData(viewmodel)
        mDatabind.setClick(ProxyClick())
        mDatabind.refresh.setOnRefreshLoadMoreListener(this)
        // The tab pages get the same size limit and source string as this sheet. A missing "from"
        // argument makes the !! throw.
        tabadapter = TabSelectCombinationAdapter(
            requireActivity(),
            requireArguments().getInt("size"),
            requireArguments().getString("from")!!
        )
        mDatabind.vp.adapter = tabadapter
        mDatabind.tab.setViewPager(mDatabind.vp, viewmodel.tab_name)
        // Keeps up to two pages on each side of the current one alive while swiping.
        mDatabind.vp.offscreenPageLimit = 2
        mDatabind.vp.setCurrentItem(0, false)
        mDatabind.rvSearch.init(
            LinearLayoutManager(requireContext()), adapter
        )
        adapter.setOnItemClickListener(this)
        // Any non-empty text shows the results and restarts paging at page 1. Empty text only
        // hides the list and leaves the old rows in the adapter.
        mDatabind.etSelectSearch.addTextChangedListenerDsl {
            afterTextChanged {
                viewmodel.searchText.value = it.toString()
                if (!viewmodel.searchText.value.isNullOrEmpty()) {
                    mDatabind.refresh.isVisible = true
                    portvm.groupSearchPage = 1
                    portvm.getGroup(portvm.groupSearchPage, viewmodel.searchText.value)
                } else {
                    mDatabind.refresh.isVisible = false
                }
            }
        }
    }

    override fun createObserver() {
        // onItemClick sets this flag to true after a successful pick, which closes the sheet.
        vm.circleUserName.observe(this) { it ->
            if (it) {
                dismiss()
            }
        }
        portvm.groupResult.observe(this) {
            parseState(it, {
                if (it.code == 0) {
                    mDatabind.refresh.finishRefresh()
                    mDatabind.refresh.finishLoadMore()
                    // Page 1 replaces the rows and later pages append them. For example, a new
                    // query loads page 1 fresh, and one load-more then adds page 2 under it.
                    if (portvm.groupSearchPage == 1) {
                        adapter.setList(it.data.list)
                    } else {
                        adapter.addData(it.data.list)
                        adapter.notifyDataSetChanged()
                    }
                    // Points viewmodel.list at the adapter's own backing list, so
                    // viewmodel.list[position] is the row that was tapped.
                    viewmodel.list = adapter.data as ArrayList<CombinationList>
                } else {
                    // A non-zero code shows the server message and hides the result list.
                    ToastUtils.show(it.message)
                    mDatabind.refresh.isVisible = false
                }
            })
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        portvm.groupSearchPage = 1
        portvm.getGroup(portvm.groupSearchPage, viewmodel.searchText.value)
    }

    /**
     * The pre-increment advances the shared counter before the request, for example from 1 to 2.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        portvm.getGroup(++portvm.groupSearchPage, viewmodel.searchText.value)
    }

    inner class ProxyClick {

        fun dis() {
            dismiss()
        }

        /**
         * Closes the keyboard, empties the search text and hides the list. The adapter rows stay.
         */
        fun clear() {
            KeyBoardUtils.closeKeybord(mDatabind.etSelectSearch, requireContext())
            viewmodel.searchText.value = ""
            mDatabind.refresh.isVisible = false
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Rebuilt from scratch on every click, so earlier contents are dropped.
        vm.circleCombinationList.clear()
        // For "web" every shown tag counts toward the limit; otherwise only combination tags (type "1")
        var NumberTags = 0
        if (requireArguments().getString("from") == "web") {
            NumberTags = portvm.showTopList.size
        } else {
            portvm.showTopList.forEach {
                if (it.tagType == "1") {
                    NumberTags += 1
                    // Turns each combination tag into a CombinationList. A tagId that is not
                    // numeric throws NumberFormatException here.
                    val temp = CombinationList(
                        "", "", it.tagLable.toString(), "", it.tagId.toString().toInt(), 0
                    )
                    vm.circleCombinationList.add(temp)
                }
            }
        }
        // The limit is reached when the count equals size. For example, with size 3 and three
        // counted tags, the toast shows and nothing is added.
        if (NumberTags >= requireArguments().getInt("size")) {
            ToastUtils.show("最多只能选${requireArguments().getInt("size")}项")
            return
        }

        // Matches by id only. For "web" the list was just cleared, so this check finds nothing.
        vm.circleCombinationList.forEach {
            if (it.id == (viewmodel.list[position] as CombinationList).id) {
                ToastUtils.show("当前组合已选择，请重新选择")
                return
            }
        }
        // The Label carries the name, the id as a string and type "1".
        val temp = Label(
            (viewmodel.list[position] as CombinationList).name,
            (viewmodel.list[position] as CombinationList).id.toString(), "1"
        )
        // postValue delivers the label later on the main thread. circleUserName below is set at
        // once, so dismissal is triggered in the same call.
        vm.selectFund.postValue(temp)
        vm.circleCombinationList.add(viewmodel.list[position] as CombinationList)
        vm.map[1] = vm.circleCombinationList
        vm.circleUserName.value = true
    }

    companion object {
        /**
         * Stores the selection limit and source string as arguments. initView, onItemClick and the
         * tab adapter read them back.
         */
        fun newInstance(size: Int, from: String): SelectCombinationFragment {
            val args = Bundle()
            val fragment = SelectCombinationFragment()
            args.putInt("size", size)
            args.putString("from", from)
            fragment.arguments = args
            return fragment
        }
    }

    override fun layoutId(): Int = R.layout.fragment_select_combination
}
