/*
 * Shows the "all ledgers" screen: a summary header, a horizontal row of shortcut icons, and below
 * them either a list of ledgers (rvBook) or a grouped fund table (rvFundLeft) with a sortable
 * column header (rvBookFundTop). initView builds the adapters, popups and scroll links.
 * createObserver ties LiveData from BookAllViewModel, the activity-shared BookViewModel and
 * statemodel to view updates. The fragment is also the listener for the switch, popups, swipe
 * rows, summary dialog and refresh layout. The horizontal offset of the table is kept in
 * viewmodel.scorllx and pushed back to every row through scrollAdapter whenever the rows scroll,
 * rebind or are rebuilt. Column sorting changes the row lists in place and then stores the chosen
 * order through editSort.
 */
package pelvero.app.chen.ui.fragment.book.all

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.aitsuki.swipe.SwipeLayout
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.gson.Gson
import com.hjq.toast.ToastUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup
import pelvero.app.chen.R
import pelvero.app.chen.base.BaseFragment
import pelvero.app.chen.databinding.FragmentBookAllBinding
import pelvero.app.chen.ext.init
import pelvero.app.chen.model.AllJumpBean
import pelvero.app.chen.model.CensusNew
import pelvero.app.chen.model.SecondBean
import pelvero.app.chen.model.ShareFundBean
import pelvero.app.chen.model.ShareSelectBean
import pelvero.app.chen.model.listNew
import pelvero.app.chen.model.menuNew
import pelvero.app.chen.network.WebUrlConfig
import pelvero.app.chen.pop.PopBookMore
import pelvero.app.chen.pop.PopBookSelectType
import pelvero.app.chen.pop.PopChangeBookType
import pelvero.app.chen.ui.adapter.AllBookAdapter
import pelvero.app.chen.ui.adapter.BookFundTopAdapter
import pelvero.app.chen.ui.adapter.BookIconAdapter
import pelvero.app.chen.ui.adapter.FundAllAdapter
import pelvero.app.chen.ui.fragment.summary.SummaryFragment
import pelvero.app.chen.ui.page.addpostsnew.AddPortsNewActivity
import pelvero.app.chen.ui.page.book.BookActivity
import pelvero.app.chen.ui.page.book.BookViewModel
import pelvero.app.chen.ui.page.web.WebviewActivity
import pelvero.app.chen.utils.AbScreenUtils
import pelvero.app.chen.utils.ActivityCollector
import pelvero.app.chen.utils.SharedPreferencesUtils
import pelvero.app.chen.utils.Utils
import pelvero.app.chen.weights.BookSwitchView
import pelvero.app.chen.weights.SwitchView
import pelvero.app.chen.weights.dialog.RoundCornerDialog
import pelvero.app.chen.weights.itemdecoration.HorizontalScrollBarDecoration
import pelvero.app.chen.weights.itemdecoration.RecyclerViewSpacesItemBookDecoration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.hgj.jetpackmvvm.ext.parseState
import razerdp.basepopup.BasePopupWindow

/**
 * One instance takes the callbacks of every widget and popup it creates. Callbacks that can be
 * triggered while a swipe row is open first ask viewmodel.rightOpened and return early when it
 * reports one, so that tap only deals with the open row.
 */
