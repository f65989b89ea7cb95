/*
 * Presents a bottom sheet where the user picks one tool from a history grid, a full-list grid or a
 * search grid, and hands that pick to the host screen's view model. The host view model (vm) holds
 * the chosen tools in circleToolList. The fragment rebuilds that list from the app-wide
 * PortViewModel's showTopList entries of tag type "3", both when the tools result arrives and on
 * every tap. createObserver fills the three adapters and sets each tool's select flag, and typing
 * filters viewmodel.list into searchlist. A tap checks the count limit from the arguments, rejects
 * a tool already chosen, posts a Label and closes the sheet.
 */
package pelvero.app.chen.ui.fragment.selecttool

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.hjq.toast.ToastUtils
import java.util.Objects
import pelvero.app.chen.R
import pelvero.app.chen.base.BaseFullBottomSheetFragment
import pelvero.app.chen.base.BasePortFragmentViewModel
import pelvero.app.chen.databinding.FragmentSelectToolBinding
import pelvero.app.chen.ext.init
import pelvero.app.chen.ext.parseState
import pelvero.app.chen.impl.addTextChangedListenerDsl
import pelvero.app.chen.model.ToolList
import pelvero.app.chen.ui.adapter.SelectSearchToolAdapter
import pelvero.app.chen.ui.adapter.SelectToolAdapter
import pelvero.app.chen.ui.page.addpostsnew.AddPortsNewActivity
import pelvero.app.chen.ui.page.editcomment.EditCommentActivity
import pelvero.app.chen.ui.page.portdetaillist.PortDetailListActivity
import pelvero.app.chen.ui.page.portsdetail.PortsDetailActivity
import pelvero.app.chen.ui.page.web.WebviewActivity
import pelvero.app.chen.utils.AbScreenUtils
import pelvero.app.chen.utils.KeyBoardUtils
import pelvero.app.chen.viewmodel.PortViewModel
import pelvero.app.chen.weights.itemdecoration.RecyclerViewGridItemDecoration
import pelvero.app.chen.weights.mention.Label
import me.hgj.jetpackmvvm.base.BaseApp

