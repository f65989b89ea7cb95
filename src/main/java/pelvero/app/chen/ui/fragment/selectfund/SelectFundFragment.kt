/*
 * Shows a bottom sheet for searching funds and picking one to attach to the host screen. Typed
 * search text drives paged fetches through the application-scoped PortViewModel, whose fundresult
 * LiveData this fragment observes to fill or extend the result list. A tap on a result checks the
 * selection limit and duplicates, then writes the chosen fund into the host activity's view model.
 * Setting circleUserName to true there makes the observer dismiss this sheet.
 */
package pelvero.app.chen.ui.fragment.selectfund

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.hjq.toast.ToastUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import pelvero.app.chen.R
import pelvero.app.chen.base.BaseFullBottomSheetFragment
import pelvero.app.chen.base.BasePortFragmentViewModel
import pelvero.app.chen.databinding.FragmentSelectFundBinding
import pelvero.app.chen.ext.init
import pelvero.app.chen.ext.parseState
import pelvero.app.chen.impl.addTextChangedListenerDsl
import pelvero.app.chen.model.ResultFund
import pelvero.app.chen.ui.adapter.SelectFundAdapter
import pelvero.app.chen.ui.adapter.tab.TabSelectFundAdapter
import pelvero.app.chen.ui.page.addpostsnew.AddPortsNewActivity
import pelvero.app.chen.ui.page.editcomment.EditCommentActivity
import pelvero.app.chen.ui.page.portdetaillist.PortDetailListActivity
import pelvero.app.chen.ui.page.portsdetail.PortsDetailActivity
import pelvero.app.chen.ui.page.web.WebviewActivity
import pelvero.app.chen.utils.KeyBoardUtils
import pelvero.app.chen.viewmodel.PortViewModel
import pelvero.app.chen.weights.mention.Label
import me.hgj.jetpackmvvm.base.BaseApp
import java.util.Objects

