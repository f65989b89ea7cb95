/*
 * Shows one book's equity holdings as a vertical list of collapsible groups, whose rows scroll
 * sideways in step with a header of sortable columns. Lifecycle events, pull-to-refresh and
 * shared-state signals call the view model's getAll and getAble. Results come back through
 * LiveData observers, which hand them to parseState lambdas; the sort observer then rebuilds or
 * refreshes the group adapter. The horizontal offset lives in viewmodel.scorllx and is reapplied
 * through scrollAdapter after vertical scrolling, sorting and header scrolling. Row actions open
 * web pages or a delete confirmation, each behind a fast-click check and the ableButton message
 * guard.
 */
package pelvero.app.chen.ui.fragment.book.equity

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.gson.Gson
import com.hjq.toast.ToastUtils
import com.hjq.window.EasyWindow
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import pelvero.app.chen.R
import pelvero.app.chen.base.BaseFragment
import pelvero.app.chen.databinding.FragmentBookEquityBinding
import pelvero.app.chen.ext.init
import pelvero.app.chen.model.SecondEquityBean
import pelvero.app.chen.model.ShareEquityBean
import pelvero.app.chen.model.equityNew
import pelvero.app.chen.model.menuNew
import pelvero.app.chen.network.WebUrlConfig
import pelvero.app.chen.ui.adapter.BookFundTopOtherAdapter
import pelvero.app.chen.ui.adapter.FundEquityAdapter
import pelvero.app.chen.ui.page.addpostsnew.AddPortsNewActivity
import pelvero.app.chen.ui.page.book.BookActivity
import pelvero.app.chen.ui.page.book.BookViewModel
import pelvero.app.chen.utils.ActivityCollector
import pelvero.app.chen.utils.SharedPreferencesUtils
import pelvero.app.chen.utils.Utils
import pelvero.app.chen.utils.VibrateHelp
import pelvero.app.chen.weights.dialog.RoundCornerDialog
import me.hgj.jetpackmvvm.ext.parseState

/**
 * Acts as its own refresh, header-item and row-callback listener, so every user action on the list
 * comes back into one of the overrides below.
 */
