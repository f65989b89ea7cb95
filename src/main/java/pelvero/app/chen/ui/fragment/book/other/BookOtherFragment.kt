/*
 * Shows one fund book, chosen by the "id" argument, as a summary panel, a horizontal icon row, a
 * sortable column header and an expandable grouped list whose rows scroll sideways in step with
 * the header. onResume, selectOtherBook, refreshBookId and pull-to-refresh call getAll/getIcon on
 * the view model; onResume and selectOtherBook also call getAble. Results come back through the
 * LiveData observers set up in createObserver, and the sort observer decides whether to rebuild
 * FundOtherAdapter or only redraw it. The flags viewmodel.ischange and otherRefresh drive that
 * choice. viewmodel.scorllx holds the shared horizontal offset, which is re-applied after every
 * rebind. initView must run before any observer or click handler, because they all use the
 * lateinit adapter and pop.
 */
package pelvero.app.chen.ui.fragment.book.other

import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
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
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup
import java.util.TreeMap
import pelvero.app.chen.R
import pelvero.app.chen.base.BaseFragment
import pelvero.app.chen.databinding.FragmentBookOtherBinding
import pelvero.app.chen.ext.init
import pelvero.app.chen.model.AllJumpBean
import pelvero.app.chen.model.CensusNew
import pelvero.app.chen.model.SecondBean
import pelvero.app.chen.model.ShareFundBean
import pelvero.app.chen.model.listNew
import pelvero.app.chen.network.WebUrlConfig
import pelvero.app.chen.pop.PopChangeBookType
import pelvero.app.chen.pop.PopSelectBookDetail
import pelvero.app.chen.ui.adapter.BookFundTopAdapter
import pelvero.app.chen.ui.adapter.BookIconAdapter
import pelvero.app.chen.ui.adapter.FundOtherAdapter
import pelvero.app.chen.ui.fragment.book.tips.BookTipsFragment
import pelvero.app.chen.ui.page.addpostsnew.AddPortsNewActivity
import pelvero.app.chen.ui.page.book.BookActivity
import pelvero.app.chen.ui.page.book.BookViewModel
import pelvero.app.chen.ui.page.web.WebviewActivity
import pelvero.app.chen.utils.ActivityCollector
import pelvero.app.chen.utils.SharedPreferencesUtils
import pelvero.app.chen.utils.Utils
import pelvero.app.chen.utils.VibrateHelp
import pelvero.app.chen.weights.SwitchView
import pelvero.app.chen.weights.dialog.RoundCornerDialog
import pelvero.app.chen.weights.itemdecoration.HorizontalScrollBarDecoration
import me.hgj.jetpackmvvm.ext.parseState

/**
 * One fragment serves several callback roles: refresh listener, item-click listener for both the
 * header adapter and the icon adapter, switch listener, book-type popup listener and the list
 * adapter's row listener. onItemClick tells the two adapters apart by their runtime type.
 */
