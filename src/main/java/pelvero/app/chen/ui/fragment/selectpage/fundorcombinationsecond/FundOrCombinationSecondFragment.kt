/*
 * Shows the signed-in user's followed combinations for one group tab, with a pull-to-refresh list,
 * a two-column sort header, and separate empty and logged-out layouts. The group id is looked up
 * in the activity-shared AllSelectViewModel.groupMap by the "page" argument, then passed to
 * viewmodel.getFollowList. The followList observer fills the adapter and stamps each row with its
 * server position. It then reassigns the two sort states, and their observers reorder
 * viewmodel.loadList in place and push it to the adapter. Long-press hands the row to
 * viewmodel.createPop, and a tap opens the row's detail page in WebviewActivity.
 */
package pelvero.app.chen.ui.fragment.selectpage.fundorcombinationsecond

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnItemLongClickListener
import com.hjq.toast.ToastUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import pelvero.app.chen.R
import pelvero.app.chen.base.BaseFragment
import pelvero.app.chen.databinding.FragmentFundOrCombinationSecondBinding
import pelvero.app.chen.ext.init
import pelvero.app.chen.model.OptionalBean
import pelvero.app.chen.network.WebUrlConfig
import pelvero.app.chen.ui.adapter.CombinationAdapter
import pelvero.app.chen.ui.page.main.MainViewModel
import pelvero.app.chen.ui.page.web.WebviewActivity
import pelvero.app.chen.utils.CacheUtil
import pelvero.app.chen.utils.VibrateHelp
import pelvero.app.chen.viewmodel.AllSelectViewModel
import pelvero.app.chen.weights.LoadingDialog
import me.hgj.jetpackmvvm.ext.parseState

/**
 * The fragment is its own refresh, item-click and item-long-click listener, and initView registers
 * it for all three.
 */
class FundOrCombinationSecondFragment : BaseFragment<FundOrCombinationSecondViewModel, FragmentFundOrCombinationSecondBinding>(), OnRefreshListener, OnItemLongClickListener, OnItemClickListener {

    override fun layoutId() = R.layout.fragment_fund_or_combination_second

    /**
     * Activity-scoped, so setting oneKeyLogin here reaches whatever observes it at activity level.
     */
    val mainViewModel: MainViewModel by activityViewModels()
    /**
     * Fragment-scoped state holder for the group id, both sort states, the loaded and sorted
     * lists, and the network results observed in createObserver.
     */
    val viewmodel by viewModels<FundOrCombinationSecondViewModel>()
    /**
     * Activity-scoped and shared across tabs: groupMap supplies this tab's group id, and
     * combinationListSize is written back after each successful fetch.
     */
    val asviewModel: AllSelectViewModel by activityViewModels()
    /**
     * Starts empty; rows arrive only through setList calls in the observers.
     */
    val adapter by lazy {
        CombinationAdapter(arrayListOf())
    }

    /**
     * Bound to the layout through mDatabind.click, so the layout's sort headers and buttons call
     * into these handlers.
     */
    inner class ProxyClick {

        /**
         * Cycles the first column through 0, 1, 2, then back to 0: original order, descending,
         * ascending. Resetting rightTwoState first also fires its observer, which puts rows back
         * in index order. Only one column's sort is active at a time, and each state observer
         * dismisses the loading dialog shown here.
         */
        fun rightFirstClick() {
            loading.show()
            viewmodel.rightTwoState.value = 0 // 左边点击，第二个恢复默认
            when (viewmodel.rightFirstState.value) {
                0 -> viewmodel.rightFirstState.value = 1
                1 -> viewmodel.rightFirstState.value = 2
                2 -> viewmodel.rightFirstState.value = 0
            }
            // The non-null assertion throws if groupMap has no entry for this page; unlike
            // initView and onResume, nothing here catches it.
            viewmodel.id = asviewModel.groupMap[requireArguments().getInt("page")]!!
        }

        /**
         * Same three-state cycle as rightFirstClick, applied to the second column; it resets the
         * first column to 0.
         */
        fun rightTwoClick() {
            loading.show()
            viewmodel.rightFirstState.value = 0  // 第一个恢复默认
            when (viewmodel.rightTwoState.value) {
                0 -> viewmodel.rightTwoState.value = 1
                1 -> viewmodel.rightTwoState.value = 2
                2 -> viewmodel.rightTwoState.value = 0
            }
            viewmodel.id = asviewModel.groupMap[requireArguments().getInt("page")]!!
        }

        /**
         * Passes the event tag to statemodel.click, then opens WebviewActivity on the page built
         * by WebUrlConfig.createCompose.
         */
        fun create() {
            statemodel.click("140008_自选-批量导入", 0)
            val intent = Intent()
            intent.setClass(requireContext(), WebviewActivity::class.java)
            intent.putExtra("url", WebUrlConfig.createCompose("140008", requireActivity()))
            startActivity(intent)
        }

        /**
         * Same pattern as create, but the URL comes from WebUrlConfig.spHall.
         */
        fun hall() {
            statemodel.click("170000_实盘大厅页面", 0)
            val intent = Intent()
            intent.setClass(requireContext(), WebviewActivity::class.java)
            intent.putExtra("url", WebUrlConfig.spHall("170000", requireActivity()))
            startActivity(intent)
        }

    }