class BookEquityFragment : BaseFragment<BookEquityViewModel, FragmentBookEquityBinding>(),
    OnRefreshListener, OnItemClickListener, FundEquityAdapter.OnTabScrollViewListener {
    /**
     * Fragment-scoped state holder that every method here reads and writes; bookvm is shared with
     * the host activity and carries which book is selected.
     */
    val viewmodel: BookEquityViewModel by viewModels()
    val bookvm: BookViewModel by activityViewModels()
    lateinit var fundLeftAdapter: FundEquityAdapter
    /**
     * Created in initView, cancelled in onPause and recycled in onDestroy, so it must not be
     * touched before initView runs.
     */
    lateinit var t: EasyWindow<EasyWindow<*>>
    /**
     * Horizontal header of sort columns, filled by viewmodel.netSort when the sort LiveData fires.
     */
    val topAdapter by lazy { BookFundTopOtherAdapter(arrayListOf()) }

    override fun layoutId(): Int {
        return R.layout.fragment_book_equity
    }

    override fun initView(savedInstanceState: Bundle?) {
        t = EasyWindow(requireActivity())
        mDatabind.setData(viewmodel)
        mDatabind.setClick(ProxyClick())
        // The "id" argument is required and is put there by newInstance; a fragment built any
        // other way throws here.
        viewmodel.id = requireArguments().getString("id")!!
        // Header height is screen width times 161/375 (or 103/375 without showOther), halved when
        // ws is anything but "[]". For example, width 1080 with showOther gives 463, so the height
        // is 231 when halved.
        if (statemodel.ws.isNotEmpty()) {
            val mWidth = ScreenUtils.getScreenWidth().toFloat()
            val re = mWidth * (if (viewmodel.showOther) 161.0f else 103.0f) / 375.0f
            val params = mDatabind.clTop.layoutParams
            params.width = mWidth.toInt()
            params.height = if (statemodel.ws != "[]") (re.toInt() / 2) else re.toInt()
            mDatabind.clTop.layoutParams = params
        }
        val manager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        // The adapter holds viewmodel.cateList itself, so in-place edits to that list show up
        // after a notify call without passing new data.
        fundLeftAdapter = FundEquityAdapter(requireContext(), viewmodel.cateList, viewmodel.id)
        mDatabind.rvBook.init(manager, fundLeftAdapter).apply {
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            setItemViewCacheSize(20)
            isDrawingCacheEnabled = true
            drawingCacheQuality = View.DRAWING_CACHE_QUALITY_HIGH
        }
        fundLeftAdapter.setOnTabScrollViewListener(this)
        mDatabind.refresh.setOnRefreshListener(this)
        val topManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        mDatabind.rvBookFundTop.init(topManager, topAdapter)
        topAdapter.setOnItemClickListener(this)
        // Dragging the header scroller moves iv1a along with it, records the offset and pushes it
        // to every row through scrollAdapter.
        mDatabind.hsl.setOnCustomScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            mDatabind.iv1a.x = scrollX.toFloat()
            viewmodel.scorllx = scrollX
            viewmodel.scrollAdapter(fundLeftAdapter, scrollX)
        }
        mDatabind.rvBookFundTop.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Each row's horizontal scroller in childList is moved by the same dx as the
                // column list, so row cells stay under their columns.
                fundLeftAdapter.childList?.forEach { it ->
                    it.hsl.scrollBy(dx, 0)
                }
            }
        })
        mDatabind.rvBook.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Rows bound during vertical scrolling would start at offset 0, so the stored
                // offset is reapplied on every vertical scroll.
                viewmodel.scrollAdapter(fundLeftAdapter, viewmodel.scorllx)
            }
        })
        // Records the list as the view being touched during a move; returning false leaves normal
        // scrolling to the RecyclerView.
        mDatabind.rvBook.setOnTouchListener { _, ev ->
            if (ev.action == MotionEvent.ACTION_MOVE) {
                viewmodel.touchView = mDatabind.rvBook
            }
            return@setOnTouchListener false
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Lets the adapter keep its own state, such as expanded groups, across recreation;
        // onViewStateRestored reads it back.
        fundLeftAdapter.onSaveInstanceState(outState)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        fundLeftAdapter.onRestoreInstanceState(savedInstanceState)
    }

    override fun createObserver() {
        // Uses the same height formula as initView, but halves the height when the window-state
        // flag is true.
        statemodel.windowState.observe(this) {
            val mWidth = ScreenUtils.getScreenWidth().toFloat()
            val re = mWidth * (if (viewmodel.showOther) 161.0f else 103.0f) / 375.0f
            val params = mDatabind.clTop.layoutParams
            params.width = mWidth.toInt()
            params.height = if (it) (re.toInt() / 2) else re.toInt()
            mDatabind.clTop.layoutParams = params
        }
        bookvm.selectOtherBook.observe(this) {
            // Every book fragment sees this signal, so only the one whose id matches reloads.
            if (it == viewmodel.id) {
                viewmodel.getAll(this)
                viewmodel.getAble(this)
            }
        }
        viewmodel.newList.observe(this) {
            parseState(it, CreateObserverDataLambda(this), CreateObserverErrorLambda(this))
        }
        viewmodel.sort.observe(this) {
            // netSort fills the column header first; the group list is then rebuilt or refreshed
            // below.
            try {
                viewmodel.netSort(topAdapter)
                // trailing placeholder group marked by sort == -10
                if (viewmodel.cateList.lastOrNull()?.sort != -10)
                    // The -10 entry is appended only when the last element is not already one, so
                    // repeated emissions never stack placeholders.
                    viewmodel.cateList.add(
                        SecondEquityBean(
                            "", -10, "", "",
                            arrayListOf(), arrayListOf(), false, 0, true
                        )
                    )
                // A new adapter is built only when ischange is false and a forced refresh is
                // pending or no rows are bound yet; every other case just notifies the existing
                // adapter.
                if (!viewmodel.ischange) {
                    if (viewmodel.otherRefresh || fundLeftAdapter == null || fundLeftAdapter.childList.size == 0) {
                        viewmodel.otherRefresh = false
                        fundLeftAdapter =
                            FundEquityAdapter(
                                requireContext(),
                                viewmodel.cateList,
                                viewmodel.id
                            )
                        fundLeftAdapter.setOnTabScrollViewListener(this)
                        mDatabind.rvBook.adapter = fundLeftAdapter
                        // Groups are expanded by index into adapter.groups, which assumes their
                        // order matches cateList, placeholder included.
                        viewmodel.cateList.forEachIndexed { index, secondEquityBean ->
                            if (secondEquityBean.is_open == 1) fundLeftAdapter.expandGroup(
                                fundLeftAdapter.groups[index]
                            )
                        }
                    } else fundLeftAdapter.notifyDataSetChanged()
                } else fundLeftAdapter.notifyDataSetChanged()
            } catch (e: Exception) {

            }
        }
        statemodel.refreshBookId.observe(this) {
            if (it == viewmodel.id) {
                try {
                    // Only a BookActivity host has the shared loading dialog; it is shown only if
                    // not already visible.
                    if (requireActivity() is BookActivity) {
                        val bookActivity = requireActivity() as BookActivity
                        if (!bookActivity.loading.isShowing)
                            bookActivity.loading.show()
                    }
                } catch (e: Exception) {

                }
                // Setting otherRefresh makes the next sort emission build a fresh adapter instead
                // of just notifying the current one.
                viewmodel.otherRefresh = true
                viewmodel.getAll(this)
            }
        }
        viewmodel.appGetips.observe(this) {
            parseState(it, CreateObserverTipsLambda(this))
        }
        viewmodel.gss.observe(this) {
            parseState(it, CreateObserverDeleteLambda(this))
        }
        viewmodel.addType.observe(this) { state ->
            parseState(state, CreateObserverAlertLambda(this))
        }
        viewmodel.able.observe(this) { state ->
            parseState(state, CreateObserverAbleLambda(this))
        }
    }

    /**
     * Pull-to-refresh reloads the list only; getAble is not called here.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        viewmodel.getAll(this)
    }

    override fun onResume() {
        super.onResume()
        // Tells the shared activity model which book is now in front.
        bookvm.selectId = viewmodel.id
        if (requireActivity() is BookActivity) {
            val bookActivity = requireActivity() as BookActivity
            // The loading dialog is shown only while no rows are bound, so returning to a filled
            // list reloads quietly.
            if (!bookActivity.loading.isShowing && (fundLeftAdapter == null || fundLeftAdapter.childList.size == 0))
                bookActivity.loading.show()
        }
        // Data is fetched again on every resume, not just the first one.
        viewmodel.getAll(this)
        viewmodel.getAble(this)
    }

    override fun onPause() {
        super.onPause()
        // Closes the floating window when the fragment leaves the foreground.
        t.cancel()
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            if (requireActivity() is BookActivity) {
                val bookActivity = requireActivity() as BookActivity
                if (bookActivity.loading.isShowing) {
                    bookActivity.loading.dismiss()
                }
            }
        } catch (e: Exception) {
        }
        t.recycle()
    }

    /**
     * Left empty; loading feedback for this screen goes through BookActivity.loading instead.
     */
    override fun dismissLoading() {}

    override fun showLoading(message: String) {}

    /**
     * Header taps cycle a column through status 0 to 1 (sort, "desc"), 1 to 2 (reverse, "asc") and
     * 2 to 0 (restore the saved order). All other columns are reset to 0 first.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (adapter is BookFundTopOtherAdapter) {
            viewmodel.nameStates = 0
            topAdapter.data.forEachIndexed { index, o ->
                if (index != position)
                    (o as menuNew).status = 0
            }
            val state = when ((topAdapter.data[position] as menuNew).status) {
                0 -> {
                    (topAdapter.data[position] as menuNew).status = 1
                    viewmodel.cateList.forEachIndexed { index, secondEquityBean ->
                        val list = secondEquityBean.list
                        if (list.size > 1)
                            // Position 1 sorts by profit_loss, largest first; positions 2 to 6
                            // sort by a rank field, smallest first, with null counted as 0 so it
                            // leads. Position 0 compares every pair as equal, so the stable sort
                            // keeps the order. Groups with fewer than two items are skipped.
                            list.sortWith(Comparator { o1, o2 ->
                                if (position == 1) {//盈亏
                                    //数值大的排前面
                                    compareValues(o2.profit_loss, o1.profit_loss)
                                } else {
                                    when(position+1){
                                        2->{
                                            compareValues(o1.census_total_rank?:0, o2.census_total_rank?:0)
                                        }
                                        3->compareValues(o1.census_date_rank?:0, o2.census_date_rank?:0)
                                        4->compareValues(o1.census_week_rank?:0, o2.census_week_rank?:0)
                                        5->compareValues(o1.census_last_week_rank?:0, o2.census_last_week_rank?:0)
                                        6->compareValues(o1.census_month_rank?:0, o2.census_month_rank?:0)
                                        7->compareValues(o1.census_year_rank?:0, o2.census_year_rank?:0)
                                        else->0
                                    }
                                }
                            })
                    }
                    println(viewmodel.cateList)
                    "desc"
                }
                1 -> {
                    (topAdapter.data[position] as menuNew).status = 2
                    viewmodel.cateList.forEachIndexed { index, secondEquityBean ->
                        val list = secondEquityBean.list
                        if (list.size > 1)
                            // Reverse of the comparator above: smallest profit first, largest rank
                            // first, with null ranks (taken as 0) moving to the end.
                            list.sortWith(Comparator { o1, o2 ->
                                if (position == 1) {//盈亏
                                    compareValues(o1.profit_loss, o2.profit_loss)
                                } else {
                                    when(position+1){
                                        2->{
                                            compareValues(o2.census_total_rank?:0, o1.census_total_rank?:0)
                                        }
                                        3->compareValues(o2.census_date_rank?:0, o1.census_date_rank?:0)
                                        4->compareValues(o2.census_week_rank?:0, o1.census_week_rank?:0)
                                        5->compareValues(o2.census_last_week_rank?:0, o1.census_last_week_rank?:0)
                                        6->compareValues(o2.census_month_rank?:0, o1.census_month_rank?:0)
                                        7->compareValues(o2.census_year_rank?:0, o1.census_year_rank?:0)
                                        else->0
                                    }
                                }
                            })
                    }
                    "asc"
                }
                // Restores the order from the "Platform" preference JSON when present; otherwise
                // the current normalPlatformList is used.
                2 -> {
                    topAdapter.data[position].status = 0
                    if (SharedPreferencesUtils.getParam(requireContext(), "Platform", "")
                            .toString()
                            .isNotEmpty()
                    ) {
                        viewmodel.normalPlatformList =
                            Gson().fromJson(
                                SharedPreferencesUtils.getParam(
                                    requireContext(),
                                    "Platform",
                                    ""
                                ).toString(), ShareEquityBean::class.java
                            ).list
                    }
                    // Copies saved items back by index only where the group and item both exist.
                    // For example, a saved group of 5 over a current group of 3 writes only
                    // indices 0 to 2, and anything past the saved list stays as it is.
                    viewmodel.normalPlatformList.forEachIndexed { index, per ->
                        if (index < viewmodel.cateList.size) {
                            per.list.forEachIndexed { index2, e ->
                                if (index2 < viewmodel.cateList[index].list.size) {
                                    viewmodel.cateList[index].list[index2] = e
                                }
                            }
                        }
                    }
                    ""
                }
                else -> ""
            }
            // Both adapters are notified after cateList was sorted in place.
            viewmodel.fundSeeStatesForSort()
            topAdapter.notifyDataSetChanged()
            fundLeftAdapter.notifyDataSetChanged()
            // Posting waits until the rows are laid out again, so the freshly bound rows get the
            // stored horizontal offset.
            mDatabind.rvBook.post {
                viewmodel.scrollAdapter(
                    fundLeftAdapter,
                    viewmodel.scorllx
                )
            }
            // Sends the 1-based column number with "desc", "asc", or an empty string after a
            // restore.
            viewmodel.editSort(this, position + 1, state)
        }
    }

    /**
     * Called from a row's own horizontal scroll; the offset is stored and the header follows on
     * the x axis only, and t is ignored.
     */
    override fun scrollTo(l: Int, t: Int) {
        viewmodel.scorllx = l
        if (mDatabind.hsl != null) mDatabind.hsl.scrollTo(l, 0)
    }

    /**
     * An open group is passed to toggleGroup and a closed one to expandGroup, then is_open is
     * flipped.
     */
    override fun itemOpenClickListener(v: View, position: Int, b: SecondEquityBean) {
        if (b.is_open == 1) {
            fundLeftAdapter.toggleGroup(b)
        } else fundLeftAdapter.expandGroup(b)
        b.is_open = if (b.is_open == 0) 1 else 0
        // Sends 1 when the group is now open and 2 when it is now closed, keyed by simple_name.
        viewmodel.setBookGroupGs(
            this,
            b.simple_name,
            if (b.is_open == 0) 2 else 1
        )
        // Rebinds every group row so each one redraws its open state.
        fundLeftAdapter.notifyItemRangeChanged(0, viewmodel.cateList.size)
    }

    override fun itemClickListener(v: View, position: Int, child: Int, b: equityNew) {
        // Opens the item's detail page, built from this book's id and the tapped item's id.
        ActivityCollector.toWebActivity(
            requireContext(),
            WebUrlConfig.equityDetail(viewmodel.id, b.id, "10020000013", requireContext())
        )
    }

    override fun itemLongClickListener(v: View, position: Int, child: Int, b: equityNew) {
        // Stores the tapped position and view in the view model before createPop; the popup is
        // anchored to that stored view.
        println("position = $position \n $child \n $b")
        try {
            VibrateHelp.vSimple(requireActivity(), 100)
            viewmodel.position = position
            viewmodel.view = v
            viewmodel.createPop(
                requireActivity(),
                this,
                viewmodel.view!!,
                statemodel,
                b
            )
        } catch (e: Exception) {
            println(e)
        }
    }

    /**
     * The guard here, also used in the other edit actions, drops rapid repeat taps and shows the
     * ableButton message instead of acting whenever that message is non-empty.
     */
    override fun addFund(v: View) {
        if (Utils.isFastClick()) return
        if (viewmodel.ableButton?.info?.message?.isNotEmpty() == true) {
            ToastUtils.show(viewmodel.ableButton?.info?.message)
            return
        }
        // Handle "1" with the book id and true; editFund uses "2", while the per-item actions use
        // "3" and "4" with the item id and false.
        ActivityCollector.toWebActivity(
            requireContext(),
            WebUrlConfig.fundOtherHandle("1", viewmodel.id, true, "10020000013", requireActivity())
        )
    }

    override fun editFund(v: View) {
        if (Utils.isFastClick()) return
        if (viewmodel.ableButton?.info?.message?.isNotEmpty() == true) {
            ToastUtils.show(viewmodel.ableButton?.info?.message)
            return
        }
        ActivityCollector.toWebActivity(
            requireContext(),
            WebUrlConfig.fundOtherHandle(
                "2",
                viewmodel.id,
                true,
                "10020000013",
                requireActivity()
            )
        )
    }

    /**
     * Opens the feedback screen with handle "feedback"; this action has no fast-click check or
     * ableButton guard.
     */
    override fun uploadBug(v: View) {
        startActivity(
            Intent(
                requireActivity(),
                AddPortsNewActivity::class.java
            ).apply { putExtra("handle", "feedback") })
    }

    override fun editStatus(position: Int, v: View, data: equityNew) {
        if (Utils.isFastClick()) return
        if (viewmodel.ableButton?.info?.message?.isNotEmpty() == true) {
            ToastUtils.show(viewmodel.ableButton?.info?.message)
            return
        }
        ActivityCollector.toWebActivity(
            requireContext(),
            WebUrlConfig.fundOtherHandle("3", data.id, false, "10020000013", requireActivity())
        )
    }

    override fun updateStatus(position: Int, v: View, data: equityNew) {
        if (Utils.isFastClick()) return
        if (viewmodel.ableButton?.info?.message?.isNotEmpty() == true) {
            ToastUtils.show(viewmodel.ableButton?.info?.message)
            return
        }
        ActivityCollector.toWebActivity(
            requireContext(),
            WebUrlConfig.fundOtherHandle("4", data.id, false, "10020000013", requireActivity())
        )
    }

    override fun delStatus(position: Int, v: View, data: equityNew) {
        if (Utils.isFastClick()) return
        if (viewmodel.ableButton?.info?.message?.isNotEmpty() == true) {
            ToastUtils.show(viewmodel.ableButton?.info?.message)
            return
        }
        // deleteFund runs only from the positive button, after the dialog is dismissed; the
        // negative button just closes it.
        RoundCornerDialog.Builder(requireContext()).apply {
            this.setMessage(Html.fromHtml("删除后，<font color='#FF2525'>该资产所有交易记录也将<br>全部清空，不可恢复。</font>"))
            this.setNegativeButton("取消") {
                this.dismiss()
            }
            this.setPositiveButton("确定") {
                this.dismiss()
                viewmodel.deleteFund(this@BookEquityFragment, data.id)
            }
            this.createTwoButtonDialog()
            this.show(requireContext())
        }
    }

    /**
     * Click handler object handed to the layout through setClick in initView, so its methods are
     * wired from XML.
     */
    inner class ProxyClick {
        fun eye() {

            // Passes the eye icon, the adapter and the top container so the view model can toggle
            // amount visibility across all of them.
            viewmodel.eye(
                mDatabind.ivBookEye, requireActivity(),
                fundLeftAdapter, mDatabind.clTop
            )
        }

        fun add() {
            if (Utils.isFastClick()) return
            if (viewmodel.ableButton?.info?.message?.isNotEmpty() == true) {
                ToastUtils.show(viewmodel.ableButton?.info?.message)
                return
            }
            // Runs only when the fast-click check and the ableButton guard allow it; the result
            // arrives through the addType observer.
            viewmodel.addType(this@BookEquityFragment)
        }

        fun groupDetail() {
            // The click is recorded before the guards, so it counts even when the action is then
            // blocked.
            statemodel.click("300010_基金账本-组合详情", 0)
            if (Utils.isFastClick()) return
            if (viewmodel.ableButton?.info?.message?.isNotEmpty() == true) {
                ToastUtils.show(viewmodel.ableButton?.info?.message)
                return
            }
            // bean must already be loaded; before the first data arrives, the !! throws.
            ActivityCollector.toWebActivity(
                requireContext(),
                WebUrlConfig.festivalUrl(
                    viewmodel.bean!!.top_data.other_url,
                    "10020000013",
                    requireContext()
                ),
            )
        }
    }

    companion object {
        /**
         * Puts the "id" that initView reads, along with an index.
         */
        fun newInstance(id: String, index: Int): BookEquityFragment {
            return BookEquityFragment().apply {
                arguments = Bundle().apply {
                    putString("id", id)
                    putInt("index", index)
                }
            }
        }
    }
}
