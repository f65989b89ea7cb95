/*
 * Shows a bottom sheet for picking a circle tag. Tag data arrives as a list of CricleTBean.Data
 * from the app-wide PortViewModel or from a LiveData handed in through setData. It is grouped into
 * a left column of categories, a right column of the chosen category's tags, and a flat list that
 * the search box filters. A tap on a tag writes a ResultCircleTag into the circleTag of the host
 * activity's BasePortFragmentViewModel and closes the sheet. The "handle" argument from
 * newInstance decides whether a "推荐" entry replaces the first group; that entry shows the two
 * prebuilt RecommendAllBean lists.
 */
package pelvero.app.chen.ui.fragment.selectcircle

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.hjq.toast.ToastUtils
import pelvero.app.chen.R
import pelvero.app.chen.base.BaseFullBottomSheetFragment
import pelvero.app.chen.base.BasePortFragmentViewModel
import pelvero.app.chen.databinding.FragmentSelectCircleBinding
import pelvero.app.chen.ext.init
import pelvero.app.chen.ext.parseState
import pelvero.app.chen.impl.addTextChangedListenerDsl
import pelvero.app.chen.model.AssList
import pelvero.app.chen.model.CircleAssBean
import pelvero.app.chen.model.CricleTBean
import pelvero.app.chen.model.RecommendAllBean
import pelvero.app.chen.model.ResultCircleTag
import pelvero.app.chen.ui.adapter.CircleRecommendAllAdapter
import pelvero.app.chen.ui.adapter.CircleSelectLeftAdapter
import pelvero.app.chen.ui.adapter.CircleSelectRightAdapter
import pelvero.app.chen.ui.adapter.CircleSelectSearchAdapter
import pelvero.app.chen.ui.page.addpostsnew.AddPortsNewActivity
import pelvero.app.chen.ui.page.portdetaillist.PortDetailListActivity
import pelvero.app.chen.ui.page.portsdetail.PortsDetailActivity
import pelvero.app.chen.ui.page.web.WebviewActivity
import pelvero.app.chen.utils.CacheUtil
import pelvero.app.chen.utils.KeyBoardUtils
import pelvero.app.chen.utils.ListUtil
import pelvero.app.chen.utils.Utils
import pelvero.app.chen.viewmodel.PortViewModel
import me.hgj.jetpackmvvm.base.BaseApp
import me.hgj.jetpackmvvm.state.ResultState