class BookAllFragment : BaseFragment<BookAllViewModel, FragmentBookAllBinding>(),
    SwitchView.OnStateChangedListener, PopBookMore.onSwitchListener,
    OnItemClickListener, BookSwitchView.onCheckedListener, SummaryFragment.onBookSummaryListener,
    OnRefreshListener, FundAllAdapter.OnTabScrollViewListener, AllBookAdapter.onSwipeListener,
    PopBookSelectType.onBookSelectTypeListener, PopChangeBookType.onBookTypeClickListener {

    companion object {
        /**
         * The bundle is attached to arguments before it is filled; this works because arguments
         * holds the same Bundle object. initView reads "id" with a non-null assertion, so every
         * instance must be created here with an id.
         */
        fun newInstance(count: Int, id: String) = BookAllFragment().apply {
            val bundle = Bundle()
            arguments = bundle
            bundle.putInt("count", count)
            bundle.putString("id", id)
        }
    }
    //弹层
    lateinit var popBookMore: PopBookMore
    /**
     * Opened from ProxyClick.select, anchored to ivSelect; its choice comes back through
     * selectType.
     */
    lateinit var popBookSelectType: PopBookSelectType
    /**
     * Switches between the two table types; its type flag is flipped together with viewmodel.type
     * in typeClick.
     */
    lateinit var pop: PopChangeBookType

    //viewmodel
    val viewmodel: BookAllViewModel by viewModels()
    /**
     * Scoped to the hosting activity, so selectId and selectAllBook are shared with other
     * fragments of the same activity.
     */
    val bookvm: BookViewModel by activityViewModels()

    //adapter
    val bookAdapter: AllBookAdapter by lazy {
        // Built on first access; initView's first use registers this fragment as its swipe
        // listener.
        BookAdapterFactory()
    }

    /**
     * Created in initView and given to rvFundLeft as its pool of recycled child views.
     */
    private lateinit var childPool: RecyclerView.RecycledViewPool

    val topAdapter: BookFundTopAdapter by lazy {
        BookAllFragmentTopAdapterFactory()
    }

    //全部账本头部图标
    val iconAdapter: BookIconAdapter by lazy {
        BookAllFragmentIconAdapterFactory()
    }

    /**
     * First built over viewmodel.cateList in initView; the sort observer may replace it with an
     * adapter over viewmodel.list. Any code that reads it must run after initView.
     */
    lateinit var fundAdapter: FundAllAdapter

    //弹窗
    lateinit var sf: SummaryFragment

    //滑动条
    val hsbd = HorizontalScrollBarDecoration()

    override fun layoutId(): Int = R.layout.fragment_book_all


    /**
     * Order matters here: the adapters and popups created below are used by every later callback
     * and observer.
     */
    override fun initView(savedInstanceState: Bundle?) {
        childPool = RecyclerView.RecycledViewPool()
        mDatabind.data = viewmodel
        mDatabind.click = ProxyClick()
        // Tapping the tv_show label does the same as tapping the ivSelect icon.
        mDatabind.root.findViewById<View>(R.id.tv_show).setOnClickListener { mDatabind.ivSelect.performClick() }

        // Throws if the fragment was created without an "id" argument.
        viewmodel.id = requireArguments().getString("id")!!

        // When ws is empty the header keeps the size from its layout file.
        if (statemodel.ws.isNotEmpty()) {
            val screenWidth = ScreenUtils.getScreenWidth()
            val lp = mDatabind.clTop.layoutParams
            lp.width = screenWidth
            var hgz = (screenWidth * 182F) / 375F
            // Height keeps a 182:375 ratio to the screen width, growing when its rows need more (a
            // wrapped note), and is halved when ws is anything other than "[]". Example: width 1080
            // gives 1080 * 182 / 375 = 524.16, so 524, or 262 when halved.
            mDatabind.clTop.minHeight = hgz.toInt()
            lp.height = if (statemodel.ws != "[]") hgz.toInt() / 2 else ViewGroup.LayoutParams.WRAP_CONTENT
            mDatabind.clTop.layoutParams = lp
        }

        // Icon row scrolls sideways; hsbd draws its scroll bar.
        val manager = LinearLayoutManager(context)
        manager.orientation = LinearLayoutManager.HORIZONTAL
        mDatabind.rvTop.init(manager, iconAdapter)
        mDatabind.rvTop.addItemDecoration(hsbd)
        (mDatabind.rvTop.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        //默认不显示绩效详情
        viewmodel.isShowGsDetail.value = false
        //初始化隐藏基金详情
        mDatabind.rvBook.visibility = GONE
        // All three stay hidden until selectType decides whether the ledger list or the fund table
        // is shown.
        mDatabind.clBookFund.visibility = GONE
        mDatabind.cardLeft.visibility = GONE

        //初始化账本详情是否显示
        viewmodel.isShowBook.value = false

        //初始化切换控件
        mDatabind.svBook.setOnStateChangedListener(this)
        // Pull to refresh reloads everything through onRefresh.
        mDatabind.refresh.setOnRefreshListener(this)

        val manager2 = LinearLayoutManager(context)
        val manager3 = LinearLayoutManager(context)
        // Adapter over cateList; groups here are the collapsible sections of the fund table.
        fundAdapter = FundAllAdapter(requireContext(), viewmodel.cateList)
        mDatabind.rvFundLeft.init(manager3, fundAdapter)
        //设置子布局的池子
        mDatabind.rvFundLeft.setRecycledViewPool(childPool)
        // Up to 50 off-screen rows stay bound instead of going back to the pool, which keeps fewer
        // rows that need their horizontal offset set again.
        mDatabind.rvFundLeft.setItemViewCacheSize(50)
        mDatabind.rvFundLeft.setDrawingCacheEnabled(true)
        mDatabind.rvFundLeft.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH)
        mDatabind.rvBook.init(manager2, bookAdapter)
        // Adds a 5 dp top gap, passed to the decoration under the "top_decoration" key.
        mDatabind.rvBook.addItemDecoration(
            RecyclerViewSpacesItemBookDecoration(
                hashMapOf(
                    "top_decoration" to
                            AbScreenUtils.dp2px(context, 5F)
                )
            )
        )
        //账本信息-头部
        val manager4 = LinearLayoutManager(context)
        manager4.orientation = LinearLayoutManager.HORIZONTAL
        // Column header of the fund table; its item taps reach onItemClick and pick the sort
        // column.
        mDatabind.rvBookFundTop.init(manager4, topAdapter)
        //创建弹层
        popBookMore = PopBookMore(requireActivity())
        popBookMore.setOnSwitchListener(this)
        popBookSelectType = PopBookSelectType(requireContext())
        popBookSelectType.setOnBookSelectTypeListener(this)
        pop = PopChangeBookType(requireActivity())
        pop.setOnBookTypeClickListener(this)
        // Starts the type popup with type true; typeClick later sets it to the opposite of the
        // chosen option.
        pop.setType(true)
        bookAdapter.setOnSwipeListener(this)
        //字体
        mDatabind.tvStateDayZbf.setMedium()
        mDatabind.tvStateHoldZbf.setMedium()
        mDatabind.tvStateTotalZbf.setMedium()
        // Both header and icon taps arrive in onItemClick, which tells them apart by adapter
        // class.
        topAdapter.setOnItemClickListener(this)
        iconAdapter.setOnItemClickListener(this)

        (mDatabind.rvBook.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        mDatabind.rvBook.setItemViewCacheSize(50)
        mDatabind.rvBook.setDrawingCacheEnabled(true)
        mDatabind.rvBook.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH)

        // When the header strip scrolls sideways, iv1a is moved by the same scrollX, the offset is
        // stored, and scrollAdapter applies it to the fund rows.
        mDatabind.hsl.setOnCustomScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            mDatabind.iv1a.x = scrollX.toFloat()
            viewmodel.scorllx = scrollX
            viewmodel.scrollAdapter(fundAdapter, scrollX)

        }

        // Vertical scrolling binds new rows, which must be set to the stored horizontal offset as
        // well.
        mDatabind.rvBook.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                viewmodel.scrollAdapter(fundAdapter, viewmodel.scorllx)
            }
        })

        // Same as above for the fund table itself.
        mDatabind.rvFundLeft.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                viewmodel.scrollAdapter(fundAdapter, viewmodel.scorllx)
            }
        })

        //账本信息滚动
        mDatabind.rvBookFundTop.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Sideways scrolling of the column header is passed by its dx to each row's hsl, so
            // rows move with the header. childList may be null, in which case nothing moves.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                fundAdapter.childList?.forEach { i ->
                    i.hsl.scrollBy(dx, 0)
                }

            }
        })
    }

    /**
     * Lets the fund adapter write its own state, which for this expandable adapter covers the
     * expanded groups.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        fundAdapter.onSaveInstanceState(outState)
    }

    /**
     * Gives that saved state back to the fund adapter once the view state is restored.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        fundAdapter.onRestoreInstanceState(savedInstanceState)
    }

    /**
     * Each time the screen comes back, the data is reloaded and the host activity's loading dialog
     * is shown if it is not already open. Errors while showing it are ignored.
     */
    override fun onResume() {
        super.onResume()
        if (requireActivity() is BookActivity) {
            (requireActivity() as BookActivity).loading.setTimeShow(false)
        }
        viewmodel.getAll(this)
        try {
            if (requireActivity() is BookActivity) {
                if (!(requireActivity() as BookActivity).loading.isShowing) {
                    (requireActivity() as BookActivity).loading.show()
                }
            }
        } catch (e: Exception) {

        }

        // Records this ledger as the one selected in the activity-shared model.
        bookvm.selectId = viewmodel.id
    }

    /**
     * Registers all observers; each parseState call passes the success handler, and for newList
     * also an error handler.
     */
    override fun createObserver() {
        // Same sizing rule as in initView, but driven by a boolean: true halves the 182:375
        // height, false lets the header wrap its content.
        statemodel.windowState.observe(this) {
            val screenWidth = ScreenUtils.getScreenWidth()
            val lp = mDatabind.clTop.layoutParams
            lp.width = screenWidth
            var hgz = (screenWidth * 182F) / 375F
            mDatabind.clTop.minHeight = hgz.toInt()
            lp.height = if (it) hgz.toInt() / 2 else ViewGroup.LayoutParams.WRAP_CONTENT
            mDatabind.clTop.layoutParams = lp
        }
        viewmodel.isShowGsDetail.observe(this) {
            if (it) {
                //显示偏离绩效
                AbScreenUtils.setMargins(
                    mDatabind.tvBookType,
                    AbScreenUtils.dp2px(requireContext(), 12F),
                    AbScreenUtils.dp2px(requireContext(), 15F),
                    0,
                    0
                )
            } else {
                AbScreenUtils.setMargins(
                    mDatabind.tvBookType,
                    AbScreenUtils.dp2px(requireContext(), 12F),
                    AbScreenUtils.dp2px(requireContext(), 15F),
                    0,
                    0
                )
            }
        }

        // Any value posted here (summary and delete post "1") reloads the whole screen.
        bookvm.selectAllBook.observe(this) {
            viewmodel.getAll(this)
        }

        viewmodel.newList.observe(this) {
            parseState(it, BookNewListObserver(this), BookNewListErrorObserver(this))
        }
        viewmodel.allList.observe(this) {
            parseState(it, BookAllFragmentBookListObserver(this))
        }
        viewmodel.allIconList.observe(this) {
            parseState(it, BookAllFragmentIconObserver(this))
        }
        //历史观察者
        viewmodel.appGetips.observe(this) {
            parseState(it, BookAllFragmentTimeObserver(this))
        }
        //绩效观察者
        viewmodel.gs.observe(this) {
            // A successful gs result makes the performance block visible.
            parseState(it, {
                mDatabind.rlBookGs.visibility = View.VISIBLE
            })
        }
        // Once tips are hidden, the performance detail is shown again, but only if the switch is
        // open and the fund table has rows.
        viewmodel.isShowTips.observe(this) {
            if (!it) {
                if (mDatabind.svBook.isOpened && fundAdapter.childList != null && fundAdapter.childList.size > 0) viewmodel.isShowGsDetail.value =
                    true
            }
        }
        // Only a refresh request for this fragment's own ledger id reloads it.
        statemodel.refreshBookId.observe(this) {
            if (it == viewmodel.id)
                viewmodel.getBook(this)

        }
        //显示隐藏
        viewmodel.status.observe(this) {
            // On success, marks this ledger as seen in preferences under "isBook" + id. When
            // RightStyleModuldeName is "1", it forces the fund format and collapses the ledger
            // detail. After that the icon row is loaded.
            parseState(it, {
                SharedPreferencesUtils.setParam(
                    requireContext(),
                    "isBook" + viewmodel.id,
                    true
                )
                if (statemodel.RightStyleModuldeName == "1") {
                    //全部账本强行隐藏
                    viewmodel.chooseAccountBookFormat(this, true)
                    viewmodel.isShowBook.value = false
                }
                viewmodel.getAllIcon(this)
            })
        }
        // netSort applies the stored sort to the header and the two name arrows. Then one empty
        // SecondBean is appended to viewmodel.list on every emission.
        viewmodel.sort.observe(this) {
            viewmodel.netSort(topAdapter, mDatabind.iv, mDatabind.iv2)
            viewmodel.list.add(
                SecondBean(
                    "", 0, "", "",
                    ArrayList<CensusNew>(),
                    ArrayList<listNew>(),
                    false, 0, true
                )
            )
            // If the current adapter already has rows, it is only refreshed. Otherwise a new
            // adapter is built over viewmodel.list and attached.
            if (fundAdapter != null && fundAdapter.childList.size != 0) {
                //更新加载
                fundAdapter.notifyDataSetChanged()
            } else {
                fundAdapter = FundAllAdapter(requireContext(), viewmodel.list)
                fundAdapter.setOnTabScrollViewListener(this)
                mDatabind.rvFundLeft.adapter = fundAdapter

                // Groups are taken by the same index as viewmodel.list, so the adapter's group
                // order must match the list. Each group whose is_open is 1 is expanded again.
                viewmodel.list.forEachIndexed { i, j ->
                    if (j.is_open == 1) {
                        val group: ExpandableGroup<*> =
                            fundAdapter.groups[i] as ExpandableGroup
                        fundAdapter.expandGroup(group)
                    }
                }
            }
        }
        viewmodel.gss.observe(this) {
            parseState(it, { })
        }
        viewmodel.delStatus.observe(this) {
            // After a delete, this ledger is selected again, the shared reload is triggered, and
            // the tab bar is told to refresh.
            parseState(it, {
                //删除成功重新获取账本信息
                bookvm.selectId = viewmodel.id
                bookvm.selectAllBook.value = "1"
                statemodel.refreshBook.value = 2 // the tab bar drops the deleted ledger

            })
        }
        // Opening the ledger detail collapses the app bar and removes the list footer; closing it
        // expands the bar and adds the footer back. The has-footer checks keep the footer from
        // being added or removed twice. Nothing happens until book_foot is set.
        viewmodel.isShowBook.observe(this) {
            try {
                if (viewmodel.book_foot != null) {
                    if (it) {
                        mDatabind.appbar.setExpanded(false)
                        if (bookAdapter.hasFooterLayout())
                            bookAdapter.removeFooterView(viewmodel.book_foot!!)
                    } else {
                        mDatabind.appbar.setExpanded(true)
                        if (!bookAdapter.hasFooterLayout())
                            bookAdapter.addFooterView(viewmodel.book_foot!!)
                    }
                }

            } catch (e: Exception) {

            }
        }
    }

    /**
     * Switch turned on: any swiped row is closed, the state is stored as 1, and tips are hidden.
     * The performance detail is shown only when the bean's gs_status is "1". Then everything is
     * rebound in "open" mode. bean must already be loaded, or the assertions throw.
     */
    override fun toggleToOn(view: SwitchView) {
        viewmodel.closeRightOpened(mDatabind.rvBook)
        //关闭其他列表的滑动
        view.isOpened = true
        viewmodel.setBookGs(this, 1)
        viewmodel.isShowTips.value = false
        if (viewmodel.bean!!.gs_status == "1") {

            viewmodel.isShowGsDetail.value = true
            viewmodel.gsDetail.value = viewmodel.bean!!.top_data.gs_remark
            mDatabind.ivBookGs.setImageResource(R.mipmap.icon_book_close_65)
        } else {

            viewmodel.isShowGsDetail.value = false
        }

        viewmodel.BookInit(
            viewmodel.bean!!,
            requireActivity(),
            mDatabind.clTop,
            mDatabind.svBook,
            mDatabind.ivBookEye,
            mDatabind.ivStateDayZbf,
            mDatabind.ivStateHoldZbf,
            mDatabind.ivStateTotalZbf,
            true,
            mDatabind.ivBookGs,
            mDatabind.rlBookGs,
            bookAdapter,
            fundAdapter,
            mDatabind
        )
        // Posted, so the rows rebuilt by BookInit are laid out before the stored horizontal offset
        // is applied to them.
        mDatabind.rvBook.post {
            viewmodel.scrollAdapter(fundAdapter, viewmodel.scorllx)
        }

    }

    /**
     * Mirror of toggleToOn: the state is stored as 2, tips are fetched again, the detail is
     * hidden, and the views are rebound in "closed" mode.
     */
    override fun toggleToOff(view: SwitchView) {
        viewmodel.closeRightOpened(mDatabind.rvBook)
        view.isOpened = false
        viewmodel.setBookGs(this, 2)

        viewmodel.getTips(this)
        viewmodel.isShowGsDetail.value = false
        viewmodel.BookInit(
            viewmodel.bean!!,
            requireActivity(),
            mDatabind.clTop,
            mDatabind.svBook,
            mDatabind.ivBookEye,
            mDatabind.ivStateDayZbf,
            mDatabind.ivStateHoldZbf,
            mDatabind.ivStateTotalZbf,
            false,
            mDatabind.ivBookGs,
            mDatabind.rlBookGs,
            bookAdapter,
            fundAdapter,
            mDatabind
        )
        mDatabind.rvBook.post {
            viewmodel.scrollAdapter(fundAdapter, viewmodel.scorllx)
        }

    }

    /**
     * b sets stateType to 2 when true and 1 when false. Tapping cl1 while b is true, or cl2 while
     * b is false, only closes the popup. Any other tap switches the type. Example: b true with cl2
     * tapped stores group type 2, sets pop and viewmodel.type to false, and reloads.
     */
    override fun typeClick(v: View, b: Boolean) {
        viewmodel.changeType = 1
        viewmodel.stateType = if (b) 2 else 1
        if (v.id == R.id.cl1 && b || v.id == R.id.cl2 && !b) pop.dismiss()
        else {
            //类型设置
            viewmodel.scorllx = 0
            // The old offset and child rows do not apply to the new column set, so both are reset
            // before reloading.
            mDatabind.hsl.scrollTo(0, 0)
            fundAdapter.childList.clear()
            viewmodel.setBookTypeGroupGs(this, if (!b) 1 else 2)
            pop.dismiss()
            pop.setType(!b)
            viewmodel.type = !b
            viewmodel.nameStates = 0
            viewmodel.getAll(this)
            viewmodel.scrollAdapter(fundAdapter, 0)

        }
    }

    /**
     * Header taps sort by a column; any other adapter is the icon row, which opens a feature.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (viewmodel.rightOpened(mDatabind.rvBook)) return
        when (adapter) {
            is BookFundTopAdapter -> {
                //指标选中
                //关闭其他
                viewmodel.nameStates = 0
                mDatabind.iv.setImageResource(R.mipmap.icon_toup)
                mDatabind.iv2.setImageResource(R.mipmap.icon_todown)
                var usl: String
                // Only the tapped column keeps a sort state; all others go back to 0.
                topAdapter.data.forEachIndexed { i, j ->
                    if (i != position)
                        (j as menuNew).status = 0
                }
                // Each tap cycles the column through 0 to 1 (descending), 1 to 2 (ascending) and 2
                // to 0 (saved default order).
                when ((topAdapter.data[position] as menuNew).status) {
                    0 -> {
                        (topAdapter.data[position] as menuNew).status = 1
                        usl = "desc"
                        for (i in viewmodel.list.withIndex()) {
                            if (i.value.list.size > 1)
                                (i.value.list as MutableList<listNew>).sortWith(object :
                                    Comparator<listNew> {
                                    override fun compare(o1: listNew, o2: listNew): Int {
                                        var search: Double = if (viewmodel.isShowGu.value)
                                            o2.list!![position].`val`!!.gs.replace(
                                                "%",
                                                ""
                                            ).replace("--", "-999999999").toDouble()
                                        else
                                            o2.list!![position].`val`!!.zs.replace("%", "")
                                                .replace("--", "-999999999").toDouble()
                                        var lo = if (viewmodel.isShowGu.value)
                                            o1.list!![position].`val`!!.gs.replace(
                                                "%",
                                                ""
                                            ).replace("--", "-999999999").toDouble()
                                        else o1.list!![position].`val`!!.zs.replace("%", "")
                                            .replace("--", "-999999999").toDouble()
                                        // Comparing o2 against o1 gives the descending order.
                                        return search.compareTo(lo)
                                    }
                                })
                        }
                    }
                    1 -> {
                        (topAdapter.data[position] as menuNew).status = 2
                        usl = "asc"
                        for (i in viewmodel.list.withIndex()) {
                            if (i.value.list.size > 1)
                                (i.value.list as MutableList<listNew>).sortWith(object :
                                    Comparator<listNew> {
                                    override fun compare(o1: listNew, o2: listNew): Int {
                                        var search: Double = if (viewmodel.isShowGu.value)
                                            o1.list!![position].`val`!!.gs.replace(
                                                "%",
                                                ""
                                            ).replace("--", "-999999999").toDouble()
                                        else o1.list!![position].`val`!!.zs.replace("%", "")
                                            .replace("--", "-999999999").toDouble()
                                        var lo = if (viewmodel.isShowGu.value)
                                            o2.list!![position].`val`!!.gs.replace(
                                                "%",
                                                ""
                                            ).replace("--", "-999999999").toDouble()
                                        else
                                            o2.list!![position].`val`!!.zs.replace("%", "")
                                                .replace("--", "-999999999").toDouble()
                                        // Comparing o1 against o2 gives the ascending order.
                                        return search.compareTo(lo)
                                    }

                                })
                        }
                    }
                    2 -> {
                        (topAdapter.data[position] as menuNew).status = 0
                        // The default order is read back from preferences: "Platform" when
                        // viewmodel.type is true, "Profit" when it is false. If nothing is stored,
                        // the rows keep their current order.
                        if (viewmodel.type && SharedPreferencesUtils.getParam(
                                requireContext(),
                                "Platform",
                                ""
                            ).toString().isNotEmpty()
                        ) {
                            val defaultList = Gson().fromJson(
                                SharedPreferencesUtils.getParam(
                                    requireContext(),
                                    "Platform",
                                    ""
                                ).toString(), ShareFundBean::class.java
                            )
                            // Saved rows are copied into cateList at the same group and row index.
                            // Indices beyond the current sizes are skipped. Example: 3 saved
                            // groups against 2 current ones means the third is ignored.
                            for ((i, value1) in defaultList.list.withIndex()) {
                                if (i < viewmodel.cateList.size) {
                                    for ((index1, value2) in (value1 as SecondBean).list.withIndex()) {
                                        if (index1 < viewmodel.cateList[i].list.size) {
                                            (viewmodel.cateList[i].list as MutableList<listNew>)[index1] =
                                                value2
                                        }
                                    }
                                }
                            }
                        } else if (!viewmodel.type && SharedPreferencesUtils.getParam(
                                requireContext(),
                                "Profit",
                                ""
                            ).toString().isNotEmpty()
                        ) {
                            val defaultList = Gson().fromJson(
                                SharedPreferencesUtils.getParam(
                                    requireContext(),
                                    "Profit",
                                    ""
                                ).toString(), ShareFundBean::class.java
                            )
                            for ((i, value1) in defaultList.list.withIndex()) {
                                if (i < viewmodel.cateList.size) {
                                    for ((index1, value2) in (value1 as SecondBean).list.withIndex()) {
                                        if (index1 < viewmodel.cateList[i].list.size) {
                                            (viewmodel.cateList[i].list as MutableList<listNew>)[index1] =
                                                value2
                                        }
                                    }
                                }
                            }
                        }
                        usl = ""
                    }
                    else -> usl = ""
                }
                // After sorting, both adapters are refreshed. The offset is reapplied after
                // layout, and the order is stored with a 1-based column number (the name sort uses
                // 0) and "desc", "asc" or "" for the default order.
                viewmodel.fundSeeStatesForSort()
                topAdapter.notifyDataSetChanged()
                fundAdapter.notifyDataSetChanged()
                mDatabind.rvBook.post {
                    viewmodel.scrollAdapter(fundAdapter, viewmodel.scorllx)
                }
                viewmodel.editSort(this, position + 1, usl)
            }
            else -> {
                // Rapid repeat taps are ignored. The icon type picks a click-tracking label; types
                // without a label send nothing.
                if (Utils.isFastClick()) return
                try {
                    var count = when (iconAdapter.data[position].type) {
                        1 -> {
                            "3000055_全部账本-盈亏分析点击"
                        }
                        2 -> {
                            "3000056_全部账本-穿透持仓点击"
                        }
                        3 -> {
                            "3000057_全部账本-季报巡检点击"
                        }
                        4 -> {
                            "3000058_全部账本-汇总诊断点击"
                        }
                        7 -> {
                            "3000054_全部账本-汇总分析点击"
                        }
                        else -> {
                            ""
                        }
                    }
                    if (count.isNotEmpty()) {
                        statemodel.click(count, 0)
                    }

                    // When is_alert is 3, the icon shows a one-button dialog with its tips title
                    // and content instead of navigating.
                    if (iconAdapter.data[position].is_alert == 3) {
                        //远程控制
                        RoundCornerDialog.Builder(requireActivity()).also { builder ->
                            builder.setTitle(iconAdapter.data[position].tips.title)
                            builder.setMessage(iconAdapter.data[position].tips.content)
                            builder.setSingleButton("确定") {
                                builder.dismiss()
                            }
                            builder.createSingleButtonDialog()
                            builder.show(requireActivity())
                        }
                    } else {

                        // Otherwise a jump is built from the icon's jump_type and url, and it runs
                        // only when the url is non-empty. Any failure in this branch shows a
                        // toast.
                        AllJumpBean().also { jump ->
                            jump.type = iconAdapter.data[position].jump_type
                            iconAdapter.data[position].url?.run {
                                if (isNotEmpty())
                                    jump.url = this
                            }
                            if (jump.url.length > 0 && jump.url != null) {
                                statemodel.typeJump(jump, requireActivity(), "10020000013")
                            }
                        }

                    }
                } catch (e: Exception) {
                    ToastUtils.show("数据错误，请关闭当前页面重新进入")
                }
            }
        }
    }


    override fun onRefresh(refreshLayout: RefreshLayout) {
        viewmodel.getAll(this)
    }

    /**
     * Called by the fund adapter when a row scrolls sideways: the offset is stored and the header
     * strip is moved to the same x. t is not used.
     */
    override fun scrollTo(l: Int, t: Int) {
        viewmodel.scorllx = l
        if (mDatabind.hsl != null)
            mDatabind.hsl.scrollTo(l, 0)
    }

    /**
     * If the group is open it is toggled closed, otherwise expanded. is_open is then flipped and
     * stored as 1 for open or 2 for closed. Example: is_open 0 expands the group, becomes 1, and
     * sends 1.
     */
    override fun itemOpenClickListener(v: View, position: Int, b: SecondBean) {
        if (viewmodel.rightOpened(mDatabind.rvBook)) return

        if (b.is_open == 1) {
            fundAdapter.toggleGroup(b)
        } else {
            fundAdapter.expandGroup(b)
        }
        b.is_open = if (b.is_open == 0) 1 else 0
        viewmodel.setBookGroupGs(
            this,
            2,
            b.simple_name, if (b.is_open == 0) 2 else 1
        )
        // Rebinds the first cateList.size rows so their open/closed state is redrawn.
        fundAdapter.notifyItemRangeChanged(0, viewmodel.cateList.size)
    }

    /**
     * Opens the web notice page for the tapped row's code.
     */
    override fun itemClickListener(v: View, position: Int, b: listNew) {
        if (viewmodel.rightOpened(mDatabind.rvBook)) return
        var webIntent = Intent(
            requireActivity(),
            WebviewActivity::class.java
        )
        webIntent.putExtra(
            "url",
            WebUrlConfig.noticeClick(b.code, "10020000013", requireActivity())
        )
        startActivity(webIntent)
    }

    override fun uploadBug(v: View) {
        if (viewmodel.rightOpened(mDatabind.rvBook)) return
        val intent = Intent(requireActivity(), AddPortsNewActivity::class.java)
        intent.putExtra("handle", "feedback")
        startActivity(intent)
    }

    /**
     * Opens the cleared-positions web page for this ledger. Errors are ignored.
     */
    override fun seeClearFund(v: View) {
        println("已清仓基金")
        try {
            ActivityCollector.toWebActivity(
                requireContext(), WebUrlConfig.festivalUrl(
                    "/pagesE/fund_book/yqc?book_id=${viewmodel.id}",
                    "10020000013", requireActivity()
                )
            )
        } catch (e: Exception) {
        }
    }

    override fun switch_(v: CompoundButton, isChecked: Boolean) {

    }

    /**
     * A tap on a row whose swipe menu is open only closes the menu; otherwise the ledger id is
     * posted to open its page.
     */
    override fun contentClick(v: SwipeLayout, position: Int, book_id: String) {
        if (v.isRightMenuOpened) {
            v.closeRightMenu()
            return
        }
        //点击进入全部账本列表
        statemodel.bookPage.postValue(book_id)
    }

    /**
     * Opens the edit page for the ledger at this adapter position.
     */
    override fun edittextClick(v: SwipeLayout, position: Int) {
        ActivityCollector.toWebActivity(
            requireContext(),
            WebUrlConfig.editBook(
                "1002000001", bookAdapter.data[position].book_id,
                requireActivity()
            )
        )
    }

    override fun remindClick(v: SwipeLayout, position: Int, book_id: String, title: String) {
        ActivityCollector.toWebActivity(
            requireContext(),
            WebUrlConfig.bookTips("1002000001", book_id, title, requireActivity())
        )
    }

    /**
     * Builds the new ledger order with the chosen id first, then every other ledger in
     * copyBookList order. Example: a, b, c with c pinned gives c, a, b.
     */
    override fun topClick(v: SwipeLayout, position: Int, book_id: String) {
        var listId = ArrayList<String>()
        listId.add(book_id)
        for (data in viewmodel.copyBookList.withIndex()) {
            if (data.value.book_id != book_id) {
                listId.add(data.value.book_id)
            }
        }
        viewmodel.editBookSort(this, listId)
    }

    /**
     * Deletion happens only after confirmation; its result comes back through the delStatus
     * observer.
     */
    override fun deleteClick(v: SwipeLayout, position: Int) {
        RoundCornerDialog.Builder(requireContext()).also { builder ->
            builder.setMessage(
                Html.fromHtml(
                    "删除后，<font color='#FF2525'>此账本中所有资产也将全<br>部删除，不可恢复。</font>"
                )
            )
            builder.setNegativeButton("取消") {
                builder.dismiss()
            }
            builder.setPositiveButton("确定") {
                builder.dismiss()
                viewmodel.deleteBook(this, bookAdapter.data[position].book_id)
            }
            builder.createTwoButtonDialog()
            builder.show(requireContext())
        }
    }

    override fun onSwipeClick(v: SwipeLayout, position: Int) {

    }

    /**
     * b true shows the fund table and b false the ledger list. Each view falls back to the empty
     * state when it has no data. Choosing the fund format also closes every ledger's detail.
     */
    override fun selectType(b: Boolean, v: View) {
        viewmodel.chooseAccountBookFormat(this, b)
        if (b) {
            viewmodel.isShowBook.value = false
            for (i in viewmodel.bookList) {
                i.isShow = false
            }
        }
        viewmodel.isShowFundDetail.value = b
        bookAdapter.notifyDataSetChanged()
        if (b) {
            //展示基金权益
            if (fundAdapter.groups != null && fundAdapter.groups.size > 0) {
                mDatabind.llEmtry.visibility = View.GONE
                mDatabind.rlBookGs.visibility = VISIBLE
                mDatabind.tvBookType.visibility = View.VISIBLE
                mDatabind.rvBook.visibility = GONE
                mDatabind.clBookFund.visibility = VISIBLE
                mDatabind.cardLeft.visibility = VISIBLE
                viewmodel.fundInit(
                    requireActivity(),
                    viewmodel.bean!!,
                    topAdapter,
                    fundAdapter,
                    mDatabind.svBook
                )
            } else {
                mDatabind.llEmtry.visibility = View.VISIBLE
                mDatabind.rlBookGs.visibility = GONE
                mDatabind.tvBookType.visibility = GONE
                mDatabind.ivBookSwitch.visibility = GONE
                mDatabind.clBookFund.visibility = GONE
                mDatabind.rvBook.visibility = VISIBLE
                mDatabind.cardLeft.visibility = GONE
                viewmodel.isShowFundDetail.value = false
            }
        } else {
            //展示持仓数据初始化
            try {
                // bookBean must be loaded for bookInit. Any exception here leaves the views as
                // they were before it.
                if (bookAdapter.data != null && bookAdapter.data.size > 0) {
                    mDatabind.llEmtry.visibility = View.GONE
                    mDatabind.clBookFund.visibility = GONE
                    mDatabind.cardLeft.visibility = GONE
                    mDatabind.rvBook.visibility = VISIBLE
                    viewmodel.bookInit(
                        mDatabind.rvBook,
                        requireActivity(),
                        viewmodel.bookBean!!,
                        bookAdapter,
                        fundAdapter
                    )
                } else {
                    mDatabind.llEmtry.visibility = View.VISIBLE
                    mDatabind.clBookFund.visibility = GONE
                    mDatabind.rvBook.visibility = GONE
                    mDatabind.cardLeft.visibility = GONE
                }
            } catch (e: Exception) {
            }

        }
        // The performance detail can only be shown when the fund table has rows, and then only
        // while the switch is open.
        if (fundAdapter.childList == null || fundAdapter.childList.size == 0) {
            viewmodel.isShowGsDetail.value = false
            mDatabind.tvBookType.visibility = View.VISIBLE
        } else {
            viewmodel.isShowGsDetail.value = mDatabind.svBook.isOpened
        }

    }

    /**
     * Opens the ledger picker, then hands it the list parsed from the "copy_list" preference. Any
     * failure is ignored.
     */
    override fun selectBook(v: View) {
        try {
            sf = SummaryFragment.newInstance()
            sf.setOnBookSummaryListener(this)
            sf.show(childFragmentManager, "book")
            sf.setBookList(
                Gson().fromJson(
                    SharedPreferencesUtils.getParam(
                        requireContext(),
                        "copy_list",
                        ""
                    ).toString(), ShareSelectBean::class.java
                ).list
            )
        } catch (e: Exception) {

        }
    }

    override fun canSee(b: Boolean) {
        // Stores visibility as 1 for visible and 2 for hidden.
        viewmodel.setShowHzStatus(this, if (b) 1 else 2)
    }

    /**
     * Submits the chosen ledger ids and reloads the ledger list. postValue may be called off the
     * main thread; the "1" it posts reloads the screen through the selectAllBook observer.
     */
    override fun summary(ids: java.util.ArrayList<String>) {
        viewmodel.submit(this, ids)
        viewmodel.getAllBook(this)
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                bookvm.selectAllBook.postValue("1")
            }
        }
    }

    override fun checkListener(v: View?, b: Boolean) {

    }

    override fun dismissLoading() {

    }

    override fun showLoading(message: String) {

    }

    /**
     * Bound as the layout's click handler object; most actions return early while a swipe row is
     * open.
     */
    inner class ProxyClick() {
        fun eye() {
            if (viewmodel.rightOpened(mDatabind.rvBook)) return
            // Passes every view and adapter that the eye toggle changes to the view model.
            viewmodel.eye(
                mDatabind.ivBookEye,
                mDatabind.clTop,
                mDatabind.svBook,
                bookAdapter,
                requireActivity(),
                fundAdapter,
                mDatabind
            )
        }

        fun sw() {
            if (viewmodel.rightOpened(mDatabind.rvBook)) return
            // Shows the more-options popup below ivBookSwitch, placed relative to that anchor.
            popBookMore.setPopupGravity(Gravity.BOTTOM)
            popBookMore.setPopupGravityMode(BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR)
            popBookMore.showPopupWindow(mDatabind.ivBookSwitch)
        }

        fun change() {
            println(viewmodel.bean?.menu_status)
            // Opens the table type popup; the choice comes back through typeClick.
            pop.showPopupWindow()
        }

        fun ABEdit() {
            if (Utils.isFastClick()) return
            // Opens the fund management page, passing the ledger id, the bean's menu_status, and
            // "1" or "2" for the switch state.
            ActivityCollector.toWebActivity(
                requireContext(), WebUrlConfig.fundManageConfig(
                    viewmodel.id, viewmodel.bean!!.menu_status,
                    if (mDatabind.svBook.isOpened) "1" else "2", "10020000013",
                    requireActivity()
                )
            )
        }

        fun nameSort() {
            if (viewmodel.rightOpened(mDatabind.rvBook)) return
            // A name sort clears every column sort first.
            topAdapter.data.forEachIndexed { i, j ->
                (j as menuNew).status = 0
            }
            topAdapter.notifyDataSetChanged()
            // nameStates cycles 0 to 1 to 2 to 0; states 1 (red down arrow, sent as "desc") and 0
            // sort names ascending, state 2 (red up arrow, "asc") descending. netSort reads a
            // stored order back the same way.
            when (viewmodel.nameStates) {
                0 -> {
                    viewmodel.nameStates = 1
                    mDatabind.iv.setImageResource(R.mipmap.icon_toup)
                    mDatabind.iv2.setImageResource(R.mipmap.icon_todown_red)
                    for (i in viewmodel.list.withIndex()) {
                        if (i.value.list.size > 1)
                            (i.value.list as MutableList<listNew>).sortBy { it.name }
                    }
                }
                1 -> {
                    viewmodel.nameStates = 2
                    mDatabind.iv.setImageResource(R.mipmap.icon_toup_red)
                    mDatabind.iv2.setImageResource(R.mipmap.icon_todown)
                    for (i in viewmodel.list.withIndex()) {
                        if (i.value.list.size > 1)
                            (i.value.list as MutableList<listNew>).sortByDescending { it.name }
                    }
                }
                2 -> {
                    viewmodel.nameStates = 0
                    mDatabind.iv.setImageResource(R.mipmap.icon_toup)
                    mDatabind.iv2.setImageResource(R.mipmap.icon_todown)
                    for (i in viewmodel.list.withIndex()) {
                        if (i.value.list.size > 1)
                            (i.value.list as MutableList<listNew>).sortBy { it.name }
                    }
                }
            }
            fundAdapter.notifyDataSetChanged()
            // Stored as column 0 with the direction that matches the new nameStates.
            viewmodel.editSort(this@BookAllFragment, 0, when (viewmodel.nameStates) {
                0 -> ""
                1 -> "desc"
                2 -> "asc"
                else -> ""
            })

        }

        fun gsClose() {
            if (viewmodel.rightOpened(mDatabind.rvBook)) return
            // While tips are showing, this tap opens the tips page instead of closing the detail.
            if (viewmodel.isShowTips.value) {
                tips()
                return
            }
            viewmodel.isShowGsDetail.value = false
            // After hiding the detail, tips are fetched again.
            viewmodel.getTips(this@BookAllFragment)
        }

        fun fundClose() {
            if (viewmodel.rightOpened(mDatabind.rvBook)) return
            viewmodel.isShowFundDetail.value = false
        }

        fun add() {
            if (viewmodel.rightOpened(mDatabind.rvBook)) return
            // Opens the web page for creating a ledger.
            ActivityCollector.toWebActivity(
                context,
                WebUrlConfig.myCreate("10020000013", requireActivity())
            )
        }
        fun edit() {
            if (viewmodel.rightOpened(mDatabind.rvBook)) return
            // Opens the web page listing the ledgers.
            ActivityCollector.toWebActivity(
                context,
                WebUrlConfig.bookList("10020000013", requireActivity())
            )
        }

        fun normal() {
            println()
        }

        /**
         * Closes the ledger detail and resets each row's selected value from bookDefault by
         * book_id. Every book_id must have a String entry there, or the cast throws.
         */
        fun dismiss() {
            if (viewmodel.rightOpened(mDatabind.rvBook)) return
            viewmodel.isShowBook.value = false
            for (i in bookAdapter.data) {
                i.selected = viewmodel.bookDefault[i.book_id] as String
                i.isShow = false
            }
            bookAdapter.notifyDataSetChanged()
        }

        fun tips() {
            if (viewmodel.rightOpened(mDatabind.rvBook)) return
            try {
                val webIntent = Intent(
                    requireContext(),
                    WebviewActivity::class.java
                )
                // Opens the tips page with the tip number; without loaded tips the assertion
                // throws and the tap does nothing.
                webIntent.putExtra(
                    "url",
                    WebUrlConfig.appointBook("10020000013", viewmodel.tips!!.num, requireActivity())
                )
                startActivity(webIntent)
            } catch (e: Exception) {

            }


        }

        fun select() {
            if (viewmodel.rightOpened(mDatabind.rvBook)) return
            // Opens the format popup anchored to ivSelect.
            popBookSelectType.showPopupWindow(mDatabind.ivSelect)
        }

        /**
         * The click is counted even for rapid repeat taps; only the navigation is skipped. Opening
         * the asset page needs bookBean's extra_data, and errors are ignored.
         */
        fun groupDetail() {
            //记录点击次数
            statemodel.click("300010_基金账本-组合详情", 0)
            if (!Utils.isFastClick()) {
                try {
                    ActivityCollector.toWebActivity(
                        requireContext(), WebUrlConfig.festivalUrl(
                            viewmodel.bookBean!!.extra_data.zichan_url,
                            "10020000013", requireContext()
                        )
                    )
                } catch (e: Exception) {

                }

            }
        }


    }
}
