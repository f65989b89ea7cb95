/*
 * Shows one watch-list group of funds as a vertical list whose rows share a horizontally scrolling
 * column area, with a header row of sortable columns above it. Lifecycle hooks, pull-to-refresh
 * and header taps resolve the group id through the activity-scoped AllSelectViewModel's fundMap
 * and then call getFollowList on this fragment's own ViewModel. Results come back through LiveData
 * observers, which either hand them to parseState handlers or reorder loadList in place. The
 * adapter is built over viewmodel.loadList itself, so every sort, delete or flag change is made to
 * that list and then announced with notify calls. Comparison (PK) mode, group editing and deletion
 * are coordinated through shared LiveData on AllSelectViewModel and statemodel. The three
 * observers registered with observeForever must be removed in onDestroy.
 */
package pelvero.app.chen.ui.fragment.selectpage.fundorcombination

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.hjq.toast.ToastUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import pelvero.app.chen.R
import pelvero.app.chen.base.BaseFragment
import pelvero.app.chen.databinding.FragmentFundOrCombinationBinding
import pelvero.app.chen.ext.init
import pelvero.app.chen.model.GroupData
import pelvero.app.chen.model.PositionTableData
import pelvero.app.chen.model.tagInfoSelect
import pelvero.app.chen.network.WebUrlConfig
import pelvero.app.chen.pop.PopAddGroup
import pelvero.app.chen.pop.PopSelectDelete
import pelvero.app.chen.ui.adapter.FundOrCombinationBasicAdapter
import pelvero.app.chen.ui.adapter.FundTopAdapter
import pelvero.app.chen.ui.page.main.MainViewModel
import pelvero.app.chen.ui.page.search.SearchActivity
import pelvero.app.chen.ui.page.web.WebviewActivity
import pelvero.app.chen.utils.ActivityCollector
import pelvero.app.chen.utils.CacheUtil
import pelvero.app.chen.utils.KeyBoardUtils
import pelvero.app.chen.utils.VibrateHelp
import pelvero.app.chen.viewmodel.AllSelectViewModel
import pelvero.app.chen.weights.LinearLayoutManagerWrapper
import pelvero.app.chen.weights.LoadingFundDialog
import pelvero.app.chen.weights.dialog.RoundCornerDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.hgj.jetpackmvvm.ext.parseState
import java.util.ArrayList
import java.util.HashMap

/**
 * Acts as the listener for pull-to-refresh, the add-group popup, header-column clicks, per-row
 * callbacks from the list adapter and the delete popup, so every user action on this page arrives
 * as an override on this class.
 */
class FundOrCombinationFragment : BaseFragment<FundOrCombinationViewModel, FragmentFundOrCombinationBinding>(), OnRefreshListener, PopAddGroup.groupdolistener, OnItemClickListener, FundOrCombinationBasicAdapter.OnTabScrollViewListener, PopSelectDelete.selectDeleteListener {

    val asviewModel :AllSelectViewModel by activityViewModels()  //全局的一个ViewModel，用于共享数据

    /**
     * Built in initView over viewmodel.loadList, so the list and the adapter always see the same
     * row objects.
     */
    lateinit var adapter: FundOrCombinationBasicAdapter//列表Adapter
    /**
     * Set from requireContext in initView and used afterwards for dialogs, intents and web pages;
     * as a lateinit it must not be read before initView runs.
     */
    lateinit var cl: Context
    var deletePop: PopSelectDelete? = null//删除弹窗
    /**
     * Holds the "fid" argument widened from Int to Long.
     */
    var key:Long=0
    /**
     * Keeps the scroll-to-row polling coroutine so that a new one can cancel the previous one and
     * onDestroy can stop it.
     */
    private var rowPollJob: Job? = null
    lateinit var loadfunding: LoadingFundDialog //有关于Loading的View
    val mainViewModel : MainViewModel by activityViewModels()

    /**
     * Adapter for the horizontal header row; it starts with an empty list, and each item's state
     * field drives the sort cycle in onItemClick.
     */
    val topAdapter:FundTopAdapter by lazy {
        FundTopAdapter(arrayListOf())
    }

    /**
     * Scoped to this fragment, so each group page keeps its own loadList, sort state and stored
     * position.
     */
    val viewmodel: FundOrCombinationViewModel by viewModels()

    override fun layoutId(): Int {
        return R.layout.fragment_fund_or_combination
    }


