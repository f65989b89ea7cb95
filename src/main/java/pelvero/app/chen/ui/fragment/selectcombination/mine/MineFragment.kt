/*
 * Shows the user's own combinations in a list that supports pull-to-refresh and load-more, and
 * lets a tap add one of them to a selection held by the host activity's view model. Pages are
 * requested through the application-wide PortViewModel, and its mineGroupResult fills the adapter.
 * The adapter's list is shared with MineViewModel so that click positions resolve to items. A
 * click counts what is already selected against the "size" argument, rejects duplicates by id, and
 * then publishes the pick through the host view model.
 */
package pelvero.app.chen.ui.fragment.selectcombination.mine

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
import pelvero.app.chen.base.BaseFragment
import pelvero.app.chen.base.BasePortFragmentViewModel
import pelvero.app.chen.databinding.FragmentSelectCombinationMineBinding
import pelvero.app.chen.ext.init
import pelvero.app.chen.model.CombinationList
import pelvero.app.chen.ui.adapter.SelectCombinationAdapter
import pelvero.app.chen.ui.page.addpostsnew.AddPortsNewActivity
import pelvero.app.chen.ui.page.editcomment.EditCommentActivity
import pelvero.app.chen.ui.page.portdetaillist.PortDetailListActivity
import pelvero.app.chen.ui.page.portsdetail.PortsDetailActivity
import pelvero.app.chen.ui.page.web.WebviewActivity
import pelvero.app.chen.viewmodel.PortViewModel
import pelvero.app.chen.weights.mention.Label
import me.hgj.jetpackmvvm.base.BaseApp
import me.hgj.jetpackmvvm.ext.parseState