    companion object {
        /**
         * "page" is the key every groupMap lookup in this fragment reads back through
         * requireArguments().
         */
        fun newInstance(groupid: String, page: Int): FundOrCombinationSecondFragment {
            val bundle = Bundle()
            val fragment = FundOrCombinationSecondFragment()
            bundle.putString("id", groupid)
            bundle.putInt("page", page)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The layout binds to viewmodel, so the sort-header LiveData values set in the followList
        // observer show up directly in the view.
        mDatabind.setData(viewmodel)
        mDatabind.click = ProxyClick()
        // loading must exist before any observer or click handler calls show or dismiss on it.
        loading = LoadingDialog(requireActivity())
        mDatabind.refresh.setOnRefreshListener(this)
        // The catch leaves viewmodel.id unchanged when groupMap has no entry for this page, so the
        // fetch below uses whatever id the view model already held.
        try {
            mDatabind.rcName.itemAnimator = null
            mDatabind.rcName.init(LinearLayoutManager(requireContext()), adapter)
            viewmodel.id = asviewModel.groupMap[requireArguments().getInt("page")]!!
        } catch (e: Exception) {

        }

        // Logged out shows only the login prompt; logged in fetches the list and shows the refresh
        // container, with the empty layout left to the followList observer.
        if (CacheUtil.user == null) {
            mDatabind.refresh.visibility = View.GONE
            mDatabind.layoutEmptyCombination.nsv.visibility = View.GONE
            mDatabind.layoutUnlogin.nsv.visibility = View.VISIBLE
        } else {
            viewmodel.getFollowList(viewmodel.id)
            mDatabind.refresh.visibility = View.VISIBLE
            mDatabind.layoutEmptyCombination.nsv.visibility = View.GONE
            mDatabind.layoutUnlogin.nsv.visibility = View.GONE
        }

        mDatabind.layoutEmptyCombination.btnAddCreate.setOnClickListener {
            // ProxyClick keeps no state, so a fresh instance behaves the same as the one bound to
            // the layout.
            ProxyClick().create()
        }
        mDatabind.layoutEmptyCombination.btnAddHall.setOnClickListener {
            ProxyClick().hall()
        }

        mDatabind.layoutUnlogin.btnLogin.setOnClickListener {
            mainViewModel.oneKeyLogin.value = true
        }



        //各种监听
        mDatabind.rcName.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Newstate 0 is RecyclerView's idle state, so newSlide is true only while the list
                // is being dragged or is settling.
                statemodel.newSlide.value = newState != 0
            }
        })

        adapter.setOnItemLongClickListener(this)
        adapter.setOnItemClickListener(this)

    }


    /**
     * Left empty; this fragment drives its own LoadingDialog instead of these hooks.
     */
    override fun dismissLoading() {
    }

    override fun showLoading(message: String) {
    }

    /**
     * Refetches on every resume while logged in. The dialog appears only when the adapter has no
     * rows yet, so returning to a filled list refreshes without blocking it.
     */
    override fun onResume() {
        super.onResume()
        try {
            if (CacheUtil.user != null) {
                viewmodel.id = asviewModel.groupMap[requireArguments().getInt("page")]!!
                viewmodel.getFollowList(viewmodel.id)
                //列表还没有数据时需要loading
                if (adapter.data == null || adapter.data.size == 0) {
                    loading.show()
                }
            }
        } catch (e: Exception) {

        }

    }

    /**
     * Registers every LiveData observer against this fragment's lifecycle; initView and the click
     * handlers only set values that these observers react to.
     */
    override fun createObserver() {

        //监听登录状态
        statemodel.login.observe(this) {
            //登录
            if (it) {
                // On login, swap to the list container, jump to the top and fetch this tab's
                // group.
                mDatabind.layoutEmptyCombination.nsv.visibility = View.GONE
                mDatabind.layoutUnlogin.nsv.visibility = View.GONE
                mDatabind.refresh.visibility = View.VISIBLE
                mDatabind.rcName.scrollToPosition(0)
                viewmodel.id = asviewModel.groupMap[requireArguments().getInt("page")]!!
                viewmodel.getFollowList(viewmodel.id)

            } else {
                try {
                    mDatabind.refresh.visibility = View.GONE
                    mDatabind.layoutEmptyCombination.nsv.visibility = View.GONE
                    mDatabind.layoutUnlogin.nsv.visibility = View.VISIBLE
                } catch (e: Exception) {
                    println(e)
                }

            }
        }

        //我的自选成功回调
        viewmodel.followList.observe(this, Observer { resultState ->
            parseState(resultState, {
                // The refresh spinner is closed for every response code, not only for code 0.
                mDatabind.refresh.finishRefresh()
                mDatabind.refresh.finishLoadMore()
                if (it.code == 0) {
                    try {
                        // If the response has no bottom detail, the text view keeps its previous
                        // text instead of failing the whole update.
                        mDatabind.tv.text = it.data.param_bottom_detail
                    } catch (e: Exception) {

                    }

                    // Other tabs and screens can read the latest row count from the shared view
                    // model.
                    asviewModel.combinationListSize = it.data.list.size

                    // The empty layout shows whenever the response is empty, and any rows still
                    // held by the adapter are cleared.
                    if (it.data.list.size == 0) {
                        adapter.setList(it.data.list)
                        mDatabind.layoutEmptyCombination.nsv.visibility = View.VISIBLE
                        mDatabind.rl.visibility = View.GONE
                        mDatabind.rl2.visibility = View.GONE
                        mDatabind.cl.visibility = View.GONE
                        loading.dismiss()
                    } else {

                        mDatabind.rl.visibility = View.VISIBLE
                        mDatabind.rl2.visibility = View.VISIBLE
                        mDatabind.cl.visibility = View.VISIBLE
                        mDatabind.layoutEmptyCombination.nsv.visibility = View.GONE

                        // Records server order so state 0 can restore it. For example, rows A, B,
                        // C get 0, 1, 2; after a descending sort gives C, A, B, sorting by index
                        // returns A, B, C.
                        it.data.list.forEachIndexed { index, optionalBean ->
                            optionalBean.index = index
                        }
                        // loadList is the response list itself, and the state observers sort this
                        // same object in place.
                        viewmodel.loadList = it.data.list
                        adapter.setList(viewmodel.loadList)

                        viewmodel.gsjzName.value = it.data.param
                        viewmodel.zxjzName.value = "最新净值"
                        viewmodel.zxjz.value = it.data.new_date
                        viewmodel.gsjz.value = it.data.param_date


                        // Reassigning a LiveData value redispatches it even when unchanged, which
                        // reapplies the active sort to the fresh rows. For example,
                        // rightFirstState 1 re-sorts the new list by nav_dt1 descending. When both
                        // are 0, both observers restore index order and dismiss the dialog.
                        if (viewmodel.rightFirstState.value == 0 && viewmodel.rightTwoState.value == 0) { //第一次，都是默认
                            viewmodel.list = it.data.list
                            viewmodel.rightTwoState.value = 0
                            viewmodel.rightFirstState.value = 0
                        } else if (viewmodel.rightFirstState.value != 0) {
                            viewmodel.rightTwoState.value = 0
                            viewmodel.rightFirstState.value = viewmodel.rightFirstState.value
                        } else if (viewmodel.rightTwoState.value != 0) {
                            viewmodel.rightFirstState.value = 0
                            viewmodel.rightTwoState.value = viewmodel.rightTwoState.value
                        }

                    }
                } else if (it.code == 9999) {
                    // Code 9999 clears the cached user, so the next onResume skips fetching; the
                    // visible layout is not switched here.
                    CacheUtil.user = null
                    loading.dismiss()
                } else {
                    ToastUtils.show(it.message)
                    loading.dismiss()
                }
            }, {
                // On a failed request, close both spinners and the dialog and show the error text,
                // leaving the current rows in place.
                mDatabind.refresh.finishRefresh()
                mDatabind.refresh.finishLoadMore()
                loading.dismiss()
                ToastUtils.show(it.errorMsg)
            })
        })

        //最新净值点击排序
        viewmodel.rightFirstState.observe(this, Observer { it ->
            when (it) {
                // State 0 restores server order through the index stamped in the followList
                // observer.
                0 -> {
                    mDatabind.iv1.setImageResource(R.mipmap.icon_toup)
                    mDatabind.iv2.setImageResource(R.mipmap.icon_todown)
                    // With zero or one row there is nothing to reorder, but setList and dismiss
                    // below still run.
                    if (viewmodel.loadList.size > 1)
                        viewmodel.loadList.sortBy {
                            it.index
                        }

                }
                1 -> {
                    println(viewmodel.loadList)
                    mDatabind.iv1.setImageResource(R.mipmap.icon_toup)
                    mDatabind.iv2.setImageResource(R.mipmap.icon_todown_red)
                    if (viewmodel.loadList.size > 1)
                        viewmodel.loadList.sortByDescending {
                            // "--" becomes -999999999, so rows without a value sink to the bottom
                            // in descending order and rise to the top in ascending order.
                            if (it.nav_dt1 == "--") "-999999999".toDouble() else it.nav_dt1.toDouble()
                        }
                }

                2 -> {
                    mDatabind.iv1.setImageResource(R.mipmap.icon_toup_red)
                    mDatabind.iv2.setImageResource(R.mipmap.icon_todown)
                    if (viewmodel.loadList.size > 1)
                        viewmodel.loadList.sortBy {
                            if (it.nav_dt1 == "--") "-999999999".toDouble() else it.nav_dt1.toDouble()
                        }

                }
            }
            // Every state change pushes loadList to the adapter and then records the adapter's
            // data as viewmodel.list, which the updatesort observer later reapplies.
            adapter.setList(viewmodel.loadList)
            viewmodel.list = adapter.data as ArrayList<OptionalBean>
            loading.dismiss()
        })

        //涨跌幅点击排序
        viewmodel.rightTwoState.observe(this, Observer {
            // Mirrors the rightFirstState observer, but sorts by zdf and swaps the iv3/iv4 arrows.
            when (it) {
                0 -> {
                    mDatabind.iv3.setImageResource(R.mipmap.icon_toup)
                    mDatabind.iv4.setImageResource(R.mipmap.icon_todown)
                    if (viewmodel.loadList.size > 1)
                        viewmodel.loadList.sortBy {
                            it.index
                        }
                }

                1 -> {
                    mDatabind.iv3.setImageResource(R.mipmap.icon_toup)
                    mDatabind.iv4.setImageResource(R.mipmap.icon_todown_red)
                    if (viewmodel.loadList.size > 1)
                        viewmodel.loadList.sortByDescending {
                            if (it.zdf == "--") "-999999999".toDouble() else it.zdf.toDouble()
                        }

                }

                2 -> {
                    mDatabind.iv3.setImageResource(R.mipmap.icon_toup_red)
                    mDatabind.iv4.setImageResource(R.mipmap.icon_todown)
                    if (viewmodel.loadList.size > 1)
                        viewmodel.loadList.sortBy {
                            if (it.zdf == "--") "-999999999".toDouble() else it.zdf.toDouble()
                        }
                }
            }
            adapter.setList(viewmodel.loadList)
            viewmodel.list = adapter.data as ArrayList<OptionalBean>
            loading.dismiss()
        })


        //取消自选成功回调
        viewmodel.optionalfollow.observe(this) { resultState ->
            parseState(resultState, {
                ToastUtils.show(it.message)
                if (it.code == 0) {
                    viewmodel.getFollowList(viewmodel.id)
                }
            })
        }

        // Closes the dialog, then on code 0 reapplies viewmodel.list to the adapter; any other
        // code only shows the message.
        viewmodel.updatesort.observe(this) { resultState ->
            parseState(resultState, {
                loading.dismiss()
                if (it.code == 0) {
                    adapter.setList(viewmodel.list)
                } else {
                    ToastUtils.show(it.message)
                }

            })
        }
    }

    /**
     * 刷新
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        // The refresh spinner started by this gesture is closed by the followList observer, on
        // both success and failure.
        viewmodel.id = asviewModel.groupMap[requireArguments().getInt("page")]!!
        viewmodel.getFollowList(viewmodel.id)
    }

    /**
     * 长按功能弹窗
     */
    override fun onItemLongClick(at: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean {
        // Stores the pressed position on viewmodel, then gives createPop the adapter, the anchor
        // view, statemodel and the loading dialog. Returning true consumes the long press so
        // onItemClick does not also fire.
        VibrateHelp.vSimple(requireActivity(), 100)
        viewmodel.position = position
        viewmodel.createPop(adapter, requireActivity(), view, statemodel, loading)
        return true
    }

    /**
     * 点击item事件
     */
    override fun onItemClick(at: BaseQuickAdapter<*, *>, view: View, position: Int) {
        statemodel.click("6000209_实盘页-实盘详情", 0)
        val intent = Intent()
        intent.setClass(requireContext(), WebviewActivity::class.java)
        // Rows with tp 0 open the composeItem page; every other tp opens spItem. Both use the row
        // id and the same tag.
        if ((adapter.data[position] as OptionalBean).tp == 0) //分仓组合
        {
            intent.putExtra("url", WebUrlConfig.composeItem((adapter.data[position] as OptionalBean).id, "700003000", requireActivity()))
        } else {
            intent.putExtra("url", WebUrlConfig.spItem((adapter.data[position] as OptionalBean).id, "700003000", requireActivity()))
        }
        startActivity(intent)
    }


}