class SelectToolFragment :
    BaseFullBottomSheetFragment<SelectToolViewModel, FragmentSelectToolBinding>(),
    OnItemClickListener {
    companion object {
        /**
         * size is the most tools allowed, checked in onItemClick. A from value of "web" makes that
         * check count every showTopList entry rather than only the tool entries.
         */
        fun newInstance(size: Int, from: String): SelectToolFragment {
            val bundle = Bundle()
            val fragment = SelectToolFragment()
            bundle.putInt("size", size)
            bundle.putString("from", from)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Taken from the host activity in initView. Any host other than the five listed leaves it
     * unset, so the first later access throws UninitializedPropertyAccessException.
     */
    lateinit var vm: BasePortFragmentViewModel
    val viewmodel: SelectToolViewModel by viewModels()

    // Application-scoped view model provided by BaseApp
    val portvm: PortViewModel by lazy {
        // The safe cast yields null when the Application is not a BaseApp, and requireNonNull then
        // throws a NullPointerException carrying the given message.
        val app = requireActivity().application as? BaseApp
        Objects.requireNonNull<BaseApp>(
            app,
            "你的Application没有继承框架自带的BaseApp类，暂时无法使用getAppViewModel该方法"
        ).getAppViewModelProvider().get(PortViewModel::class.java)
    }
    /**
     * The three adapters start empty and are filled by createObserver and the search listener.
     * onItemClick tells them apart by identity.
     */
    val historyadapter: SelectToolAdapter by lazy { SelectToolAdapter(arrayListOf()) }
    val adapter: SelectToolAdapter by lazy { SelectToolAdapter(arrayListOf()) }
    val searchadapter: SelectSearchToolAdapter by lazy { SelectSearchToolAdapter(arrayListOf()) }
    /**
     * Picks the host view model by checking the activity type in a fixed order, then binds the
     * layout and sets up the three four-column grids.
     */
    override fun initView(savedInstanceState: Bundle?) {
        if (requireActivity() is WebviewActivity)
            vm = (requireActivity() as WebviewActivity).viewmodel
        else if (requireActivity() is AddPortsNewActivity)
            vm = (requireActivity() as AddPortsNewActivity).viewmodel
        else if (requireActivity() is PortDetailListActivity)
            vm = (requireActivity() as PortDetailListActivity).viewmodel
        else if (requireActivity() is PortsDetailActivity)
            vm = (requireActivity() as PortsDetailActivity).viewmodel
        else if (requireActivity() is EditCommentActivity)
            vm = (requireActivity() as EditCommentActivity).viewmodel
        mDatabind.setData(viewmodel)
        mDatabind.setClick(ProxyClick())
        mDatabind.rvHistory.init(
            layoutManager = GridLayoutManager(requireContext(), 4),
            bindAdapter = historyadapter
        )
        mDatabind.rvList.init(
            layoutManager = GridLayoutManager(requireContext(), 4),
            bindAdapter = adapter
        )
        mDatabind.rvSearch.init(
            layoutManager = GridLayoutManager(requireContext(), 4),
            bindAdapter = searchadapter
        )
        // The fragment is the one click listener for all three grids, so onItemClick must work out
        // which adapter fired.
        historyadapter.setOnItemClickListener(this)
        adapter.setOnItemClickListener(this)
        searchadapter.setOnItemClickListener(this)
        // A single decoration instance with three 12dp spacings, converted to pixels, is shared by
        // all three lists.
        val decoration = RecyclerViewGridItemDecoration(
            requireContext(),
            AbScreenUtils.dp2px(requireContext(), 12F),
            AbScreenUtils.dp2px(requireContext(), 12F),
            AbScreenUtils.dp2px(requireContext(), 12F)
        )
        mDatabind.rvHistory.addItemDecoration(decoration)
        mDatabind.rvList.addItemDecoration(decoration)
        mDatabind.rvSearch.addItemDecoration(decoration)
        // Starts with the search grid hidden until some text is typed.
        viewmodel.hideSearch.value = true
        mDatabind.etSelectSearch.addTextChangedListenerDsl {
            afterTextChanged {
                viewmodel.searchText.value = it.toString()
                // When the text is cleared, only the grid is hidden. searchlist and the search
                // adapter keep their last contents.
                viewmodel.hideSearch.value = it.toString().isEmpty()
                if (it.toString().isNotEmpty()) {
                    viewmodel.searchlist.clear()
                    for (item in viewmodel.list) {
                        // Matching is case-sensitive and uses the trimmed text. A query of only
                        // spaces is not empty, so it passes the check above and then trims to "",
                        // which every name contains. Every tool is listed.
                        if (item.name.contains(
                                it.toString().trim(),
                                ignoreCase = false
                            )
                        ) {
                            viewmodel.searchlist.add(item)
                        }
                    }
                    // Same marking rule as in createObserver. If nothing is chosen yet, the inner
                    // loop never runs and each item keeps whatever select value it already had.
                    for (item in viewmodel.searchlist) {
                        for (chosen in vm.circleToolList) {
                            if (item.tool_id == chosen.tool_id) {
                                item.select = true
                                break
                            } else {
                                item.select = false
                            }
                        }
                    }
                    searchadapter.setList(viewmodel.searchlist)
                }
            }
        }
    }

    /**
     * Bound into the layout through setClick so that views can call these handlers.
     */
    inner class ProxyClick {
        fun dis() {
            this@SelectToolFragment.dismiss()
        }

        fun clear() {
            KeyBoardUtils.closeKeybord(mDatabind.etSelectSearch, requireContext())
            // Clears only the stored search text. It does not change searchlist or hideSearch.
            viewmodel.searchText.value = ""
        }

    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Rebuilds the chosen list from showTopList before every pick, so the limit and duplicate
        // checks see the current state. For "web" it stays empty after the clear.
        vm.circleToolList.clear()
        var size = 0
        if (requireArguments().getString("from") == "web") {
            size = portvm.showTopList.size
        } else {
            for (shown in portvm.showTopList) {
                //选择工具
                if (shown.tagType == "3") {
                    size += 1
                    val toolList = ToolList(
                        Integer.parseInt(shown.tagId.toString()),
                        shown.tagLable.toString(),
                        "",
                        false
                    )
                    vm.circleToolList.add(toolList)
                }
            }
        }
        // Blocks the tap once the count reaches the limit. With size 3, two type "3" entries give
        // a count of 2 and the pick goes ahead. Three entries give 3 and a toast names the limit.
        if (size >= requireArguments().getInt("size")) {
            ToastUtils.show("最多只能选${requireArguments().getInt("size")}项")
            return
        }
        // Each branch rejects a tool whose tool_id is already chosen, then posts a Label of name,
        // id text and type "3". postValue hands the Label to observers later on the main thread.
        if (adapter == historyadapter) {
            for (chosen in vm.circleToolList) {
                //选择工具
                if (chosen.tool_id == viewmodel.historylist[position].tool_id) {
                    ToastUtils.show("当前工具已选择，请重新选择")
                    return
                }
            }
            val label = Label(
                viewmodel.historylist[position].name,
                viewmodel.historylist[position].tool_id.toString(),
                "3"
            )
            vm.selectTool.postValue(label)
            vm.circleToolList.add(viewmodel.historylist[position])
        } else if (adapter == searchadapter) {
            for (chosen in vm.circleToolList) {
                //选择工具
                if (chosen.tool_id == viewmodel.searchlist[position].tool_id) {
                    ToastUtils.show("当前工具已选择，请重新选择")
                    return
                }
            }
            val label = Label(
                searchadapter.data[position].name,
                searchadapter.data[position].tool_id.toString(),
                "3"
            )
            vm.selectTool.postValue(label)
            vm.circleToolList.add(searchadapter.data[position])
        } else {
            for (chosen in vm.circleToolList) {
                //选择工具
                if (chosen.tool_id == viewmodel.list[position].tool_id) {
                    ToastUtils.show("当前工具已选择，请重新选择")
                    return
                }
            }
            val label = Label(
                viewmodel.list[position].name,
                viewmodel.list[position].tool_id.toString(),
                "3"
            )
            vm.selectTool.postValue(label)
            vm.circleToolList.add(viewmodel.list[position])
        }
        // Stores the updated chosen list under key 3 and sets circleUserName, then closes the
        // sheet.
        vm.map.put(3, vm.circleToolList)
        vm.circleUserName.value = true
        dismiss()
    }

    override fun createObserver() {
        // Runs only when the tools request succeeds with code 0. Any other code shows the server
        // message and leaves all lists as they were.
        portvm.toolsResult.observe(this, Observer {
            parseState(it, {
                if (it.code == 0) {
                    vm.circleToolList.clear()
                    for (shown in portvm.showTopList) {
                        //选择工具
                        if (shown.tagType == "3") {
                            // Tools rebuilt from showTopList are built with select true, whereas
                            // onItemClick builds them with false. Only tool_id is compared when
                            // marking.
                            val toolList = ToolList(
                                Integer.parseInt(shown.tagId.toString()),
                                shown.tagLable.toString(),
                                "",
                                true
                            )
                            vm.circleToolList.add(toolList)
                        }
                    }
                    historyadapter.setList(it.data.history)
                    // viewmodel.list is the source that typed searches filter and that the
                    // full-list branch of onItemClick indexes.
                    viewmodel.list = it.data.list
                    adapter.setList(it.data.list)
                    // select ends true only if some selected tool has the same tool_id. The
                    // inner loop writes false until a match and then stops.
                    for (tool in adapter.data) {
                        for (chosen in vm.circleToolList) {
                            if (tool.tool_id == chosen.tool_id) {
                                tool.select = true
                                break
                            } else {
                                tool.select = false
                            }
                        }
                    }
                    for (tool in historyadapter.data) {
                        for (chosen in vm.circleToolList) {
                            if (tool.tool_id == chosen.tool_id) {
                                tool.select = true
                                break
                            } else {
                                tool.select = false
                            }
                        }
                    }
                    // This marks the search adapter's old items. The list set further down is
                    // built from adapter.data, whose items were already marked above.
                    for (tool in searchadapter.data) {
                        for (chosen in vm.circleToolList) {
                            if (tool.tool_id == chosen.tool_id) {
                                tool.select = true
                                break
                            } else {
                                tool.select = false
                            }
                        }
                    }
                    // The select flags were changed in place after setList, so every adapter
                    // must redraw.
                    historyadapter.notifyDataSetChanged()
                    searchadapter.notifyDataSetChanged()
                    adapter.notifyDataSetChanged()
                    // historylist refers to the adapter's own backing list. searchlist is a new
                    // ArrayList that holds the same ToolList objects as adapter.data, so select
                    // flags are shared between them.
                    viewmodel.historylist = historyadapter.data as ArrayList<ToolList>
                    viewmodel.searchlist = ArrayList<ToolList>(adapter.data)
                    // Until the user types, the search grid shows the whole list.
                    searchadapter.setList(viewmodel.searchlist)
                } else {
                    ToastUtils.show(it.message)
                }
            })
        })
    }

    /**
     * Supplies the layout inflated into mDatabind.
     */
    override fun layoutId() = R.layout.fragment_select_tool
}