class MineFragment :
    BaseFragment<MineViewModel, FragmentSelectCombinationMineBinding>(),
    OnRefreshLoadMoreListener, OnItemClickListener {

    /**
     * Set in initView from the host activity. It stays unset when the host is none of the five
     * activity types checked there, and onItemClick then fails on its first access.
     */
    lateinit var vm: BasePortFragmentViewModel
    override fun showLoading(message: String) {

    }


    override fun dismissLoading() {

    }


    override fun layoutId() = R.layout.fragment_select_combination_mine


    companion object {
        /**
         * The "size" argument caps how many items may be selected. A "from" value of "web" changes
         * how the current selection is counted in onItemClick. The Bundle is filled after
         * setArguments, and this still works because the fragment keeps the same Bundle object.
         */
        fun newInstance(size: Int, from: String): MineFragment {
            val args = Bundle()
            val fragment = MineFragment()
            fragment.setArguments(args)
            args.putInt("size", size)
            args.putString("from", from)
            return fragment
        }
    }

    val viewmodel: MineViewModel by viewModels()

    /**
     * 声明一个Application内共享的ViewModel，通过lazy关键字懒加载来尽可能的减少对象的创建
     */
    val portvm: PortViewModel by lazy {
        (Objects.requireNonNull<BaseApp>(
            requireActivity().application as? BaseApp,
            "你的Application没有继承框架自带的BaseApp类，暂时无法使用getAppViewModel该方法"
        ))!!.getAppViewModelProvider().get(
            PortViewModel::class.java
        )
    }
    /**
     * Starts empty. After the first response, its backing list is the one that MineViewModel.list
     * points at.
     */
    val adapter: SelectCombinationAdapter by lazy { SelectCombinationAdapter(arrayListOf()) }

    override fun initView(savedInstanceState: Bundle?) {
        if (requireActivity() is WebviewActivity) {
            val activity = requireActivity() as WebviewActivity
            vm = activity.viewmodel as BasePortFragmentViewModel
        } else if (requireActivity() is AddPortsNewActivity) {
            val activity = requireActivity() as AddPortsNewActivity
            vm = activity.viewmodel as BasePortFragmentViewModel
        } else if (requireActivity() is PortDetailListActivity) {
            val activity = requireActivity() as PortDetailListActivity
            vm = activity.viewmodel as BasePortFragmentViewModel
        } else if (requireActivity() is PortsDetailActivity) {
            val activity = requireActivity() as PortsDetailActivity
            vm = activity.viewmodel as BasePortFragmentViewModel
        } else if(requireActivity() is EditCommentActivity){
            val activity = requireActivity() as EditCommentActivity
            vm = activity.viewmodel as BasePortFragmentViewModel
        }
        mDatabind.refresh.setOnRefreshLoadMoreListener(this);
        mDatabind.rvOptional.init(LinearLayoutManager(requireContext()), adapter)

        adapter.setOnItemClickListener(this)
    }

    override fun createObserver() {
        // This observer is tied to the view lifecycle, so it is removed when the view is
        // destroyed.
        portvm.mineGroupResult.observe(viewLifecycleOwner) { r ->
            parseState(r, {
                // Both finish calls run whichever gesture started the request, so either indicator
                // stops. Any exception they throw is ignored.
                try {
                    mDatabind.refresh.finishRefresh()
                    mDatabind.refresh.finishLoadMore()
                } catch (e: java.lang.Exception) {
                }
                if (it.code == 0) {
                    // Page 1 replaces the rows, as on a refresh. Any later page appends, so page
                    // 3's items follow those of pages 1 and 2.
                    if (portvm.groupMinePage == 1) {
                        adapter.setList(it.data!!.list)
                    } else {
                        adapter.addData(it.data!!.list!!)
                    }
                    if (adapter.data.size == 0) {
                        adapter.setEmptyView(R.layout.item_empty)
                    }
                    // Shares the adapter's own list, so indices passed to onItemClick address the
                    // same items.
                    viewmodel.list = adapter.data as ArrayList<CombinationList>
                } else {
                    ToastUtils.show(it.message)
                }
            })
        }

    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        portvm.groupMinePage = 1
        portvm.getMineGroup(portvm.groupMinePage)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page is advanced before the request, so the observer sees a value above 1 and
        // appends.
        portvm.groupMinePage++
        portvm.getMineGroup(portvm.groupMinePage)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        //区分web和其他
        var selected = 0
        vm.circleCombinationList.clear()
        // In web mode, every showTopList entry counts toward the limit and the selection list
        // stays empty after the clear. Otherwise only entries with tagType "1" count, and each is
        // rebuilt as a CombinationList from its label and id. Here tagId must parse as an integer,
        // or toInt throws.
        if (requireArguments().getString("from") == "web") {
            selected = portvm.showTopList.size
        } else {
            var count = 0
            portvm.showTopList.forEach {
                if (it.tagType == "1") {
                    count++
                    vm.circleCombinationList.add(
                        CombinationList(
                            "",
                            "",
                            it.tagLable.toString(),
                            "",
                            it.tagId.toString().toInt(),
                            0
                        )
                    )
                }
            }
            selected = count
        }

        // Example: with size 3 and two tagType "1" entries, selected is 2, so one more pick is
        // allowed. With three such entries, the limit toast is shown instead.
        if (selected < requireArguments().getInt("size")) {
            vm.circleCombinationList.forEach {
                // Duplicates are matched by id only. A match shows a toast and returns before
                // anything is added.
                if (it.id == (viewmodel.list)[position].id) {
                    ToastUtils.show("当前组合已选择，请重新选择")
                    return
                }
            }
            // postValue delivers the label later on the main thread, while circleUserName is set
            // at once. Observers of that flag therefore run before the label arrives.
            vm.selectFund.postValue(
                Label(viewmodel.list[position].name, viewmodel.list[position].id.toString(), "1")
            )
            vm.circleCombinationList.add(viewmodel.list[position])
            // Key 1 holds the same list object, so later changes to circleCombinationList show
            // through the map.
            vm.map[1] = vm.circleCombinationList
            vm.circleUserName.value = true
        } else {
            ToastUtils.show("最多只能选${requireArguments().getInt("size")}项")
        }

    }

}