    companion object{
        /**
         * Packs the group id string under "id", the display name under "name", the numeric id
         * under "fid" and the flag under "is_guan"; initView, onResume, onItemClick and
         * itemLongClickListener read these back with requireArguments, which throws if no bundle
         * was set.
         */
        fun newInstance(id: Int,is_guan: Int,groupid:String,name:String): FundOrCombinationFragment{
            val bundle = Bundle()
            val fragment = FundOrCombinationFragment()
            bundle.putString("id",groupid)
            bundle.putString("name",name)
            bundle.putInt("fid",id)
            bundle.putInt("is_guan",is_guan)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initView(savedInstanceState: Bundle?) {

        cl= requireContext()

        loadfunding = LoadingFundDialog(cl)

        // The same "fid" value feeds both key and viewmodel.fid, which later selects the group id
        // from fundMap.
        key= requireArguments().getInt("fid").toLong()
        viewmodel.fid=requireArguments().getInt("fid")
        viewmodel.is_guan=requireArguments().getInt("is_guan")

        mDatabind.data = viewmodel
        mDatabind.click = ProxyClick()
        mDatabind.root.findViewById<View>(R.id.tv_pk_word).setOnClickListener { mDatabind.ivPk.performClick() } // the word PK does what its icon does

        deletePop = PopSelectDelete(cl)
        deletePop!!.setOnSelectDeleteListener(this)

        // 删除item时 闪动
        (mDatabind.rcName.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // Without a cached user only the login prompt is shown and no list request is made here.
        if (CacheUtil.user == null) {
            mDatabind.refresh.visibility = View.GONE
            mDatabind.layoutEmptyFund.nsv.visibility = View.GONE
            mDatabind.layoutUnlogin.nsv.visibility = View.VISIBLE
        } else {
            mDatabind.refresh.visibility = View.VISIBLE
            mDatabind.layoutEmptyFund.nsv.visibility = View.GONE
            mDatabind.layoutUnlogin.nsv.visibility = View.GONE

            // The !! throws if the "id" argument is absent, so the fragment has to be created
            // through newInstance.
            viewmodel.id=requireArguments().getString("id")!!

            // Requests the default order (state 0) only when loadList is empty; otherwise the rows
            // already held by the ViewModel are shown without a request.
            if (viewmodel.loadList.size == 0) {
                viewmodel.getFollowList(this,viewmodel.id ,0)
            }
        }
        adapter = FundOrCombinationBasicAdapter(requireActivity(),viewmodel.loadList)
        // lpv drives the vertical fund list and is used later for the first visible position and
        // for scrollToPositionWithOffset; lp lays out the header row horizontally.
        lpv = LinearLayoutManagerWrapper(requireContext())
        lpv.setAutoMeasureEnabled(false)
        (mDatabind.rcName.itemAnimator as SimpleItemAnimator).removeDuration = 0
        (mDatabind.rcName.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false //动画
        mDatabind.rcName.layoutManager = lpv
        lp = LinearLayoutManagerWrapper(cl)
        lp.orientation = LinearLayoutManager.HORIZONTAL
        mDatabind.rvTop.init(lp, topAdapter)
        mDatabind.rcName.adapter = adapter
        mDatabind.refresh.setOnRefreshListener(this)
        adapter.setOnTabScrollViewListener(this)
        topAdapter.setOnItemClickListener(this)

        mDatabind.rcName.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Reapplies the adapter's stored horizontal offset to every cached row holder on
                // each vertical scroll, so rows bound during the scroll line up with the others.
                val recyclerViewHolder = adapter.recyclerViewHolder
                if (recyclerViewHolder != null){
                    for (holder in recyclerViewHolder) {    // 让每个滑动列表联动
                        holder.hsl.scrollTo(adapter.offestX, 0)
                    }
                }
                val lastItemPosition = lpv.findFirstVisibleItemPosition()
                // showItem changes only when scrolling down (dy > 0), the first visible position
                // differs from the stored one and exactly 20 rows remain from it to the end: with
                // 50 rows and position 30 first visible, 50 - 30 = 20, so showItem becomes 30; at
                // position 31 the gap is 19 and nothing is stored.
                if (viewmodel.showItem == lastItemPosition || viewmodel.loadList.size - lastItemPosition != 20 || dy <= 0) {
                } else {
                    viewmodel.showItem = lastItemPosition
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Publishes true while the list is being dragged or settling and false once it is
                // idle.
                statemodel.newSlide.value=newState != RecyclerView.SCROLL_STATE_IDLE
            }
        })

        // Dragging the header strip stores its x offset in viewmodel.scorllx and moves every
        // cached row to the same offset, with the vertical offset always forced to 0.
        mDatabind.hsl.setOnCustomScrollChangeListener{_ , l, _, _, _ ->
            viewmodel.scorllx=l

            val recyclerViewHolder = adapter.recyclerViewHolder
            if (recyclerViewHolder != null){ // 让每个滑动列表联动
                for (holder : FundOrCombinationBasicAdapter.ViewHolder in recyclerViewHolder) {
                    holder.hsl.scrollTo(l, 0)
                }
            }
        }

        mDatabind.layoutUnlogin.btnLogin.setOnClickListener {
            // Only flags oneKeyLogin on the activity's MainViewModel; this fragment does not log
            // in itself.
            mainViewModel.oneKeyLogin.value=true
        }

        // Opens search with the shared initialization value as "group_id"; the add() callback
        // opens the same screen without that extra.
        mDatabind.layoutEmptyFund.btnAddSearch.setOnClickListener {
            statemodel.click("140008_自选-批量导入",0)

            val intent = Intent(cl, SearchActivity::class.java)
            intent.putExtra("group_id", asviewModel.initialization)
            startActivity(intent)


        }

        mDatabind.layoutEmptyFund.btnAddPic.setOnClickListener {
            ActivityCollector.toWebActivity(
                    cl,
                    WebUrlConfig.batchSelect(asviewModel.initialization,"700003000",requireActivity())
            )
        }

        mDatabind.layoutUnlogin.btnLogin.setOnClickListener {
            mainViewModel.oneKeyLogin.value=true
        }
    }

    override fun onResume() {
        super.onResume()
        // Publishes this page's group id string as the shared top key, which the showLoading
        // lookup below and the submit observer use as their map key.
        asviewModel.top=requireArguments().getString("id")!!

        if (CacheUtil.user != null){
            mDatabind.layoutUnlogin.llEmpty.visibility=View.GONE
            // Setting hide to true leaves comparison mode whenever the page resumes with a
            // logged-in user, and it also triggers the hide observer.
            asviewModel.hide.value=true
            if (!CacheUtil.startFromHome){  //是否从首页启动
                // The !! throws if showLoading has no entry for this key. The flag is cleared
                // whether or not the dialog appeared, so later resumes skip this step until the
                // flag is set true again.
                if (asviewModel.showLoading[asviewModel.top]!!){    //是否显示拖延的Loading
                    if (!requireActivity().isDestroyed && viewmodel.loadList.size == 0) { //Activity是否摧毁  基金列表的size是否为0
                        loadfunding.show()
                    }
                    asviewModel.showLoading[asviewModel.top] = false
                }
            }
            // fundMap must hold an entry for fid or the !! throws; the reload passes the current
            // viewmodel.state, so the chosen column sort survives resuming.
            viewmodel.id=asviewModel.fundMap[viewmodel.fid]!!
            viewmodel.getFollowList(this,viewmodel.id,viewmodel.state)

        }else{
            //如果没有登陆
            if (!requireActivity().isDestroyed && CacheUtil.user != null && viewmodel.loadList.size == 0){
                loadfunding.show()
            }
            viewmodel.id = asviewModel.fundMap[viewmodel.fid]!!
            viewmodel.getFollowList(this,viewmodel.id,viewmodel.state)
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The polling loop runs on GlobalScope, which is not tied to this fragment, so it has to
        // be cancelled explicitly.
        rowPollJob?.cancel()
        // Observers added with observeForever stay active regardless of lifecycle, so they have to
        // be removed here or they would keep reaching this fragment's views after it is destroyed.
        if (refreshToObserver!=null){
            statemodel.refreshTo.removeObserver(refreshToObserver!!)
        }
        if (loginObserver!=null){
            statemodel.login.removeObserver(loginObserver!!)
        }
        if (observer!=null){
            statemodel.fundCountId.removeObserver(observer!!)
        }
    }


    override fun createObserver() {


        statemodel.windowState.observe(this){
            // Each windowState change reattaches lpv and the adapter to the fund list through the
            // init extension.
            mDatabind.rcName.init(lpv,adapter)
        }



        try {
             // On a fundCountId event, the row whose id equals the event id has its note_num
             // decremented for type 0 and incremented otherwise, e.g. "5" becomes "4" or "6", and
             // only that row is redrawn.
             observer = Observer {
                for ((index,data) in viewmodel.loadList.withIndex()){
                    // The inner try lets a non-numeric id or note_num skip that row without
                    // stopping the loop over the rest.
                    try {
                        // Rows with an empty note_num are left unchanged.
                        if (data.id==it.id.toInt() && data.note_num.length>0){
                            if (it.type==0){
                                data.note_num=(data.note_num.toInt()-1).toString()
                            }else{
                                data.note_num=(data.note_num.toInt()+1).toString()
                            }
                            adapter.notifyItemChanged(index)
                        }
                    }catch (ignored:Exception){

                    }

                }

            }
            statemodel.fundCountId.observeForever (observer!!)
        }catch (ignored:Exception){}


        try {
            //创建一个请求刷新的监听
             refreshToObserver = Observer { _ ->
                viewmodel.id = asviewModel.fundMap[viewmodel.fid]!!

                // Any refreshTo event reloads this page with its current sort state, re-resolving
                // the group id from fundMap each time.
                viewmodel.getFollowList(this,viewmodel.id,viewmodel.state)
            }
            statemodel.refreshTo.observeForever(refreshToObserver!!)
        }catch (ignored:Exception){}

        statemodel.fundrefresh.observe(this) {
            viewmodel.id=asviewModel.fundMap[viewmodel.fid]!!
            // Only the page whose group id equals the emitted value reacts, and it reloads through
            // the shared AllSelectViewModel rather than this fragment's ViewModel.
            if (it== viewmodel.id) {
                asviewModel.getFollowList(this,viewmodel.id,viewmodel.state)
            }
        }


        asviewModel.selectState.observe(this){
            viewmodel.id=asviewModel.fundMap[viewmodel.fid]!!
            // A selection-state change always requests the default order (state 0).
            viewmodel.getFollowList(this,viewmodel.id,0)
        }

        try {
            loginObserver = Observer {
                if (it){   //已登录，刷新这个页面的数据
                    try {
                        mDatabind.layoutEmptyFund.nsv.visibility = View.GONE
                        mDatabind.layoutUnlogin.nsv.visibility = View.GONE
                        requireActivity().runOnUiThread{
                            // Resets both the header strip and the list to their start before the
                            // reload, so the new data is shown from the top.
                            mDatabind.hsl.scrollTo(0, 0)
                            mDatabind.rcName.scrollToPosition(0)
                        }

                        viewmodel.id=asviewModel.fundMap[viewmodel.fid]!!

                        viewmodel.getFollowList(this,viewmodel.id,0)
                    }catch (err:Exception){
                        println(err)
                    }
                } else {
                    //未登录，显示登录提示
                    try {
                        mDatabind.layoutEmptyFund.nsv.visibility = View.GONE
                        mDatabind.layoutUnlogin.nsv.visibility = View.VISIBLE
                    }catch (err:Exception){
                        println(err)
                    }
                }
            }

            statemodel.login.observeForever(loginObserver!!)
        }catch (ignored:Exception){}

        viewmodel.followList.observe(this) { data ->
            mDatabind.refresh.finishRefresh()
            mDatabind.refresh.finishLoadMore()
            // parseState routes a success to the follow-list handler and an error to the error
            // handler, both built with this fragment.
            parseState(data, FundOrCombinationFollowListHandler(this), FundOrCombinationFollowListErrorHandler(this))
        }

        asviewModel.hide.observe(this){
            GlobalScope.launch { toggleListHiddenInBackground(this@FundOrCombinationFragment, it) } // the rows' checks go (true) or show (false)
            if (it){
                mDatabind.ivPk.setImageResource(R.mipmap.icon_pk)
            }
            // Only the page whose group id equals the shared initialization value starts polling
            // for a row to scroll to.
            if (asviewModel.initialization == viewmodel.id){
                rowPollJob?.cancel()
                // Polls getRowPosition every 200 ms until it returns something other than -1. It
                // then resets viewmodel.state to 0, waits another 200 ms, scrolls the list to that
                // row on the main thread and ends the loop.
                rowPollJob = GlobalScope.launch {
                    while (true) {
                        val id = viewmodel.getRowPosition()
                        if (id!=-1){
                            // Later reloads from onResume, onRefresh and refreshTo pass
                            // viewmodel.state, so after this point they request the default order.
                            viewmodel.state=0
                            delay(200)
                            withContext(Dispatchers.Main) {
                                mDatabind.rcName.scrollToPosition(id)
                            }
                            break
                        }
                        delay(200)
                    }
                }
            }
        }

        //点击PK
        asviewModel.submit.observe(this){
            if (it){    //是否处于请求比较的状态
                // Reset at once so the same request is handled only once.
                asviewModel.submit.value=false
                // Both !! lookups throw if listsize has no value or holds no list under the top
                // key.
                if (asviewModel.listsize.value!![asviewModel.top]!!.size==0){
                    ToastUtils.show("请选择基金")
                }else{
                    // Joins the selected fund codes with commas and drops the trailing one: codes
                    // 001 and 002 give "001,002," and then "001,002". The else branch ensures at
                    // least one code, so the substring end is never negative.
                    val stringBuffer = StringBuffer()
                    for (data in asviewModel.listsize.value!![asviewModel.top]!!){
                        stringBuffer.append(data.fund_code + ",")
                    }
                    val intent = Intent()
                    intent.setClass(cl, WebviewActivity::class.java)
                    intent.putExtra("url",WebUrlConfig.fundPkItem(stringBuffer.toString().substring(0,stringBuffer.toString().length - 1),"700003000",requireActivity()))
                    startActivity(intent)
                    // The stored selection is cleared after launching so the next comparison
                    // starts empty; the rows' select flags are not reset here.
                    asviewModel.listsize.value!![asviewModel.top]!!.clear()
                }
            }
        }

        viewmodel.initgroup.observe(this) { data ->
            parseState(data, FundOrCombinationInitGroupHandler(this))
        }

        viewmodel.clickGroup.observe(this){
            if (it) { //是否点击分组
                // Reuses the add-group popup when it exists and its data flag is set. Otherwise it
                // sets dataNull and requests the group list for the fund at viewmodel.position,
                // which itemLongClickListener must have stored.
                if (addGroupPop != null && addGroupPop!!.data) {
                    addGroupPop!!.showPopupWindow()
                } else {
                    viewmodel.dataNull=true
                    viewmodel.getInitgroup(this,viewmodel.loadList[viewmodel.position].fund_code)
                }
                // Resetting clickGroup keeps the same click from reopening the popup.
                viewmodel.clickGroup.value=false
            }
        }

        viewmodel.updatefundsort.observe(this){
            parseState(it, {
                // After a successful sort update, the list is scrolled so that position 1 sits at
                // the top edge.
                lpv.scrollToPositionWithOffset(1, 0)
            })
            
        }

        viewmodel.deletefund.observe(this) { data ->
            parseState(data, FundOrCombinationDeleteFundHandler(this, this))
        }

        viewmodel.deleteCl.observe(this) { data ->
            parseState(data, FundOrCombinationDeleteClHandler)
        }

        viewmodel.deletefundCl.observe(this) { data ->
            parseState(data, FundOrCombinationDeleteFundClHandler(this, this))
        }

        viewmodel.addoption.observe(this) { data ->
            parseState(data, FundOrCombinationAddOptionHandler(this))
        }

        viewmodel.editfund.observe(this) { data ->
            parseState(data, FundOrCombinationEditFundHandler(this))
        }

        // sortState only reorders loadList in place and redraws it, without making a request. The
        // loading dialog shown by onItemClick is dismissed at the end of every case.
        viewmodel.sortState.observe(this){
            when (it) {
                0-> { //默认排序
                    // Every branch of this case sorts by row id ascending.
                    if (viewmodel.id == "-1_my") {
                        if (viewmodel.topPosition == 1) {
                            viewmodel.loadList.sortBy { data -> data.id }
                        } else {
                            viewmodel.loadList.sortBy { data -> data.id }
                        }
                    } else {
                        viewmodel.loadList.sortBy { data -> data.id }
                    }
                    adapter.notifyItemRangeChanged(0,viewmodel.loadList.size)
                }
                1-> { //降序，标记为-999999999的排在最后
                    val noDataList = ArrayList<PositionTableData>()
                    // The sort value comes from column 0 of click[topPosition] only for the
                    // "-1_my" group with topPosition 1; every other case uses column 1.
                    if (viewmodel.id == "-1_my") {
                        if (viewmodel.topPosition == 1) {
                            viewmodel.loadList.sortByDescending { data -> data.click[viewmodel.topPosition][0].sort.toDoubleOrNull() }
                            // Walks from the end so removeAt never shifts a row that has not been
                            // checked yet; the marked rows are therefore gathered in reverse
                            // order.
                            for (i in viewmodel.loadList.size - 1 downTo 0) {
                                if (viewmodel.loadList[i].click[viewmodel.topPosition][0].sort == "-999999999") {
                                    noDataList.add(viewmodel.loadList[i])
                                    viewmodel.loadList.removeAt(i)
                                }
                            }
                        } else {
                            viewmodel.loadList.sortByDescending { data -> data.click[viewmodel.topPosition][1].sort.toDoubleOrNull() }
                            for (i in viewmodel.loadList.size - 1 downTo 0) {
                                if (viewmodel.loadList[i].click[viewmodel.topPosition][1].sort == "-999999999") {
                                    noDataList.add(viewmodel.loadList[i])
                                    viewmodel.loadList.removeAt(i)
                                }
                            }
                        }
                    } else {
                        viewmodel.loadList.sortByDescending { data -> data.click[viewmodel.topPosition][1].sort.toDoubleOrNull() }
                        for (i in viewmodel.loadList.size - 1 downTo 0) {
                            if (viewmodel.loadList[i].click[viewmodel.topPosition][1].sort == "-999999999") {
                                noDataList.add(viewmodel.loadList[i])
                                viewmodel.loadList.removeAt(i)
                            }
                        }
                    }
                    // In descending order the rows marked -999999999 would otherwise sit just
                    // before any null values; appending them places them at the very end.
                    viewmodel.loadList.addAll(noDataList)
                    adapter.notifyItemRangeChanged(0,viewmodel.loadList.size)
                }
                2-> { //升序，标记为-999999999的排在最后
                    val noDataList = ArrayList<PositionTableData>()
                    if (viewmodel.id == "-1_my") {
                        if (viewmodel.topPosition == 1) {
                            viewmodel.loadList.sortBy { data -> data.click[viewmodel.topPosition][0].sort.toDoubleOrNull() }
                            for (i in viewmodel.loadList.size - 1 downTo 0) {
                                if (viewmodel.loadList[i].click[viewmodel.topPosition][0].sort == "-999999999") {
                                    noDataList.add(viewmodel.loadList[i])
                                    viewmodel.loadList.removeAt(i)
                                }
                            }
                        } else {
                            viewmodel.loadList.sortBy { data -> data.click[viewmodel.topPosition][1].sort.toDoubleOrNull() }
                            for (i in viewmodel.loadList.size - 1 downTo 0) {
                                if (viewmodel.loadList[i].click[viewmodel.topPosition][1].sort == "-999999999") {
                                    noDataList.add(viewmodel.loadList[i])
                                    viewmodel.loadList.removeAt(i)
                                }
                            }
                        }
                    } else {
                        viewmodel.loadList.sortBy { data -> data.click[viewmodel.topPosition][1].sort.toDoubleOrNull() }
                        for (i in viewmodel.loadList.size - 1 downTo 0) {
                            if (viewmodel.loadList[i].click[viewmodel.topPosition][1].sort == "-999999999") {
                                noDataList.add(viewmodel.loadList[i])
                                viewmodel.loadList.removeAt(i)
                            }
                        }
                    }
                    // Ascending example: values "2", "-999999999" and "5" sort to -999999999, 2,
                    // 5, and appending the removed row gives 2, 5, -999999999.
                    viewmodel.loadList.addAll(noDataList)
                    adapter.notifyItemRangeChanged(0,viewmodel.loadList.size)
                }
            }
            loadfunding.dismiss()
        }


    }

    /**
     * Pull-to-refresh keeps the current sort state.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        viewmodel.id=asviewModel.fundMap[viewmodel.fid]!!
        viewmodel.getFollowList(this,viewmodel.id,viewmodel.state)
    }

    override fun groupadd() { //添加分组
        try {
            val dialog: RoundCornerDialog.Builder = RoundCornerDialog.Builder(requireContext())
            dialog.name = "请输入分组名称"
            dialog.setEditVis(true)
            dialog.setNegativeButton("取消") { _ -> dialog.dismiss() } //取消添加
            //创建点击确定的事件
            dialog.setPositiveEditButton("确定",object : RoundCornerDialog.Builder.onPositiveEditButtonClickListener{
                override fun postEditButton(v: EditText, str: String) {
                    // An empty name shows a toast and keeps the dialog open.
                    if (str.isEmpty()) {
                        ToastUtils.show("请输入名称")
                    } else {
                        statemodel.click("1400012_自选-基金分组添加", 0)
                        // Marks the edited group in the shared isEdit map before the add request;
                        // submit sets the same entry back to false.
                        asviewModel.isEdit[viewmodel.editGroupId]=true
                        viewmodel.addoption(this@FundOrCombinationFragment,str)
                        KeyBoardUtils.closeKeybord(v, requireContext())
                        dialog.dismiss()
                    }
                }
            })

            dialog.createTwoButtonDialog()
            dialog.show(requireContext())
        } catch (ignored: Exception) {
        }
    }

    override fun submit(id: String) { //添加分组执行
        statemodel.click("1400019_自选-基金添加到分组", 0)

        try {
            // Any exception here, including an out-of-range viewmodel.position, is turned into a
            // retry toast.
            asviewModel.isEdit[viewmodel.editGroupId]=false
            viewmodel.editfund(this,id,viewmodel.loadList[viewmodel.position].fund_code)
        } catch (e: Exception) {
            ToastUtils.show("操作失败，请重新操作")
        }
    }

    override fun scrollTo(l: Int, t: Int) {
        // Called through the adapter's scroll listener when a row scrolls horizontally; it moves
        // the header strip to the same x offset, with y fixed at 0.
        if (mDatabind.hsl != null) mDatabind.hsl.scrollTo(l, 0)
    }

    override fun itemClickListener(v: View?, position: Int) {
        if (asviewModel.hide.value) { //不处于Pk状态，跳转基金详情
            try {
                // Builds a comma-separated list of every code on the page: the ArrayList's
                // toString gives "[001, 002]", which the replacements turn into "001,002".
                val stringBuilder = java.util.ArrayList<String>()
                for (data in viewmodel.loadList){
                    stringBuilder.add(data.fund_code)
                }
                statemodel.fundList=stringBuilder.toString().replace("[","").replace("]","").replace(" ","")


                val intent = Intent()
                intent.setClass(cl, WebviewActivity::class.java)
                intent.putExtra("url",
                        WebUrlConfig.fundDetail(
                                viewmodel.loadList[position].fund_code,
                                asviewModel!!.initialization,
                                "700003000",
                                requireActivity()
                        )
                )
                startActivity(intent)
            }catch (e:Exception){
            }
        } else { //处于Pk状态，可选择Pk的基金
            // Rebuilt from the rows' select flags on every tap, so it always reflects the whole
            // page.
            val arrayList = java.util.ArrayList<PositionTableData>()


            for (data in viewmodel.loadList){
                if (data.select) arrayList.add(data)
            }

            // At most 10 funds can be selected. A tap on an eleventh, unselected row shows a toast
            // and changes nothing, while deselecting still works at 10.
            if (!arrayList.contains(viewmodel.loadList[position]) && arrayList.size==10){
                ToastUtils.show("最多选择10个基金")
                return
            }


            viewmodel.loadList[position].select = !viewmodel.loadList[position].select
            if (viewmodel.loadList[position].select){
                arrayList.add(viewmodel.loadList[position])
            } else{
                if (arrayList.contains(viewmodel.loadList[position])){
                    arrayList.remove(viewmodel.loadList[position])
                }
            }
            // Posts a new map holding only this group's selection, keyed by viewmodel.id;
            // postValue delivers it to listsize observers asynchronously.
            val stringArrayListHashMap: HashMap<String, java.util.ArrayList<PositionTableData>> = HashMap()
            stringArrayListHashMap[viewmodel.id]=arrayList
            asviewModel.listsize.postValue(stringArrayListHashMap)
            adapter.notifyItemChanged(position)
        }
    }

    override fun itemLongClickListener(v: View?, position: Int) { //长按事件
        try {
            // The fund code read below needs at least one row, so an empty page ignores long
            // presses.
            if (viewmodel.loadList.size == 0) return
            VibrateHelp.vSimple(requireActivity(), 100)
            // editGroupId is taken from the shared initialization value, and groupadd and submit
            // then use it as the isEdit key.
            viewmodel.editGroupId=asviewModel.initialization
            viewmodel.getInitgroup(this, viewmodel.loadList[position].fund_code)
            // The position and anchor view must be stored before createPop, which reads them;
            // submit, onSelectDelete and the clickGroup observer later act on this same stored
            // position.
            viewmodel.position = position
            viewmodel.view= v
            viewmodel.createPop(requireActivity(),this,viewmodel.view!!,viewmodel.loadList[viewmodel.position].fund_name,requireArguments().getString("name")!!,statemodel,asviewModel,deletePop!!)
        } catch (e: Exception) {
        }
    }

    override fun itemLeftNotice(
        v: View?,
        code: String,
        bean: tagInfoSelect,
        ctype: String
    ) {
        statemodel.click("1400031_自选-标签点击", ctype)
        // Left tags report the click with this page's group id, while itemRightNotice passes an
        // empty group; both then open the tag's URL.
        viewmodel.userSelectsClick(this,viewmodel.id,code,ctype)
        ActivityCollector.toWebActivity(
            requireContext(),
            WebUrlConfig.festivalUrl(
                bean.url,
                "700003000",
                requireContext()
            )
        )

    }

    override fun itemRightNotice(
        v: View,
        code: String,
        bean: tagInfoSelect,
        ctype: String
    ) {
        statemodel.click("1400031_自选-标签点击", ctype)
        viewmodel.userSelectsClick(this,"",code,ctype)

        val s = WebUrlConfig.festivalUrl(bean.url, "700003000", requireContext())
        println(s)
        ActivityCollector.toWebActivity(requireContext(),s)
    }

    override fun groupItemClick(item: GroupData?, b: Boolean) {
    }

    override fun showLoading(message: String) {
    }

    override fun dismissLoading() {
    }

    inner class ProxyClick{
        fun dismiss() { //Pk关闭
            // Setting hide to true fires the hide observer registered in createObserver.
            asviewModel.hide.value=true
        }

        fun edit() { //基金编辑
            statemodel.click("1400015_自选-基金修改", 0)
            // Opens the group editor page with the shared initialization value, this page's fid,
            // the constant 1 and is_guan.
            ActivityCollector.toWebActivity(
                cl,
                WebUrlConfig.fundGroup(
                    asviewModel.initialization,
                    viewmodel.fid,
                    1,
                    viewmodel.is_guan,
                    "700003000",
                    requireActivity()
                )
            )

        }

        fun pk() { //基金Pk
            // Toggling hide switches between normal mode (true) and selection mode (false), in
            // which itemClickListener selects rows instead of opening details.
            asviewModel.hide.value = !asviewModel.hide.value
            if (!asviewModel.hide.value) {
                mDatabind.ivPk.setImageResource(R.mipmap.icon_pk)
            } else {
                mDatabind.ivPk.setImageResource(R.mipmap.icon_pk)
            }
        }
    }

    override fun onItemClick(at: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The loading dialog opened here is dismissed by the sortState observer.
        loadfunding.show()
        // The previous state must be read before the loop below resets every header item to 0;
        // otherwise it would always read 0.
        val state = topAdapter.data[position].state //之前是什么状态

        // topPosition picks which click[] entry the sortState observer compares.
        viewmodel.topPosition= position

        // Only the tapped column keeps a non-zero state, so one column sorts at a time.
        for (item in topAdapter.data){
            item.state=0
        }

        //点击一次改成1 再点一次改成2 再点一次改成0，重新请求列表
        viewmodel.id=asviewModel.fundMap[requireArguments().getInt("fid")]!!
        when(state){
            0->{
                topAdapter.data[position].state=1
                viewmodel.getFollowList(this,viewmodel.id,1)
            }
            1->{
                topAdapter.data[position].state=2
                viewmodel.getFollowList(this,viewmodel.id,2)
            }
            2->{
                topAdapter.data[position].state=0
                viewmodel.getFollowList(this,viewmodel.id,0)
            }
        }

        topAdapter.data[viewmodel.topPosition].state=topAdapter.data[position].state
        // Redraws every header cell so previously active columns show their reset state.
        topAdapter.notifyDataSetChanged()

    }

    override fun add(v: View?) {
        val intent = Intent(cl, SearchActivity::class.java)
        startActivity(intent)
    }

    override fun pic(v: View?) {
        ActivityCollector.toWebActivity(
            cl,
            WebUrlConfig.batchSelect(asviewModel.initialization,"700003000",requireActivity())
        )
    }

    override fun onSelectDelete(b: Boolean) { //删除基金，b为true时传入当前分组
        try {
            // Both paths read the fund at viewmodel.position stored by the last long press, and
            // any exception is swallowed.
            if (b) {
                viewmodel.deletefund(this,viewmodel.loadList[viewmodel.position].fund_code,asviewModel.initialization)
            } else {
                viewmodel.deletefund(this,viewmodel.loadList[viewmodel.position].fund_code,"")
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Read-only view of key.
     */
    val typeId: Long
        get() = key

    lateinit var lpv:LinearLayoutManagerWrapper

    lateinit var lp: LinearLayoutManagerWrapper
}