class SelectFundFragment :
    BaseFullBottomSheetFragment<SelectFundViewModel, FragmentSelectFundBinding>(),
    OnRefreshLoadMoreListener, OnItemClickListener {
    companion object {
        /**
         * size is the most funds that may be selected, checked in onItemClick; from equal to "web"
         * makes the current selection count as every entry of showTopList.
         */
        fun newInstance(
            size: Int,
            from: String
        ): SelectFundFragment {
            val args = Bundle()
            val fragment = SelectFundFragment()
            args.putInt("size", size)
            args.putString("from", from)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Holds search text, tab names and list, the copy of the shown results that onItemClick
     * indexes by tapped position.
     */
    val viewmodel: SelectFundViewModel by viewModels()

    // Application-scoped view model shared through BaseApp
    val portvm: PortViewModel by lazy {
        // The safe cast gives null when the application is not a BaseApp; requireNonNull then
        // throws with its message, so the !! below never sees null.
        val app = requireActivity().application as? BaseApp
        Objects.requireNonNull(
            app,
            "你的Application没有继承框架自带的BaseApp类，暂时无法使用getAppViewModel该方法"
        )
        app!!.getAppViewModelProvider().get(PortViewModel::class.java)
    }
    lateinit var tabadapter: TabSelectFundAdapter
    val adapter: SelectFundAdapter by lazy { SelectFundAdapter(arrayListOf()) }

    /**
     * Assigned in initView only for the five host activity types checked there; createObserver and
     * onItemClick read it, so the host must be one of them.
     */
    lateinit var vm: BasePortFragmentViewModel

    override fun initView(savedInstanceState: Bundle?) {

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

        mDatabind.data = viewmodel
        mDatabind.click = ProxyClick()
        mDatabind.refresh.setOnRefreshLoadMoreListener(this)
        tabadapter = TabSelectFundAdapter(
            requireActivity(),
            requireArguments().getInt("size"),
            requireArguments().getString("from")!!
        )
        mDatabind.vp.adapter = tabadapter
        // Tab titles come from tab_name, so their count must match the pages TabSelectFundAdapter
        // provides.
        mDatabind.tab.setViewPager(mDatabind.vp, viewmodel.tab_name)
        // Keeps up to two pages on each side of the current one alive instead of rebuilding them
        // on swipe.
        mDatabind.vp.offscreenPageLimit = 2
        mDatabind.vp.setCurrentItem(0, false)

        mDatabind.rvSearch.init(
            LinearLayoutManager(requireContext()),
            adapter
        )
        adapter.setOnItemClickListener(this)


        // Each non-empty edit restarts the search at page 1; clearing the text only hides the
        // result list and fetches nothing.
        mDatabind.etSelectSearch.addTextChangedListenerDsl {
            afterTextChanged {
                if (it.toString().isNotEmpty()) {
                    mDatabind.refresh.visibility = View.VISIBLE
                    viewmodel.searchText.value = it.toString()
                    portvm.fundSearchPage = 1
                    portvm.getFund(portvm.fundSearchPage, viewmodel.searchText.value, 0, portvm.fundresult)
                } else {
                    mDatabind.refresh.visibility = View.GONE
                }
            }
        }
    }

    override fun createObserver() {
        // Becomes true when onItemClick accepts a fund, closing the sheet.
        vm.circleUserName.observe(this) {
            if (it) {
                dismiss()
            }
        }

        portvm.fundresult.observe(this) { r ->
            parseState(r, {
                // Both finish calls run because either a refresh or a load-more may be pending.
                if (it.code == 0) {
                    mDatabind.refresh.finishRefresh()
                    mDatabind.refresh.finishLoadMore()
                    // Page 1 replaces the list, for example after a new search; later pages append
                    // to it.
                    if (portvm.fundSearchPage == 1) {
                        adapter.setList(it.data.list)
                    } else {
                        adapter.addData(it.data.list)
                        adapter.notifyDataSetChanged()
                    }
                    // Keeps list in step with the adapter so tap positions index the same rows.
                    viewmodel.list = adapter.data as ArrayList<ResultFund>
                } else {
                    ToastUtils.show(it.message)
                }
            })
        }
    }

    inner class ProxyClick() {
        fun dis() {
            dismiss()
        }

        /**
         * Hides results and the keyboard without clearing the adapter or fetching.
         */
        fun clear() {
            KeyBoardUtils.closeKeybord(mDatabind.etSelectSearch, requireContext())
            viewmodel.searchText.value = ""
            mDatabind.refresh.visibility = View.GONE
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        portvm.fundSearchPage = 1
        portvm.getFund(
            portvm.fundSearchPage,
            viewmodel.searchText.value,
            0,
            portvm.fundresult
        )
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Prefix increment raises the shared page before the request, e.g. page 1 asks for page 2.
        portvm.getFund(
            ++portvm.fundSearchPage,
            viewmodel.searchText.value,
            0,
            portvm.fundresult
        )
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Rebuilds the selection from showTopList on every tap. For "web" every entry counts and
        // circleFundList stays empty; otherwise only tagType "2" labels count and are copied in as
        // funds.
        vm.circleFundList.clear()
        var size = 0
        if (requireArguments().getString("from") == "web") {
            size = portvm.showTopList.size
        } else {
            for (label in portvm.showTopList) {
                if (label.tagType == "2") {
                    size += 1

                    val resuldlist = ResultFund(
                        fund_name = label.tagLable.toString(),
                        fund_code = label.tagId.toString()
                    )
                    vm.circleFundList.add(resuldlist)
                }
            }
        }


        // With size 3 and two fund labels selected, 2 < 3 allows a pick; with three, 3 >= 3 shows
        // the limit toast.
        if (size >= requireArguments().getInt("size")) {
            ToastUtils.show("最多只能选" + requireArguments().getInt("size") + "项")

        } else {

            // Duplicates are detected by fund_code only.
            for (label in vm.circleFundList) {
                if (label.fund_code == viewmodel.list[position].fund_code) {
                    ToastUtils.show("当前基金已选择，请重新选择")
                    return
                }
            }
            // Type "2" matches the tagType counted above as a fund.
            val lable = Label(
                viewmodel.list[position].fund_name,
                viewmodel.list[position].fund_code,
                "2"
            )
            // postValue delivers the label asynchronously on the main thread, after this method
            // returns.
            vm.selectFund.postValue(lable)

            vm.circleFundList.add(viewmodel.list[position])
            // Stores the updated selection under key 2 in the host's map.
            vm.map[2] = vm.circleFundList
            vm.circleUserName.value = true
        }
    }

    override fun layoutId(): Int {
        return R.layout.fragment_select_fund
    }
}