class SelectCircleFragment :
    BaseFullBottomSheetFragment<SelectCircleViewModel, FragmentSelectCircleBinding>(),
    OnItemClickListener,
    CircleRecommendAllAdapter.onItemClickListener {

    /**
     * Scoped to this fragment, so the lists it holds (leftlist, searchlist, alllist) are kept
     * across view recreation but not shared with other screens.
     */
    val viewmodel by viewModels<SelectCircleViewModel>()

    /**
     * Comes from the application-level provider of BaseApp, so every screen that asks for it gets
     * the same PortViewModel and its tag LiveData; any other Application type throws on first
     * access.
     */
    val portvm: PortViewModel by lazy {
        val app = requireActivity().application as? BaseApp
            ?: throw NullPointerException("你的Application没有继承框架自带的BaseApp类，暂时无法使用getAppViewModel该方法")
        app.getAppViewModelProvider().get(PortViewModel::class.java)
    }

    lateinit var tag: MutableLiveData<ResultState<CricleTBean>>
    lateinit var footer: View
    /**
     * Stores the source on viewmodel.tag, not on this class's own tag field. createObserver
     * attaches to whatever viewmodel.tag holds when it runs, so a later call is not observed.
     */
    fun setData(tag: MutableLiveData<ResultState<CricleTBean>>) {
        viewmodel.tag = tag
    }

    val leftAdapter: CircleSelectLeftAdapter by lazy { CircleSelectLeftAdapter(arrayListOf()) }
    val rightAdapter: CircleSelectRightAdapter by lazy { CircleSelectRightAdapter(arrayListOf()) }
    val searchAdapter: CircleSelectSearchAdapter by lazy { CircleSelectSearchAdapter(arrayListOf()) }
    val recommendAdapter: CircleRecommendAllAdapter by lazy { CircleRecommendAllAdapter(arrayListOf()) }
    override fun initView(savedInstanceState: Bundle?) {
        footer = LayoutInflater.from(requireContext()).inflate(R.layout.view_footter, null)

        mDatabind.setData(viewmodel)
        mDatabind.setClick(ProxyClick())

        // The tips panel rl is shown only on the first display ever, because the flag in CacheUtil
        // is cleared right after it is read.
        if (CacheUtil.isFirstShowTips) {
            mDatabind.rl.visibility = View.VISIBLE
            CacheUtil.isFirstShowTips = false
        } else {
            mDatabind.rl.visibility = View.GONE
        }

        // rvRight is not set up here; onItemClick initialises it with either recommendAdapter or
        // rightAdapter, depending on the left row chosen.
        mDatabind.rvLeft.init(LinearLayoutManager(requireContext()), leftAdapter)
        mDatabind.rvSearch.init(LinearLayoutManager(requireContext()), searchAdapter)

        leftAdapter.setOnItemClickListener(this)
        rightAdapter.setOnItemClickListener(this)
        searchAdapter.setOnItemClickListener(this)
        recommendAdapter?.setOnItemAllClickListener(this)

        // On each edit, keeps only child tags (tag_name differs from parent_name) whose tag_name
        // contains the search text. For example, with text "ab", {tag_name "abc", parent "x"} is
        // kept and {tag_name "x", parent "x"} is dropped. Empty text matches every child and sets
        // hasSearch to false. Results are deduplicated by the "id" field before display.
        mDatabind.etSelectSearch.addTextChangedListenerDsl {
            afterTextChanged {
                viewmodel.hasSearch.value = viewmodel.searchText.value.length > 0
                val allsearch = ArrayList<CricleTBean.Data>()
                viewmodel.searchlist.forEach {
                    if (it.tag_name != it.parent_name) {
                        if (it.tag_name!!.contains(viewmodel.searchText.value)) {
                            allsearch.add(it)
                        }
                    }
                }
                //去重
                val uniqueSearch = ListUtil.removeRepeat(allsearch, "id")
                searchAdapter.setList(uniqueSearch)
            }
        }


    }

    override fun createObserver() {

        portvm.tag.observe(this) {
            parseState(it, { result ->
                if (viewmodel.childmap.isEmpty()) {
                    val oneLevel = ArrayList<CricleTBean.Data>()
                    val bdList = ArrayList<CricleTBean.Data>()
                    val etcList = ArrayList<CricleTBean.Data>()

                    (result.data as ArrayList<CricleTBean.Data>).forEach {
                        // One item can land in several lists: top level when tag_name equals
                        // parent_name, bdList when parent_id is 4, etcList when parent_id is 1.
                        // The last two become the recommend entries with keys 0 and 1.
                        if (it.tag_name == it.parent_name) {
                            oneLevel.add(it)
                        }
                        if (it.parent_id == 4) {
                            bdList.add(it)
                        }
                        if (it.parent_id == 1) {
                            etcList.add(it)
                        }
                    }
                    viewmodel.alllist.add(RecommendAllBean(0, bdList))
                    viewmodel.alllist.add(RecommendAllBean(1, etcList))

                    searchAdapter.setList(result.data)
                    viewmodel.leftlist = Utils.groupByCode(result.data)
                    // With handle 1 or 2, and the first group's id equal to 1, that group is
                    // swapped for an empty "推荐" placeholder and any group named "推荐圈子" is removed.
                    // Handle 2 then puts the original first group back at index 1. Trace: [A(id
                    // 1), B, 推荐圈子] becomes [推荐, B], and with handle 2 it becomes [推荐, A]. Index 1
                    // must exist for handle 2.
                    if ((requireArguments().getInt("handle") == 1 || requireArguments().getInt("handle") == 2) && viewmodel.leftlist.isNotEmpty()) {
                        val bean = viewmodel.leftlist[0]
                        if (viewmodel.leftlist[0].id == 1) {
                            viewmodel.leftlist.removeAt(0)

                            viewmodel.leftlist.add(
                                0,
                                CircleAssBean(0, "推荐", ArrayList<AssList>(), false)
                            )

                            for ((index, value) in viewmodel.leftlist.withIndex()) {
                                if (value.name == "推荐圈子") {
                                    viewmodel.leftlist.removeAt(index)
                                    break
                                }
                            }
                            if (requireArguments().getInt("handle") == 2){
                                viewmodel.leftlist.removeAt(1)
                                viewmodel.leftlist.add(1,bean)
                            }
                        }
                    }
                    // Assumes groupByCode returned at least one group; the first is marked
                    // selected for the left adapter to highlight.
                    viewmodel.leftlist[0].select = true
                    leftAdapter.setList(viewmodel.leftlist)
                    try {
                        // Posted so that the first row exists after layout. Clicking it runs
                        // onItemClick, which sets up rvRight and fills the right column. Without
                        // it, the right side stays empty on this path.
                        mDatabind.rvLeft.post {
                            if (mDatabind.rvLeft.getChildAt(0) != null) {
                                mDatabind.rvLeft.getChildAt(0).performClick()
                            }
                        }
                    } catch (e: Exception) {

                    }

                    // Saved last; the search watcher filters this list.
                    viewmodel.searchlist = result.data!!
                }
            })
        }
        // Unlike the portvm path, the search list shows only top-level items, and the right column
        // is filled directly from the first group. A non-zero result code only shows the server
        // message.
        viewmodel.tag.observe(this) { resultState ->
            parseState(resultState, { result ->
                if (result.code == 0) {
                    if (viewmodel.childmap.isEmpty()) {
                        val oneLevel = ArrayList<CricleTBean.Data>()

                        (result.data as ArrayList<CricleTBean.Data>).forEach {
                            if (it.tag_name == it.parent_name) {
                                oneLevel.add(it)
                            }
                        }
                        searchAdapter.setList(oneLevel)
                        viewmodel.leftlist = Utils.groupByCode(result.data)
                        viewmodel.leftlist[0].select = true
                        leftAdapter.setList(viewmodel.leftlist)
                        rightAdapter.setList(viewmodel.leftlist[0].list)
                        viewmodel.searchlist = result.data!!
                    }
                } else {
                    ToastUtils.show(result.message)
                }
            })
        }

    }

    /**
     * Works out which host activity's shared viewmodel gets the result. Left-column taps do not
     * need one, but right and search taps rely on the host being one of the four listed
     * activities, because of the !! below.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        var viewModel: BasePortFragmentViewModel? = null
        if (requireActivity() is WebviewActivity) {
            viewModel = (requireActivity() as WebviewActivity).viewmodel
        } else if (requireActivity() is AddPortsNewActivity) {
            viewModel = (requireActivity() as AddPortsNewActivity).viewmodel
        } else if (requireActivity() is PortDetailListActivity) {
            viewModel = (requireActivity() as PortDetailListActivity).viewmodel
        } else if (requireActivity() is PortsDetailActivity) {
            viewModel = (requireActivity() as PortsDetailActivity).viewmodel
        }
        // Clears every selection flag, then marks the tapped row, so exactly one left row is
        // highlighted after notifyDataSetChanged.
        if (adapter is CircleSelectLeftAdapter) {
            viewmodel.leftlist.forEach {
                it.select = false
            }
            viewmodel.leftlist[position].select = true

            // Only position 0 holding the "推荐" placeholder switches rvRight to recommendAdapter
            // with alllist; every other row shows that group's own tag list.
            if (viewmodel.leftlist[0].name == "推荐" && position == 0) {
                mDatabind.rvRight.init(LinearLayoutManager(requireContext()), recommendAdapter)
                recommendAdapter.setList(viewmodel.alllist)
            } else {
                mDatabind.rvRight.init(LinearLayoutManager(requireContext()), rightAdapter)
                rightAdapter.setList(viewmodel.leftlist[position].list)
            }
            leftAdapter.notifyDataSetChanged()
        } else if (adapter is CircleSelectRightAdapter) {

            // The tag id is passed as both of the first two ResultCircleTag values. Setting the
            // host LiveData is how the chosen tag leaves this sheet.
            viewModel!!.circleTag.value = ResultCircleTag(
                rightAdapter.data[position].id.toString(),
                rightAdapter.data[position].id.toString(),
                rightAdapter.data[position].tag_name,
                rightAdapter.data[position].vip_show,
                rightAdapter.data[position].tp
            )
            dismiss()
        } else {
            // Any adapter other than the left and right ones is handled as the search list, so
            // position indexes searchAdapter.data.
            viewModel!!.circleTag.value = ResultCircleTag(
                searchAdapter.data[position].id.toString(),
                searchAdapter.data[position].id.toString(),
                searchAdapter.data[position].tag_name!!,
                searchAdapter.data[position].vip_show,
                searchAdapter.data[position].tp
            )
            dismiss()
        }


    }

    /**
     * Called by recommendAdapter with the tapped item itself rather than a position. It publishes
     * the same ResultCircleTag shape as the other paths and closes the sheet.
     */
    override fun itemClick(v: View, data: CricleTBean.Data) {
        var viewModel: BasePortFragmentViewModel? = null
        if (requireActivity() is WebviewActivity) {
            viewModel = (requireActivity() as WebviewActivity).viewmodel
        } else if (requireActivity() is AddPortsNewActivity) {
            viewModel = (requireActivity() as AddPortsNewActivity).viewmodel
        } else if (requireActivity() is PortDetailListActivity) {
            viewModel = (requireActivity() as PortDetailListActivity).viewmodel
        } else if (requireActivity() is PortsDetailActivity) {
            viewModel = (requireActivity() as PortsDetailActivity).viewmodel
        }
        viewModel!!.circleTag.value = ResultCircleTag(
            data.id.toString(),
            data.id.toString(),
            data.tag_name!!,
            data.vip_show,
            data.tp
        )
        dismiss()
    }

    override fun layoutId(): Int = R.layout.fragment_select_circle

    /**
     * Bound into the layout through mDatabind.setClick; dis closes the sheet, and clear hides the
     * keyboard and empties the search text.
     */
    inner class ProxyClick() {
        fun dis() {
            dismiss()
        }

        fun clear() {
            KeyBoardUtils.closeKeybord(mDatabind.etSelectSearch, requireContext())
            viewmodel.searchText.value = ""
        }

    }

    companion object {
        /**
         * The handle stored here is read with requireArguments in the portvm observer, so creating
         * the fragment without this factory would make that read throw.
         */
        fun newInstance(handle : Int): SelectCircleFragment {
            val args = Bundle()
            val fragment = SelectCircleFragment()
            fragment.arguments = args
            args.putInt("handle",handle)
            return fragment
        }
    }

}