class BookOtherFragment : BaseFragment<BookOtherViewModel, FragmentBookOtherBinding>(),
    OnRefreshListener, OnItemClickListener, SwitchView.OnStateChangedListener,
    PopChangeBookType.onBookTypeClickListener, FundOtherAdapter.OnTabScrollViewListener {


    /**
     * Scoped to this fragment, so each book page keeps its own cateList, flags and scroll offset.
     */
    val viewmodel: BookOtherViewModel by viewModels()
    /**
     * Shared with the host activity; this fragment writes selectId and reads selectOtherBook and
     * bookStatusInt from it.
     */
    val bookvm: BookViewModel by activityViewModels()
    /**
     * Lazy, so it is built on first use, which is the header RecyclerView setup in initView.
     */
    val topAdapter: BookFundTopAdapter by lazy { TopAdapterFactory() }

    /**
     * First assigned in initView and replaced by the sort observer when it rebuilds the list, so
     * any reference held elsewhere can point to an older adapter.
     */
    lateinit var fundLeftAdapter: FundOtherAdapter

    val iconAdapter: BookIconAdapter by lazy { BookIconAdapterProvider()() }

    /**
     * Created in initView; typeClick dismisses it and switches its type.
     */
    lateinit var pop: PopChangeBookType
    lateinit var selectBookPop: PopSelectBookDetail
    /**
     * Created in initView, cancelled in onPause and recycled in onDestroy.
     */
    lateinit var t: EasyWindow<EasyWindow<*>>

    override fun layoutId(): Int {
        return R.layout.fragment_book_other
    }

    /**
     * Binds the view model and ProxyClick to the layout, sizes the summary panel, creates the
     * popup and both adapters, and links scrolling between the header and the rows. Observers are
     * registered separately in createObserver.
     */
    override fun initView(savedInstanceState: Bundle?) {
        t = EasyWindow(requireActivity())
        mDatabind.setData(viewmodel)
        mDatabind.setClick(ProxyClick())
        // Precondition: the fragment must carry an "id" string, as newInstance provides; otherwise
        // the !! throws here.
        viewmodel.id = requireArguments().getString("id")!!

        // With an empty ws the panel keeps its layout size. A ws other than "[]" caps the panel at
        // half the ratio height, and "[]" lets it wrap its content above the minimum height.
        if (statemodel.ws.isNotEmpty()) {
            val width = ScreenUtils.getScreenWidth()
            // The top panel keeps a 375:182 ratio to screen width, growing when its rows need more
            // (a note of two lines). For a width of 1080, the height is 524, or 262 when halved.
            val height = width * 182f / 375f
            val layoutParams = mDatabind.clTop.layoutParams
            layoutParams.width = width
            mDatabind.clTop.minHeight = height.toInt()
            layoutParams.height = if (statemodel.ws != "[]") {
                (height / 2).toInt()
            } else {
                ViewGroup.LayoutParams.WRAP_CONTENT
            }
            mDatabind.clTop.layoutParams = layoutParams
        }
        // The popup starts in type true, which matches viewmodel.type = true set below; typeClick
        // flips both together.
        pop = PopChangeBookType(requireActivity())
        pop.setOnBookTypeClickListener(this)
        pop.setType(true)
        // Both flags start false, so the isShowTips observer and the gs detail panel begin hidden
        // before any data arrives.
        viewmodel.isShowTips.value = false
        viewmodel.isShowGsDetail.value = false
        //top选择
        val layoutMnager = LinearLayoutManager(context)
        layoutMnager.orientation = LinearLayoutManager.HORIZONTAL
        // The icon row scrolls horizontally and draws a scroll bar through
        // HorizontalScrollBarDecoration; its clicks go to onItemClick.
        mDatabind.rvTop.init(layoutMnager, iconAdapter)
        mDatabind.rvTop.addItemDecoration(HorizontalScrollBarDecoration())

        //嵌套排序
        fundLeftAdapter = FundOtherAdapter(
            requireContext(),
            viewmodel.cateList,
            viewmodel.id
        )
        // This adapter is built on viewmodel.cateList, the same list the sort observer and the
        // header sort mutate in place.
        mDatabind.rvBook.init(LinearLayoutManager(context), fundLeftAdapter)
        (mDatabind.rvTop.getItemAnimator() as SimpleItemAnimator).setSupportsChangeAnimations(
            false
        )
        (mDatabind.rvBook.getItemAnimator() as SimpleItemAnimator).setSupportsChangeAnimations(
            false
        )
        // Change animations are switched off just above, so the frequent notifyDataSetChanged and
        // notifyItemRangeChanged calls redraw rows without a cross-fade; 20 cached views cut
        // rebinding when the user scrolls back.
        mDatabind.rvBook.setItemViewCacheSize(20)
        mDatabind.rvBook.setDrawingCacheEnabled(true)
        mDatabind.rvBook.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH)
        // The adapter calls scrollTo, itemOpenClickListener, itemClickListener and the other row
        // callbacks on this fragment.
        fundLeftAdapter.setOnTabScrollViewListener(this)
        viewmodel.type = true
        mDatabind.refresh.setOnRefreshListener(this)
        // Flipping svBook calls toggleToOn or toggleToOff.
        mDatabind.svBook.setOnStateChangedListener(this)
        //掌占比
        val topLayoutMnager = LinearLayoutManager(context)
        topLayoutMnager.orientation = LinearLayoutManager.HORIZONTAL
        mDatabind.rvBookFundTop.init(topLayoutMnager, topAdapter)
        //事件
        topAdapter.setOnItemClickListener(this)
        // Both adapters share onItemClick, which checks whether the adapter is a
        // BookFundTopAdapter.
        iconAdapter.setOnItemClickListener(this)


        mDatabind.tvStateDayZbf.setMedium()
        mDatabind.tvStateHoldZbf.setMedium()
        mDatabind.tvStateTotalZbf.setMedium()
        //滑动控制
        mDatabind.hsl.setOnCustomScrollChangeListener { _, x, _, _, _ ->
            mDatabind.iv1a.x = x.toFloat()
            // The header scroll moves the iv1a marker to the same x and stores the offset.
            // scrollAdapter then applies it to the rows, and later calls reuse the stored value
            // after rebinding.
            viewmodel.scorllx = x
            viewmodel.scrollAdapter(fundLeftAdapter, x)
        }
        // A horizontal scroll of the header list is copied to every row's hsl by the same dx, so
        // the columns stay lined up.
        mDatabind.rvBookFundTop.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (fundLeftAdapter.childList != null) {
                    for (itemMyViewHolder in fundLeftAdapter.childList) {
                        itemMyViewHolder.hsl.scrollBy(dx, 0)

                    }
                }
            }
        })
        // Rows bound during vertical scrolling get the stored offset again, or they would show at
        // their own scroll position.
        mDatabind.rvBook.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                viewmodel.scrollAdapter(fundLeftAdapter, viewmodel.scorllx)
            }
        })
        //监听滑动事件
        mDatabind.rvBook.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_MOVE) {
                // Records rvBook as the view the user is dragging. Returning false leaves the
                // event to the RecyclerView, so normal scrolling still works.
                viewmodel.touchView = mDatabind.rvBook
            }
            return@setOnTouchListener false
        }
    }


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The expandable adapter writes its expanded-group state into the bundle so groups reopen
        // after recreation.
        fundLeftAdapter.onSaveInstanceState(outState)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Runs after the view exists and the adapter was created in initView, so the restore has
        // an adapter to act on.
        fundLeftAdapter.onRestoreInstanceState(savedInstanceState)
    }

    /**
     * Reloads data every time the page becomes visible.
     */
    override fun onResume() {
        super.onResume()
        // Tells the activity which book is on screen, so activity-level events can be matched
        // against this id.
        bookvm.selectId = viewmodel.id
        //页面切换
        if (requireActivity() is BookActivity) {
            // The activity's loading dialog is shown only for a first load, when the list has no
            // rows yet and the dialog is not already up.
            if (!(requireActivity() as BookActivity).loading.isShowing
                && (fundLeftAdapter == null || fundLeftAdapter.childList.size == 0)
            ) {
                (requireActivity() as BookActivity).loading.show()
            }
        }
        // With rows already present, ischange makes the sort observer only redraw the existing
        // adapter instead of rebuilding it.
        if (fundLeftAdapter.childList.size > 0) {
            viewmodel.ischange = true
        }
        viewmodel.getAll(this)
        viewmodel.getIcon(this)
        viewmodel.getAble(this)

    }

    override fun onPause() {
        super.onPause()
        // Cancelling the window on pause keeps it from staying on screen over another page.
        t.cancel()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The host may not be a BookActivity, or the fragment may already be detached
        // (requireActivity throws then); either failure is swallowed so t.recycle still runs.
        try {
            if ((requireActivity() as BookActivity).loading.isShowing) {
                (requireActivity() as BookActivity).loading.dismiss()
            }
        } catch (_: Exception) {

        }
        t.recycle()
    }

    override fun createObserver() {
        // Same sizing as in initView, driven by a boolean: true caps the panel at half the ratio
        // height, false wraps its content above the minimum.
        statemodel.windowState.observe(this) {
            val width = ScreenUtils.getScreenWidth()
            val height = width * 182f / 375f
            val layoutParams = mDatabind.clTop.layoutParams
            layoutParams.width = width
            mDatabind.clTop.minHeight = height.toInt()
            layoutParams.height = if (it) {
                (height / 2).toInt()
            } else {
                ViewGroup.LayoutParams.WRAP_CONTENT
            }
            mDatabind.clTop.layoutParams = layoutParams
        }

        // The activity broadcasts the selected book id; only the fragment whose id matches
        // reloads, with the same steps as onResume.
        bookvm.selectOtherBook.observe(this) {
            if (it == viewmodel.id) {
                //页面切换
                if (fundLeftAdapter.childList.size > 0) {
                    viewmodel.ischange = true
                }
                viewmodel.getAll(this)
                viewmodel.getIcon(this)
                viewmodel.getAble(this)
            }
        }
        viewmodel.newList.observe(this) { resultState ->
            parseState(resultState, BookOtherListObserver(this)::onChanged, BookOtherErrorObserver(this)::onChanged)
        }
        viewmodel.bookOptional.observe(this) { resultState ->
            parseState(resultState, BookOptionalObserver(this)::onChanged)
        }
        // A refresh aimed at this book sets otherRefresh, which makes the next sort pass build a
        // new adapter even when rows exist. getAble is not called on this path.
        statemodel.refreshBookId.observe(this) {
            if (it == viewmodel.id) {
                try {
                    if (requireActivity() is BookActivity) {
                        if (!(requireActivity() as BookActivity).loading.isShowing) {
                            (requireActivity() as BookActivity).loading.show()
                        }
                    }
                } catch (e: Exception) {

                }
                viewmodel.otherRefresh = true
                viewmodel.getIcon(this)
                viewmodel.getAll(this)
            }
        }

        // Central list update after the view model publishes a sort. netSort runs with the header
        // adapter first, then the trailing group is ensured, then the adapter is rebuilt or
        // redrawn.
        viewmodel.sort.observe(this) { it ->
            try {
                viewmodel.netSort(topAdapter)
                // Keeps exactly one trailing group with sort -10 at the end of cateList. An
                // empty cateList gets the trailing group as well.
                if (viewmodel.cateList.lastOrNull()?.sort != -10) {
                    viewmodel.cateList.add(
                        SecondBean(
                            "",
                            -10,
                            "",
                            "",
                            ArrayList<CensusNew>(),
                            ArrayList<listNew>(),
                            false,
                            0,
                            true
                        )
                    )
                }
                // Decision table: ischange false with otherRefresh set or an empty list builds a
                // new adapter; ischange false otherwise only redraws; ischange true only redraws.
                // Example: on a first load both flags are false and childList is empty, so the
                // adapter is rebuilt and ischange becomes true, and later resumes only redraw.
                if (!viewmodel.ischange) {
                    if (viewmodel.otherRefresh || fundLeftAdapter == null || fundLeftAdapter.childList.size == 0) {
                        // Cleared before the rebuild, so one refreshBookId event causes exactly
                        // one rebuild.
                        viewmodel.otherRefresh = false
                        fundLeftAdapter = FundOtherAdapter(
                            requireContext(),
                            viewmodel.cateList,
                            viewmodel.id
                        )
                        // The new adapter needs the row listener again, or row scrolling and
                        // clicks would stop reaching this fragment.
                        fundLeftAdapter.setOnTabScrollViewListener(this)
                        mDatabind.rvBook.adapter = fundLeftAdapter
                        // Groups are in cateList order, so each index matches the adapter's groups
                        // list; groups saved with is_open 1 are expanded again after the rebuild.
                        for ((index, second) in viewmodel.cateList.withIndex()) {
                            if (second.is_open == 1) {
                                fundLeftAdapter.expandGroup(fundLeftAdapter.groups[index] as ExpandableGroup)
                            }
                        }
                    } else {
                        fundLeftAdapter.notifyDataSetChanged()
                    }
                    // Set after the first non-change pass, so later sort events take the redraw
                    // branch until typeClick clears it again.
                    viewmodel.ischange = true
                } else {

                    fundLeftAdapter.notifyDataSetChanged()
                }
            } catch (_: Exception) {

            }
        }

        viewmodel.appGetips.observe(this) { resultState ->
            parseState(resultState, BookTimeObserver(this)::onChanged)
        }

        // The gs detail panel opens only when tips are hidden, the switch is on, the empty state
        // is off and the adapter has more than one parent item; the checks return early in that
        // order.
        viewmodel.isShowTips.observe(this) {
            if (it) return@observe
            if (!mDatabind.svBook.isOpened) return@observe
            if (viewmodel.showEmpty.value) return@observe
            if (fundLeftAdapter.parentList.size > 1) {
                viewmodel.isShowGsDetail.value = true
            }

        }

        viewmodel.addType.observe(this) { resultState ->
            parseState(resultState, ClassTitleObserver(this)::onChanged)
        }
        viewmodel.iconList.observe(this) { resultState ->
            parseState(resultState, BookOtherIconObserver(this))
        }



        viewmodel.able.observe(this) { resultState ->
            parseState(resultState, BookOtherAbleObserver(this))
        }
        viewmodel.delStatus.observe(this) { resultState ->
            parseState(resultState, BookOtherDeleteObserver(this))
        }
        viewmodel.mybooksList.observe(this) { resultState ->
            parseState(resultState, BookOtherMyBooksListObserver(this, this))
        }
        viewmodel.mybooksIsHold.observe(this) { resultState ->
            parseState(resultState, BookOtherBooksIsHoldObserver(this, this))
        }
        viewmodel.mybooksEffect.observe(this) { resultState ->
            parseState(resultState, BookOtherBooksEffectObserver(this, this))
        }
        viewmodel.mybooksResult.observe(this) { resultState ->
            parseState(resultState, BookOtherBooksResultObserver(this))
        }
        viewmodel.wcxfState.observe(this) { resultState ->
            parseState(resultState, bookRefreshData)
        }

    }

    /**
     * 刷新
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Pull-to-refresh reloads the list and the icons but not the able state.
        viewmodel.getAll(this)
        viewmodel.getIcon(this)
    }

    /**
     * 头点击
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {


        // Header column tap. The tapped column cycles through status 0 → 1 (descending) → 2
        // (ascending) → 0 (saved order), and every other column is reset to 0, so only one column
        // is sorted at a time.
        if (adapter is BookFundTopAdapter) {
            // Sort direction sent to editSort: "desc", "asc", or "" when the order is reset.
            var value = ""
            viewmodel.nameStates = 0
            for (mlp in topAdapter.data.withIndex()) {
                if (mlp.index != position) {
                    topAdapter.data[mlp.index].status = 0
                }
            }
            value = when (topAdapter.data[position].status) {
                0 -> {
                    topAdapter.data[position].status = 1
                    // Rows are sorted in place within their own group, and groups with fewer than
                    // two rows are skipped. position indexes each row's column list, so header
                    // columns and row columns must line up one to one.
                    for (second in viewmodel.cateList) {
                        val list = second.list
                        if (list.size > 1) {
                            list.sortWith(
                                Comparator { ln1: listNew, ln2: listNew ->
                                    compareValues(
                                        if (viewmodel.isShowGu.value) {
                                            // The comparator puts ln2 first, which gives
                                            // descending order. The gs or zs text loses "%" and
                                            // has "--" mapped to a large negative number, so
                                            // "12.5%" sorts as 12.5 and rows showing "--" end up
                                            // last.
                                            ln2.list!![position].`val`!!.gs.replace(
                                                "%",
                                                ""
                                            ).replace("--", "-999999999").toDouble()
                                        } else {
                                            ln2.list!![position].`val`!!.zs.replace(
                                                "%",
                                                ""
                                            ).replace("--", "-999999999").toDouble()
                                        },
                                        if (viewmodel.isShowGu.value) {
                                            ln1.list!![position].`val`!!.gs.replace(
                                                "%",
                                                ""
                                            ).replace("--", "-999999999").toDouble()
                                        } else {
                                            ln1.list!![position].`val`!!.zs.replace(
                                                "%",
                                                ""
                                            ).replace("--", "-999999999").toDouble()
                                        }
                                    )
                                })
                        }
                    }
                    "desc"
                }
                1 -> {
                    topAdapter.data[position].status = 2
                    for (second in viewmodel.cateList) {
                        val list = second.list
                        if (list.size > 1) {
                            list.sortWith(
                                Comparator { ln1: listNew, ln2: listNew ->
                                    compareValues(
                                        if (viewmodel.isShowGu.value) {
                                            // Ascending order: ln1 comes first, and "--" becomes a
                                            // large positive number, so rows without a value again
                                            // end up last.
                                            ln1.list!![position].`val`!!.gs.replace(
                                                "%",
                                                ""
                                            ).replace("--", "999999999").toDouble()
                                        } else {
                                            ln1.list!![position].`val`!!.zs.replace(
                                                "%",
                                                ""
                                            ).replace("--", "999999999").toDouble()
                                        },
                                        if (viewmodel.isShowGu.value) {
                                            ln2.list!![position].`val`!!.gs.replace(
                                                "%",
                                                ""
                                            ).replace("--", "999999999").toDouble()
                                        } else {
                                            ln2.list!![position].`val`!!.zs.replace(
                                                "%",
                                                ""
                                            ).replace("--", "999999999").toDouble()
                                        }
                                    )
                                })
                        }
                    }
                    "asc"
                }
                // The third tap restores the stored order instead of sorting: the "Platform"
                // preference when viewmodel.type is true, "Profit" otherwise. An empty stored
                // string leaves the rows as they are.
                2 -> {
                    topAdapter.data[position].status = 0
                    if (viewmodel.type) {
                        if (SharedPreferencesUtils.getParam(
                                requireContext(),
                                "Platform",
                                ""
                            ).toString().isNotEmpty()
                        ) {
                            val data = Gson().fromJson(
                                SharedPreferencesUtils.getParam(
                                    requireContext(),
                                    "Platform",
                                    ""
                                ).toString(), ShareFundBean::class.java
                            )
                            // Stored rows are copied back by group index and row index, and only
                            // within the current sizes. Stored groups or rows beyond what cateList
                            // holds now are ignored, and current rows with no stored counterpart
                            // keep their place.
                            for ((index, second) in data.list.withIndex()) {
                                if (index < viewmodel.cateList.size) {

                                    for ((mindex, s) in second.list.withIndex()) {
                                        if (mindex < viewmodel.cateList[index].list.size) {
                                            viewmodel.cateList[index].list[mindex] = s
                                        }

                                    }
                                }

                            }
                        }
                    } else {
                        if (SharedPreferencesUtils.getParam(
                                requireContext(),
                                "Profit",
                                ""
                            ).toString().isNotEmpty()
                        ) {
                            val data = Gson().fromJson(
                                SharedPreferencesUtils.getParam(
                                    requireContext(),
                                    "Profit",
                                    ""
                                ).toString(), ShareFundBean::class.java
                            )
                            for ((index, second) in data.list.withIndex()) {
                                if (index < viewmodel.cateList.size) {
                                    for ((mindex, s) in second.list.withIndex()) {
                                        if (mindex < viewmodel.cateList[index].list.size) {
                                            viewmodel.cateList[index].list[mindex] = s
                                        }
                                    }
                                }
                            }
                        }
                    }
                    ""
                }
                else -> {
                    ""
                }
            }
            // After any sort both adapters redraw, and the horizontal offset is re-applied in
            // post, once the rows have laid out again.
            viewmodel.fundSeeStatesForSort()
            topAdapter.notifyDataSetChanged()
            fundLeftAdapter.notifyDataSetChanged()
            mDatabind.rvBook.post {
                viewmodel.scrollAdapter(fundLeftAdapter, viewmodel.scorllx)
            }
            // The server column is one-based: tapping the third column (position 2) from status 0
            // sends editSort(3, "desc").
            viewmodel.editSort(this, position + 1, value)
        } else {
            // Icon taps are throttled; a fast repeat tap is dropped.
            if (Utils.isFastClick()) {
                return
            }
            try {
                // An icon with is_alert 3 only shows its tips in a dialog and never navigates.
                if (iconAdapter.data[position].is_alert == 3) {
                    val builder: RoundCornerDialog.Builder =
                        RoundCornerDialog.Builder(requireActivity())
                    builder.setTitle(iconAdapter.data[position].tips.title)
                    builder.setMessage(iconAdapter.data[position].tips.content)
                    builder.setSingleButton("确定") { _ -> builder.dismiss() }
                    builder.createSingleButtonDialog()
                    builder.show(requireActivity())
                    return
                }
                // Types 1 to 4 share the same guards: a visible empty-state view blocks unless
                // position is 5, and a false ableButton.is_alert shows the server message. A null
                // ableButton throws and lands in the outer catch, which shows the data-error
                // toast.
                when (iconAdapter.data[position].type) {


                    1 -> {
                        //页面跳转
                        //没录入基金
                        if (position != 5 && mDatabind.llEmtry.visibility == View.VISIBLE) {
                            ToastUtils.show("请先录入持有基金")
                            return
                        }
                        if (!viewmodel.ableButton!!.is_alert) {
                            ToastUtils.show(viewmodel.ableButton!!.info.message)
                            return
                        }
                        statemodel.click("300006_基金账本-盈亏分析点击", 0)
                        val intent = Intent(context, WebviewActivity::class.java)
                        intent.putExtra(
                            "url",
                            WebUrlConfig.bookTwo(
                                1,
                                0,
                                iconAdapter.data[position].url,
                                viewmodel.id,
                                iconAdapter.data[position].cate,
                                "10020000013",
                                requireActivity()
                            )
                        )
                        startActivity(intent)
                        return
                    }
                    2 -> {
                        //页面跳转
                        //没录入基金
                        if (position != 5 && mDatabind.llEmtry.visibility == View.VISIBLE) {
                            ToastUtils.show("请先录入持有基金")
                            return
                        }
                        try {
                            if (!viewmodel.ableButton!!.is_alert) {
                                ToastUtils.show(viewmodel.ableButton!!.info.message)
                                return
                            }
                        } catch (_: Exception) {
                            return
                        }
                        statemodel.click("300007_基金账本-穿透持仓点击", 0)
                        val intent = Intent(context, WebviewActivity::class.java)
                        // This icon passes the "index" argument minus one as the second bookTwo
                        // value, while types 1, 3 and 4 pass 0.
                        intent.putExtra(
                            "url",
                            WebUrlConfig.bookTwo(
                                2,
                                requireArguments().getInt("index") - 1,
                                iconAdapter.data[position].url,
                                viewmodel.id,
                                iconAdapter.data[position].cate,
                                "10020000013",
                                requireActivity()
                            )
                        )
                        startActivity(intent)
                        return
                    }
                    3 -> {
                        //没录入基金
                        if (position != 5 && mDatabind.llEmtry.visibility == View.VISIBLE) {
                            ToastUtils.show("请先录入持有基金")
                            return
                        }
                        if (!viewmodel.ableButton!!.is_alert) {
                            ToastUtils.show(viewmodel.ableButton!!.info.message)
                            return
                        }
                        val intent = Intent(context, WebviewActivity::class.java)
                        intent.putExtra(
                            "url",
                            WebUrlConfig.bookTwo(
                                3,
                                0,
                                iconAdapter.data[position].url,
                                viewmodel.id,
                                iconAdapter.data[position].cate,
                                "10020000013",
                                requireActivity()
                            )
                        )
                        startActivity(intent)
                        return
                    }
                    4 -> {
                        //没录入基金
                        if (position != 5 && mDatabind.llEmtry.visibility == View.VISIBLE) {
                            ToastUtils.show("请先录入持有基金")
                            return
                        }
                        if (!viewmodel.ableButton!!.is_alert) {
                            ToastUtils.show(viewmodel.ableButton!!.info.message)
                            return
                        }
                        val intent = Intent(context, WebviewActivity::class.java)
                        intent.putExtra(
                            "url",
                            WebUrlConfig.bookTwo(
                                4,
                                0,
                                iconAdapter.data[position].url,
                                viewmodel.id,
                                iconAdapter.data[position].cate,
                                "10020000013",
                                requireActivity()
                            )
                        )
                        startActivity(intent)
                        return
                    }
                    5 -> {
                        //走下面的组和回测
                    }
                    // Transaction records check the able state only when the list has no parent
                    // items, and the last bookTwo value depends on whether the adapter has any
                    // groups.
                    6 -> {
                        //交易记录
                        if (fundLeftAdapter == null || fundLeftAdapter.parentList.size < 1) {
                            if (!viewmodel.ableButton!!.is_alert) {
                                ToastUtils.show(viewmodel.ableButton!!.info.message)
                                return
                            }
                        }

                        statemodel.click("300009_基金账本-交易记录点击", 0)
                        val intent = Intent(context, WebviewActivity::class.java)
                        intent.putExtra(
                            "url",
                            WebUrlConfig.bookTwo(
                                6,
                                0,
                                iconAdapter.data[position].url,
                                viewmodel.id,
                                iconAdapter.data[position].cate,
                                if (fundLeftAdapter.groups != null && fundLeftAdapter.groups.size > 0) "10020000013" else "10020000012",
                                requireActivity()
                            )
                        )
                        startActivity(intent)
                        return
                    }

                    7 -> {
                        //资产配置

                        statemodel.click("300012_基金账本-资产配置点击", 0)
                        // is_alert 1 opens the tips bottom fragment instead of the web page.
                        if (iconAdapter.data[position].is_alert == 1) {
                            val fragment = BookTipsFragment.newInstance(
                                iconAdapter.data[position].tips
                            )
                            fragment.show(childFragmentManager, "tips")
                        } else {
                            ActivityCollector.toWebActivity(
                                requireContext(), WebUrlConfig.festivalUrl(
                                    iconAdapter.data[position].url,
                                    "10020000013",
                                    requireActivity()
                                )
                            )
                        }
                        return
                    }
                    else -> {
                        // Any other icon type becomes a generic jump: jump_type plus the icon url,
                        // and the jump happens only when the url is non-empty.
                        val bean = AllJumpBean()
                        bean.type = iconAdapter.data[position].jump_type
                        if (iconAdapter.data[position].url != null && iconAdapter.data[position].url.isNotEmpty()) {
                            bean.url = iconAdapter.data[position].url
                        }
                        if (bean.url.isNotEmpty()) {
                            if (bean.url != null) {
                                statemodel.typeJump(bean, requireActivity(), "10020000013")
                            }
                        }
                        return
                    }
                }
            } catch (_: Exception) {
                // Any failure while reading icon data or launching a page ends here with a
                // data-error toast.
                ToastUtils.show("数据错误，请关闭当前页面重新进入")
                return
            }
            // Only type 5 reaches this point, because every other branch returns. It repeats the
            // empty and able guards, but a failure here returns silently.
            try {
                //组和回测
                //没录入基金
                if (position != 5 && mDatabind.llEmtry.visibility == View.VISIBLE) {
                    ToastUtils.show("请先录入持有基金")
                    return
                }
                if (!viewmodel.ableButton!!.is_alert) {
                    ToastUtils.show(viewmodel.ableButton!!.info.message)
                    return
                }
            } catch (_: Exception) {
                return
            }
            try {
                // The activity's loading dialog is shown before setOptional so the user sees
                // progress for the request.
                if (requireActivity() is BookActivity) {
                    if (!(requireActivity() as BookActivity).loading.isShowing) {
                        (requireActivity() as BookActivity).loading.show()
                    }
                }
            } catch (_: Exception) {

            }
            try {
                statemodel.click("300008_基金账本-组和回测点击", 0)
                viewmodel.setOptional(this)

            } catch (_: Exception) {
                ToastUtils.show("数据错误，请关闭当前页面重新进入")
            }
        }
    }


    /**
     * SwitchView点击
     */
    override fun toggleToOn(view: SwitchView?) {
        // Switch on: the view model redraws the summary and list for state true and changes the
        // list for that state. Tips are hidden, the gs remark panel opens when the remark is
        // non-empty, and the choice is saved with value 1. Precondition: bean must already be
        // loaded, or the !! throws.
        viewmodel.BookInit(
            viewmodel.bean!!,
            requireActivity(),
            mDatabind.rvBook,
            mDatabind.clTop,
            mDatabind.svBook,
            mDatabind.ivBookEye,
            mDatabind.ivStateDayZbf,
            mDatabind.ivStateHoldZbf,
            mDatabind.ivStateTotalZbf,
            true,
            topAdapter,
            mDatabind.ivBookGs,
            fundLeftAdapter,
            mDatabind
        )
        viewmodel.changeList(
            requireActivity(),
            viewmodel.bean!!,
            true,
            fundLeftAdapter,
            mDatabind.clTop,
            statemodel,
            bookvm.bookStatusInt,
            topAdapter,
            mDatabind.svBook
        )

        viewmodel.isShowTips.value = false
        //说明
        if (viewmodel.bean!!.top_data.gs_remark.isNotEmpty()) {
            // A non-empty remark opens the panel with the close icon and shows the remark text.
            viewmodel.isShowGsDetail.value = true
            mDatabind.ivBookGs.setImageResource(R.mipmap.icon_book_close_65)
            viewmodel.gsDetail.value = viewmodel.bean!!.top_data.gs_remark
        } else {
            viewmodel.isShowGsDetail.value = false
        }
        viewmodel.setBookGs(this, 1)
        // Switching redraws rows, so the stored horizontal offset is applied again once layout
        // finishes.
        mDatabind.rvBook.post {
            viewmodel.scrollAdapter(fundLeftAdapter, viewmodel.scorllx)
        }
    }

    /**
     * SwitchView点击
     */
    override fun toggleToOff(view: SwitchView?) {
        // Switch off mirrors toggleToOn with false, then asks for tips and saves the choice with
        // value 2 instead of showing the remark.
        viewmodel.BookInit(
            viewmodel.bean!!,
            requireActivity(),
            mDatabind.rvBook,
            mDatabind.clTop,
            mDatabind.svBook,
            mDatabind.ivBookEye,
            mDatabind.ivStateDayZbf,
            mDatabind.ivStateHoldZbf,
            mDatabind.ivStateTotalZbf,
            false,
            topAdapter,
            mDatabind.ivBookGs,
            fundLeftAdapter,
            mDatabind
        )
        viewmodel.changeList(
            requireActivity(),
            viewmodel.bean!!,
            false,
            fundLeftAdapter,
            mDatabind.clTop,
            statemodel,
            bookvm.bookStatusInt,
            topAdapter,
            mDatabind.svBook
        )

        viewmodel.getTips(this)
        viewmodel.setBookGs(this, 2)
        mDatabind.rvBook.post {
            viewmodel.scrollAdapter(fundLeftAdapter, viewmodel.scorllx)
        }
    }


    /**
     * 切换点击
     */
    override fun typeClick(v: View, b: Boolean) {
        // stateType is 2 when b is true and 1 otherwise. Tapping the option that matches the
        // current selection (cl1 with b true, cl2 with b false) only closes the popup.
        viewmodel.changeType = 1
        viewmodel.stateType = if (b) 2 else 1
        if (v.id == R.id.cl1 && b) {
            pop.dismiss()
        } else if (v.id == R.id.cl2 && !b) {
            pop.dismiss()
        } else {
            // Before switching, the header, the marker and the rows all go back to offset 0, so
            // the new data does not open half scrolled.
            viewmodel.scorllx = 0
            mDatabind.hsl.scrollTo(0, 0)
            mDatabind.iv1a.x = 0f
            viewmodel.scrollAdapter(fundLeftAdapter, 0)
            // Clearing childList together with ischange = false makes the next sort pass build a
            // new adapter. Example: b true sends group value 2, sets type false and rebuilds the
            // list for that type.
            fundLeftAdapter.childList.clear()
            viewmodel.setBookTypeGroupGs(this, if (!b) 1 else 2)
            pop.dismiss()
            pop.setType(!b)
            viewmodel.type = !b
            viewmodel.nameStates = 0
            viewmodel.ischange = false
            viewmodel.getAll(this)
            viewmodel.getIcon(this)
            viewmodel.scrollAdapter(fundLeftAdapter, 0)
        }
    }

    /**
     * Called by the adapter when a row is scrolled; the offset is stored and the header follows.
     * The vertical value is not used.
     */
    override fun scrollTo(l: Int, t: Int) {
        viewmodel.scorllx = l
        if (mDatabind.hsl != null) {
            mDatabind.hsl.scrollTo(l, 0)

        }
    }

    override fun itemOpenClickListener(v: View, position: Int, b: SecondBean) {
        // An open group is collapsed through toggleGroup and a closed one expanded, and is_open is
        // then flipped to match. Example: is_open 1 collapses, becomes 0 and is saved with value
        // 2.
        if (b.is_open == 1) {
            fundLeftAdapter.toggleGroup(b as ExpandableGroup<*>)
        }else{
            fundLeftAdapter.expandGroup(b as ExpandableGroup<*>)

        }
        b.is_open = if (b.is_open==0)1 else 0
        viewmodel.setBookGroupGs(this, viewmodel.stateType, b.simple_name,if (b.is_open==0)2 else 1)
        // Every group row is redrawn so the open/closed indicators match the new is_open values.
        fundLeftAdapter.notifyItemRangeChanged(0,viewmodel.cateList.size)

    }

    /**
     * Opens the fund detail page with the fund code, this book id, the row id and is_cn as text.
     */
    override fun itemClickListener(v: View, position: Int, b: listNew) {
        val intent = Intent(requireActivity(), WebviewActivity::class.java)
        intent.putExtra(
            "url",
            WebUrlConfig.fundDetailClick(
                b.code,
                viewmodel.id,
                b.id,
                b.is_cn.toString(),
                "10020000013", requireActivity()
            )
        )
        startActivity(intent)
    }

    override fun itemLongClickListener(v: View, position: Int, b: listNew) {
        println("position = $position \n $b")
        try {
            VibrateHelp.vSimple(requireActivity(), 100)
            // The position and the pressed view are stored on the view model before createPop,
            // which reads the view back through viewmodel.view.
            viewmodel.position = position
            viewmodel.view = v
            viewmodel.createPop(requireActivity(), this, viewmodel.view!!, statemodel, b)
        } catch (e: Exception) {
            println(e)
        }
    }

    /**
     * A missing ableButton throws and is swallowed, so the tap does nothing; a false is_alert
     * shows the server message instead of adding.
     */
    override fun addFund(v: View) {
        try {
            if (viewmodel.ableButton!!.is_alert) {
                viewmodel.addType(this)
            } else {
                ToastUtils.show(viewmodel.ableButton!!.info.message)
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Same gate as addFund, but it opens the fund list page for this book.
     */
    override fun editFund(v: View) {
        try {
            if (viewmodel.ableButton!!.is_alert) {
                val intent = Intent(context, WebviewActivity::class.java)
                intent.putExtra(
                    "url",
                    WebUrlConfig.bookFundList(
                        viewmodel.id,
                        "10020000013",
                        requireActivity()
                    )
                )
                startActivity(intent)
            } else {
                ToastUtils.show(viewmodel.ableButton!!.info.message)
            }
        } catch (e: Exception) {

        }
    }

    override fun uploadBug(v: View) {


        // Opens the post editor in feedback mode via the "handle" extra.
        val intent = Intent(requireActivity(), AddPortsNewActivity::class.java)
        intent.putExtra("handle", "feedback")
        startActivity(intent)
    }

    override fun seeClearFund(v: View) {
        println("已清仓基金")
        try {
            // The page path carries this book's id as book_id.
            ActivityCollector.toWebActivity(
                requireContext(), WebUrlConfig.festivalUrl(
                    "/pagesE/fund_book/yqc?book_id=${viewmodel.id}",
                    "10020000013",
                    requireActivity()
                )
            )
        } catch (e: Exception) {

        }
    }

    /**
     * Handlers called from the layout through mDatabind.setClick; each one reads the fragment's
     * current state when it runs.
     */
    inner class ProxyClick {

        fun eye() {
            viewmodel.eye(
                mDatabind.ivBookEye, requireActivity(), fundLeftAdapter,
                mDatabind.clTop, mDatabind.svBook, mDatabind
            )
        }


        fun gsClose() {
            // While tips are showing, the close button opens the tips page instead of hiding the
            // gs panel.
            if (viewmodel.isShowTips.value) {
                tips()
                return
            }
            viewmodel.isShowGsDetail.value = false
            viewmodel.getTips(this@BookOtherFragment)
        }

        fun change() {
            pop.showPopupWindow()
        }

        fun edit() {
            if (!Utils.isFastClick()) {
                // The last-but-one flag tells the page whether the switch is on ("1") or off
                // ("2").
                ActivityCollector.toWebActivity(
                    requireContext(), WebUrlConfig.fundManageConfig(
                        viewmodel.id, viewmodel.bean!!.menu_status,
                        if (mDatabind.svBook.isOpened) "1" else "2",
                        "10020000013",
                        requireActivity()
                    )
                )
            }

        }

        fun add() {
            if (!Utils.isFastClick()) {
                // Here any non-empty able message blocks the action, whether or not is_alert is
                // set, unlike addFund and editFund.
                if (viewmodel.ableButton != null && viewmodel.ableButton!!.info != null && viewmodel.ableButton!!.info.message != null && viewmodel.ableButton!!.info.message.isNotEmpty()) {
                    ToastUtils.show(viewmodel.ableButton!!.info.message)
                } else {
                    viewmodel.addType(this@BookOtherFragment)
                }
            }

        }

        fun groupDetail() {
            // The click is recorded before the fast-click check, so throttled taps are still
            // counted.
            statemodel.click("300010_基金账本-组合详情", 0)
            if (!Utils.isFastClick()) {
                if (viewmodel.ableButton != null && viewmodel.ableButton!!.info != null && viewmodel.ableButton!!.info.message != null && viewmodel.ableButton!!.info.message.isNotEmpty()) {
                    ToastUtils.show(viewmodel.ableButton!!.info.message)
                } else {
                    ActivityCollector.toWebActivity(
                        requireContext(), WebUrlConfig.groupDetail(
                            viewmodel.id,
                            "10020000013",
                            requireActivity()
                        )
                    )
                }
            }

        }

        fun wcxfClick() {
            // The single book_id parameter goes to getMotifyQuestion in a sorted map; wcxfState's
            // observer handles the result.
            val map1 = TreeMap<String, Any>()
            map1["book_id"] = viewmodel.id
            viewmodel.getMotifyQuestion(this@BookOtherFragment, map1)
        }

        fun wcxfTipsClick() {
            try {
                // The description toast appears only when the loaded bean has a non-empty wc_desc;
                // with no bean nothing is shown.
                if (viewmodel.bean?.wc_desc != null && viewmodel.bean?.wc_desc!!.isNotEmpty() && viewmodel.bean?.wc_desc!!.length > 0) {
                    ToastUtils.showLong(viewmodel.bean?.wc_desc)
                }
            } catch (_: Exception) {

            }
        }

        fun profitLossAnalyse() {
            statemodel.click("300006_基金账本-盈亏分析点击", 0)
            val intent = Intent(context, WebviewActivity::class.java)
            intent.putExtra(
                "url",
                WebUrlConfig.profitLossAnalyse(
                    viewmodel.id, "10020000013",
                    requireActivity()
                )
            )
            startActivity(intent)
        }

        fun bookThrough() {
            statemodel.click("300007_基金账本-穿透持仓点击", 0)
            val intent = Intent(context, WebviewActivity::class.java)
            // This passes the "index" argument unchanged, while icon type 2 passes index minus
            // one.
            intent.putExtra(
                "url",
                WebUrlConfig.bookThrough(
                    requireArguments().getInt("index")
                        .toString(), viewmodel.id, "10020000013",
                    requireActivity()
                )
            )
            startActivity(intent)
        }

        fun setOptional() {
            // Same request as icon type 5, but without the empty-list and able guards.
            try {
                if (requireActivity() is BookActivity) {
                    if (!(requireActivity() as BookActivity).loading.isShowing) {
                        (requireActivity() as BookActivity).loading.show()
                    }
                }
            } catch (_: Exception) {

            }
            statemodel.click("300008_基金账本-组和回测点击", 0)
            viewmodel.setOptional(this@BookOtherFragment)
        }


        fun dealRecord() {
            statemodel.click("300009_基金账本-交易记录点击", 0)
            val intent = Intent(context, WebviewActivity::class.java)
            intent.putExtra(
                "url", WebUrlConfig.dealRecord(
                    viewmodel.id, "10020000013",
                    requireActivity()
                )
            )
            startActivity(intent)
        }

        fun tips() {
            // Opens the appointment page only while tips are showing; a missing tips object throws
            // and is swallowed.
            try {
                if (viewmodel.isShowTips.value) {
                    val intent = Intent(requireContext(), WebviewActivity::class.java)
                    intent.putExtra(
                        "url", WebUrlConfig.appointBook(
                            "10020000013",
                            viewmodel.tips!!.num,
                            requireActivity()
                        )

                    )
                    startActivity(intent)
                }
            } catch (_: Exception) {

            }
        }


    }

    /**
     * Left empty so the base class shows no loading UI of its own; this fragment uses the
     * BookActivity loading dialog instead.
     */
    override fun showLoading(message: String) {
    }

    override fun dismissLoading() {
    }

    companion object {
        /**
         * The bundle is attached before it is filled; it is the same object, so the fragment still
         * sees both values. "id" is required by initView, and "index" reads as 0 when missing.
         */
        fun newInstance(id: String, index: Int): BookOtherFragment {
            val args = Bundle()
            val fragment = BookOtherFragment()
            fragment.arguments = args
            args.putString("id", id)
            args.putInt("index", index)
            return fragment
        }
    }
}
