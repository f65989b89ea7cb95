/*
 * Builds the watchlist screen: a header quote for a market index, a list of quote sections, two
 * tabs (funds and combinations) hosted by a nested NavHostFragment, and toolbar actions that
 * mostly open WebviewActivity pages. Quote data comes from viewModel.getAllPb, called on resume
 * and by a 10-second timer; observers in createObserver render that data and other LiveData
 * results into the binding. The activity-scoped AllSelectViewModel supplies the current group id
 * (initialization), the selected-fund lists in listsize, groupId and fundName. The tab item
 * listener stores the tab title in viewModel.lableName, and most click handlers branch on that
 * value.
 */
package pelvero.app.chen.ui.fragment.selectpage

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavigatorProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import androidx.recyclerview.widget.LinearLayoutManager
import com.hjq.toast.ToastUtils
import java.util.HashMap
import java.util.Timer
import java.util.TimerTask
import pelvero.app.chen.R
import pelvero.app.chen.base.BaseFragment
import pelvero.app.chen.databinding.FragmentSelectBinding
import pelvero.app.chen.ext.init
import pelvero.app.chen.model.AllJumpBean
import pelvero.app.chen.model.Dp
import pelvero.app.chen.model.createData
import pelvero.app.chen.network.WebUrlConfig
import pelvero.app.chen.ui.adapter.GetAllDpAdapter
import pelvero.app.chen.ui.fragment.selectpage.combination.CombinationFragment
import pelvero.app.chen.ui.fragment.selectpage.fund.FundFragment
import pelvero.app.chen.ui.page.main.MainViewModel
import pelvero.app.chen.ui.page.search.SearchActivity
import pelvero.app.chen.ui.page.web.WebviewActivity
import pelvero.app.chen.utils.AbScreenUtils
import pelvero.app.chen.utils.ActivityCollector
import pelvero.app.chen.utils.CacheUtil
import pelvero.app.chen.utils.GlideUtils
import pelvero.app.chen.viewmodel.AllSelectViewModel
import pelvero.app.chen.weights.FixFragmentNavigator
import pelvero.app.chen.weights.LoadingDialog
import pelvero.app.chen.weights.dialog.RoundCornerFundDialog
import pelvero.app.chen.weights.itemdecoration.RecyclerViewSpacesFundItemDecoration
import me.hgj.jetpackmvvm.ext.parseState
import razerdp.basepopup.QuickPopupBuilder
import razerdp.basepopup.QuickPopupConfig

/**
 * Registers itself on the nested NavController in initView, but the tab switching itself is
 * handled by the item-selected listener on nvTop.
 */
@Suppress("DEPRECATION", "UNCHECKED_CAST")
class SelectFragment : BaseFragment<SelectViewModel, FragmentSelectBinding>(),
    NavController.OnDestinationChangedListener {

    lateinit var controller: NavController


    companion object {
        /**
         * Attaches an empty Bundle so that arguments is non-null for anything that reads it.
         */
        fun newInstance() = SelectFragment().apply {
            arguments = Bundle()
        }
    }

    /**
     * Fragment-scoped, so header, banner and recommendation state are dropped along with this
     * fragment.
     */
    val viewModel by viewModels<SelectViewModel>()
    /**
     * Activity-scoped, so any fragment of the same activity that asks for AllSelectViewModel gets
     * this same instance and sees the same listsize, group ids and hide flags.
     */
    val asviewModel by activityViewModels<AllSelectViewModel>()
    val mainViewModel by activityViewModels<MainViewModel>()

    /**
     * Starts empty and is replaced wholesale by the getAllPb observer, with one createData section
     * per entry in names.
     */
    val adapter by lazy {
        GetAllDpAdapter(arrayListOf())
    }
    /**
     * Assigned once in initView and reused by remind and ranking, which call setClass and
     * putExtra("url") on it before each startActivity.
     */
    lateinit var intent: Intent

    /**
     * Holds the repeating quote poll so that initView can replace it and onDestroyView can stop
     * it.
     */
    private var pollTimer: Timer? = null

    override fun layoutId(): Int = R.layout.fragment_select

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.data = viewModel
        mDatabind.click = ProxyClick()
        mDatabind.alldata = asviewModel
        // Both hide flags start true and hideMask starts false; the hideMask observer writes
        // !hideMask into viewModel.hide, so these three values agree with each other at start.
        asviewModel.hide.value = true
        mDatabind.tvMoney.setBold()
        mDatabind.tvRate.setHeavy()
        viewModel.hide.value = true
        statemodel.hideMask.value = false

        intent = Intent()
        // Shown for 300 ms on a tab change and while a share request runs; the getOptionalFollow
        // observer dismisses it on both success and error.
        loading = LoadingDialog(requireActivity())


        //适配器
        mDatabind.rcStates.init(LinearLayoutManager(requireContext()), adapter)
        // The decoration reads the gap from the key "top_decoration"; 12dp is converted to pixels
        // for the current screen density.
        val params = HashMap<String, Int>()
        params["top_decoration"] = AbScreenUtils.dp2px(requireContext(), 12f)

        mDatabind.rcStates.addItemDecoration(
            RecyclerViewSpacesFundItemDecoration(params)
        )
        // The cast throws ClassCastException if the nav_host_fragment container does not hold a
        // NavHostFragment.
        val fragmentById = this.childFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navController = NavHostFragment.findNavController(fragmentById)
        navController.addOnDestinationChangedListener(this)
        val navigatorProvider = navController.navigatorProvider
        // The navigator uses the NavHostFragment's own child manager and container id, so tab
        // fragments are placed inside the nested host. It must be added to the provider before the
        // graph is assigned, because assigning a graph navigates to its start destination through
        // the provider.
        val fragmentNavigator =
            FixFragmentNavigator(requireContext(), fragmentById.childFragmentManager, fragmentById.id)
        navigatorProvider.addNavigator(fragmentNavigator)
        // The graph's destinations are created by this same FixFragmentNavigator instance, so
        // navigation between tabs goes through it.
        navController.graph = initNavGraph(navigatorProvider, fragmentNavigator)
        // setupWithNavController installs its own item listener and a destination listener that
        // checks the matching menu item. The setOnItemSelectedListener call below replaces only
        // the item listener, so navigation is redone by hand with onNavDestinationSelected.
        NavigationUI.setupWithNavController(mDatabind.nvTop, navController)

        // Placeholder banner text; the getHF observer replaces it with the server content when the
        // banner is enabled.
        mDatabind.tvTips.text = Html.fromHtml("<font color='red'>基金账本</font>记录基金盈亏，分析持仓配置")
        // The menu item's toString (its title) is compared with "基金" to tell the fund tab from the
        // other tab, and each visibility switch below follows that test.
        mDatabind.nvTop.setOnItemSelectedListener {
            NavigationUI.onNavDestinationSelected(it, navController)
            // Logs the tab click and stores the same id in previous_act, so later tracking calls
            // can refer to the tab the user came from.
            statemodel.click(if (it.toString() == "基金") "140001_自选-基金" else "140003_自选-组合", 0)
            statemodel.previous_act =
                if (it.toString() == "基金") "140001_自选-基金" else "140003_自选-组合"
            mDatabind.tvNotice.visibility = if (it.toString() == "基金") VISIBLE else GONE
            mDatabind.tvDiscuss.visibility = GONE
            // The site icon is allowed only on the fund tab, and only if the last getAllPb result
            // set showSiteState (report_icon).
            viewModel.isShowSite.value = it.toString() == "基金" && viewModel.showSiteState
            mDatabind.vMsg.visibility = GONE
            mDatabind.tvRanking.visibility = if (it.toString() == "基金") VISIBLE else GONE
            // The remind label's right margin is 2dp when the site icon is hidden and 22dp on the
            // fund tab, where the icon may sit beside it. The getAllPb observer applies the same
            // two values.
            if (it.toString() != "基金") {
                mDatabind.vSite.visibility = GONE
                val layoutParams = mDatabind.tvRemind.layoutParams
                if (layoutParams is ViewGroup.MarginLayoutParams) {
                    layoutParams.rightMargin = AbScreenUtils.dp2px(this@SelectFragment.context, 2f)
                    mDatabind.tvRemind.layoutParams = layoutParams
                }
            } else {
                asviewModel.showRed.value = false
                mDatabind.vSite.visibility = if (viewModel.showSite) VISIBLE else GONE
                val layoutParams = mDatabind.tvRemind.layoutParams
                if (layoutParams is ViewGroup.MarginLayoutParams) {
                    layoutParams.rightMargin = AbScreenUtils.dp2px(this@SelectFragment.context, 22f)
                    mDatabind.tvRemind.layoutParams = layoutParams
                }
            }
            // Runs only when the tab actually changes: the hide flags are reset and the loading
            // dialog flashes for 300 ms, then is dismissed from the timer's thread. That one-shot
            // timer cancels itself.
            if (it.toString() != viewModel.lableName) {
                viewModel.lableName = it.toString()
                viewModel.hide.value = true
                asviewModel.hide.value = true
                statemodel.hideMask.value = false
                loading.show()
                val dismissTimer = Timer()
                dismissTimer.schedule(object : TimerTask() {
                    override fun run() {
                        loading.dismiss()
                        dismissTimer.cancel()
                    }

                },300)

            }
            // Returning false means this listener does not mark the item selected; the check mark
            // comes from the destination listener that setupWithNavController added, once
            // navigation lands.
            false
        }
        // With a reselect listener set, tapping the current tab calls this lambda instead of the
        // item-selected listener, so no tracking, layout reset or loading flash happens.
        mDatabind.nvTop.setOnItemReselectedListener {
            it.isChecked
        }


        // Cancelling any earlier timer stops a second initView from running two polls at once. The
        // new task runs at once, then every 10000 ms.
        pollTimer?.cancel()
        pollTimer = Timer()
        pollTimer?.schedule(object : TimerTask() {
            override fun run() {
                // Exceptions are swallowed because an exception thrown out of a TimerTask ends its
                // Timer, which would stop all later polls.
                try {
                    // Quotes are refreshed only inside the trading window that
                    // isCurrentTimeInRange checks. Outside it, hideState is posted (postValue,
                    // because this is the timer thread) and the state label is set to "已收盘" on the
                    // UI thread, but only while the fragment is still added.
                    if (viewModel.isCurrentTimeInRange()) {
                        viewModel.getAllPb()
                    }else{
                        viewModel.hideState.postValue(true)
                        if (isAdded){
                            requireActivity().runOnUiThread {
                                try {
                                    mDatabind.tvState.text = "已收盘"
                                } catch (_: Exception) {
                                }

                            }
                        }

                    }
                } catch (_: Exception) {
                }
            }
        }, 0, 10000)
    }

    /**
     * Reloads the quote and the banner on every return to the page, and stamps viewModel.time so
     * that onPause can report how long the page was visible.
     */
    override fun onResume() {
        super.onResume()
        viewModel.getAllPb()
        viewModel.getHf_2()
        asviewModel.pageResume.value = true
        viewModel.time = System.currentTimeMillis()
        statemodel.page("700003000_自选页面")
    }

    override fun onPause() {
        super.onPause()
        // Reports the visible duration; for example, resumed at 1000 ms and paused at 6000 ms
        // gives 5000 ms.
        statemodel.pageTime("700003000_自选页面", System.currentTimeMillis() - viewModel.time)
    }

    override fun onDestroyView() {
        // Cancelled before super.onDestroyView so that no later tick writes into a binding that
        // belongs to a destroyed view.
        pollTimer?.cancel()
        pollTimer = null
        super.onDestroyView()
    }

    /**
     * Left empty, so base-class loading calls show nothing here; this fragment drives its own
     * LoadingDialog directly.
     */
    override fun dismissLoading() {

    }

    override fun showLoading(message: String) {

    }

    override fun createObserver() {
        // Any change in login state refetches the banner, since the server may return different
        // content for a signed-in user.
        statemodel.login.observe(this) {
            viewModel.getHf_2()
        }
        // The banner card is shown only when code is 0 and is_show is true. The data is kept in
        // viewModel.hf so that book() can read its jump_type and link.
        viewModel.getHF.observe(this) {
            parseState(it, {
                if (it.code == 0 && it.data.is_show) {
                    mDatabind.cardBook.visibility = VISIBLE
                    GlideUtils.loadDefaultImage(mDatabind.ivTips, it.data.image)
                    mDatabind.tvTips.text = Html.fromHtml(it.data.content)
                    viewModel.hf = it.data
                } else {
                    mDatabind.cardBook.visibility = GONE
                }
            })
        }
        // Badge rules: with an unread count above zero the count is shown in white, capped so that
        // 150 shows "99+" and 7 shows "7". With no count but screening_state above zero, an
        // empty-text badge in red_25 is shown. Any other case, including a failed response, clears
        // the badge with null.
        mainViewModel.getMsg.observe(this) {
            parseState(it, {
                if (it.data != null && it.code == 0) {
                    if (it.data.num > 0) {
                        mDatabind.cmv.badge.setBadgeTextColor(
                            requireContext().resources.getColor(R.color.white)
                        )
                        mDatabind.cmv.badge.setBadgeText(
                            if (it.data.num > 99) "99+" else if (it.data.num == 0) null else it.data.num.toString()
                        )
                    } else if (it.data.screening_state > 0) {
                        mDatabind.cmv.badge.setBadgeText("")
                        mDatabind.cmv.badge.setBadgeTextColor(
                            requireContext().resources.getColor(R.color.red_25)
                        )
                    } else {
                        mDatabind.cmv.badge.setBadgeText(null)
                    }
                } else {
                    mDatabind.cmv.badge.setBadgeText(null)
                }
            })
        }

        // A successful response with data shows the bottom recommendation bar and keeps fund_code
        // for fundDetail. A missing payload or an error hides the bar.
        viewModel.recommandCode.observe(this) {
            parseState(it, {
                if (it.code == 0 && it.data != null) {
                    mDatabind.bottomPop.visibility = VISIBLE
                    mDatabind.tvContent.text = it.data.desc
                    viewModel.fundId = it.data.fund_code
                } else {
                    mDatabind.bottomPop.visibility = GONE
                }
            }, {
                mDatabind.bottomPop.visibility = GONE
            })
        }
        // Keeps viewModel.hide as the inverse of the shared hideMask, so stateHide and other
        // screens that set hideMask stay in step.
        statemodel.hideMask.observe(this) {
            viewModel.hide.value = !it
        }
        // Lets other screens switch tabs: 4 clicks the fund tab and 5 the combination tab, which
        // runs the same item listener as a user tap. Any other value is ignored.
        statemodel.jumpOriginal.observe(this) {
            when (it) {
                4 -> {
                    mDatabind.nvTop.findViewById<View>(R.id.fundFragment)
                        .performClick()
                }
                5 -> {
                    mDatabind.nvTop.findViewById<View>(R.id.combinationFragment)
                        .performClick()
                }
            }
        }
        // The header always shows the first dp_list entry. hideState is true unless that entry's
        // status_desc is "开盘中", so it is true for any other status text.
        viewModel.getAllPb.observe(this) {
            parseState(it, {
                if (it.code == 0) {
                    with(mDatabind) {
                        tvMoney.text = Html.fromHtml(it.data.dp_list[0].curt_price)
                        tvRate.text = Html.fromHtml(it.data.dp_list[0].zhangfulv)
                        tvName.text = it.data.dp_list[0].name
                        viewModel.hideState.value = it.data.dp_list[0].status_desc != "开盘中"
                        tvState.text = it.data.dp_list[0].status_desc
                        try {
                            // On the fund tab, report_icon decides whether the site icon may show
                            // at all and report_new whether it is shown now. For example,
                            // report_icon true with report_new false keeps the icon hidden while
                            // still allowing it later through the tab listener.
                            if (viewModel.lableName == "基金") {
                                viewModel.showSiteState = it.data.report_icon
                                viewModel.isShowSite.value = viewModel.showSiteState
                                viewModel.showSite = it.data.report_new

                                if (viewModel.isShowSite.value!!){
                                    mDatabind.vSite.visibility = if (it.data.report_new) VISIBLE else GONE
                                }else{
                                    mDatabind.vSite.visibility = GONE
                                }
                                val layoutParams = mDatabind.tvRemind.layoutParams
                                if (layoutParams is ViewGroup.MarginLayoutParams) {
                                    layoutParams.rightMargin = AbScreenUtils.dp2px(this@SelectFragment.context, 22f)
                                    mDatabind.tvRemind.layoutParams = layoutParams
                                }
                            } else {
                                // On any other tab the site icon and the ranking entry are hidden,
                                // and the remind margin goes back to 2dp.
                                viewModel.isShowSite.value = false
                                mDatabind.vSite.visibility = GONE
                                mDatabind.tvRanking.visibility = GONE
                                val layoutParams = mDatabind.tvRemind.layoutParams
                                if (layoutParams is ViewGroup.MarginLayoutParams) {
                                    layoutParams.rightMargin = AbScreenUtils.dp2px(this@SelectFragment.context, 2f)
                                    mDatabind.tvRemind.layoutParams = layoutParams
                                }
                            }
                        } catch (e: Exception) {
                        }


                    }
                    // One section is built per title in names. Index 0 uses dp_list with an empty
                    // link, index 1 uses hy_list with hy_url, and any later index reuses dp_list
                    // with hy_url. Each Dp's pos is set to the index of the section being built.
                    val tempdata = arrayListOf<createData>()
                    it.data.names.forEachIndexed { index, s ->
                        when (index) {
                            0 -> {
                                val temp = arrayListOf<Dp>()
                                it.data.dp_list.forEach {
                                    it.pos = index
                                    temp.add(it)
                                }
                                tempdata.add(createData(s, temp, ""))
                            }

                            1 -> {
                                val temp = arrayListOf<Dp>()
                                it.data.hy_list.forEach {
                                    it.pos = index
                                    temp.add(it)
                                }
                                tempdata.add(createData(s, temp, it.data.hy_url))
                            }

                            else -> {
                                val temp = arrayListOf<Dp>()
                                it.data.dp_list.forEach {
                                    it.pos = index
                                    temp.add(it)
                                }
                                tempdata.add(createData(s, temp, it.data.hy_url))
                            }
                        }
                    }
                    adapter.setList(tempdata)
                    // The date label shows only when nav_date is non-null and non-empty; otherwise
                    // it is removed from the layout.
                    if (it.data.nav_date != null && it.data.nav_date.length > 0) {
                        mDatabind.tvTime.text = it.data.nav_date
                        mDatabind.tvTime.visibility = VISIBLE
                    } else {
                        mDatabind.tvTime.visibility = GONE
                    }
                } else {
                    ToastUtils.show(it.message)
                }
            })
        }
        // Dismisses the loading dialog that the share click showed, on both success and error. On
        // success it opens the share page built from share_url.
        viewModel.getOptionalFollow.observe(this) {
            parseState(it, {
                loading.dismiss()
                val intent = Intent()
                if (it.code == 0) {
                    intent.setClass(requireContext(), WebviewActivity::class.java)
                    intent.putExtra(
                        "url",
                        WebUrlConfig.shareMySelect(
                            it.data.share_url,
                            "700003000", requireActivity()
                        )
                    )
                    startActivity(intent)
                } else {
                    ToastUtils.show(it.message)
                }
            }, {
                loading.dismiss()
            })
        }
        // listsize maps a group id to the funds picked in that group, read here for the current
        // initialization id. With none picked, both buttons turn gray and stop taking clicks. With
        // some picked they are enabled, and PK is hidden once more than 5 are picked. For example,
        // 3 picked gives "PK(3/5)" and "建组合(3/10)". A missing key makes the !! throw, which is
        // swallowed and leaves the views unchanged.
        asviewModel.listsize.observe(this) {
            try {
                if (it[asviewModel.initialization]!!.size == 0) {
                    mDatabind.tvPk.setBackgroundResource(R.drawable.shape_fund_do_25_gray)
                    mDatabind.tvDo.setBackgroundResource(R.drawable.shape_fund_pk_ec_gray)
                    mDatabind.tvDo.setTextColor(Color.parseColor("#fd9c9c"))
                    mDatabind.tvPk.setTextColor(Color.parseColor("#ffffff"))
                    mDatabind.tvPk.isClickable = false
                    mDatabind.tvDo.isClickable = false
                } else {
                    mDatabind.tvPk.setBackgroundResource(R.drawable.shape_fund_do_25)
                    mDatabind.tvDo.setBackgroundResource(R.drawable.shape_fund_pk_ec)
                    mDatabind.tvDo.setTextColor(Color.parseColor("#fd2525"))
                    mDatabind.tvPk.setTextColor(Color.parseColor("#ffffff"))
                    mDatabind.tvPk.isClickable = true
                    mDatabind.tvDo.isClickable = true

                    if (it[asviewModel.initialization]!!.size > 5) {
                        mDatabind.tvPk.visibility = GONE
                    } else {
                        mDatabind.tvPk.visibility = VISIBLE
                    }
                }
                mDatabind.tvPk.text = "PK(${it[asviewModel.initialization]!!.size}/5)"
                mDatabind.tvDo.text = "建组合(${it[asviewModel.initialization]!!.size}/10)"
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Bound to the layout as click, so the layout's bindings call these methods.
     */
    inner class ProxyClick {

        /**
         * Flips the header's hidden state and writes the opposite into hideMask. For example,
         * going from hidden to shown sets hideMask true and refetches the quote; going to hidden
         * only logs a click.
         */
        fun stateHide() {
            viewModel.hide.value = !viewModel.hide.value!!
            statemodel.hideMask.value = !viewModel.hide.value!!
            if (viewModel.hide.value!!){
                statemodel.click("1400029_自选-上证指数", 0)
            }
            if (!viewModel.hide.value!!){
                viewModel.getAllPb()
            }
        }

        fun search() {
            statemodel.click("2000_搜索点击", 0)
            val intent = Intent(requireContext(), SearchActivity::class.java)
            // Passes the current group id so the search screen knows which group it belongs to.
            intent.putExtra("group_id", asviewModel.initialization)
            startActivity(intent)
        }

        fun msg() {
            // Same gate as in the other handlers: with no cached user, setting oneKeyLogin asks
            // the main screen to start login and the action stops.
            if (CacheUtil.user == null) {
                mainViewModel.oneKeyLogin.value = true
                return
            }
            val intent = Intent(requireContext(), WebviewActivity::class.java)
            intent.putExtra("url", WebUrlConfig.msg("700003000", requireActivity()))
            startActivity(intent)
        }

        fun discuss() {
            statemodel.click("140005_自选-讨论", 0)
            if (CacheUtil.user == null) {
                mainViewModel.oneKeyLogin.value = true
                return
            }
            // The fund tab maps to "jj" and "0"; any other tab maps to "zh" and "2". Opening the
            // discussion also clears the shared red-dot flag.
            val str = if (viewModel.lableName == "基金") "jj" else "zh"
            val type = if (viewModel.lableName == "基金") "0" else "2"
            asviewModel.showRed.value = false
            val intent = Intent(requireContext(), WebviewActivity::class.java)
            intent.putExtra(
                "url",
                WebUrlConfig.discuss(
                    asviewModel.initialization,
                    str,
                    type,
                    "700003000",
                    requireActivity()
                )
            )
            startActivity(intent)
        }

        fun site() {
            statemodel.click("1400028_自选-巡检", 0)
            if (CacheUtil.user == null) {
                mainViewModel.oneKeyLogin.value = true
                return
            }
            // Opens the site page through ActivityCollector rather than a hand-built Intent.
            ActivityCollector.toWebActivity(requireContext(), WebUrlConfig.site("700003000", requireActivity()))
        }

        fun notice() {
            statemodel.click("1400027_自选-公告", 0)
            if (CacheUtil.user == null) {
                mainViewModel.oneKeyLogin.value = true
                return
            }
            val intent = Intent(requireContext(), WebviewActivity::class.java)
            intent.putExtra(
                "url",
                WebUrlConfig.notice(asviewModel.initialization, asviewModel.fundName, "700003000", requireActivity())
            )
            startActivity(intent)
        }

        fun remind() {
            statemodel.click("140006_自选-设置提醒", 0)
            if (CacheUtil.user == null) {
                mainViewModel.oneKeyLogin.value = true
                return
            }
            // "0" selects fund reminders and "2" is used for any other tab, the same mapping that
            // discuss uses for its type.
            val str = if (viewModel.lableName == "基金") "0" else "2"
            intent.setClass(requireContext(), WebviewActivity::class.java)
            intent.putExtra(
                "url",
                WebUrlConfig.remind(str, "700003000", requireActivity())
            )
            startActivity(intent)
        }

        fun ranking() {
            statemodel.click("140007_自选-排行", 0)
            if (CacheUtil.user == null) {
                mainViewModel.oneKeyLogin.value = true
                return
            }
            intent.setClass(requireContext(), WebviewActivity::class.java)
            // The fund tab sends type "0" with the initialization group id, while any other tab
            // sends "2" with groupId.
            if (viewModel.lableName == "基金") {
                intent.putExtra(
                    "url",
                        WebUrlConfig.ranking("0", asviewModel.initialization, "700003000", requireActivity())
                )
            } else {
                intent.putExtra(
                    "url",
                        WebUrlConfig.ranking("2", asviewModel.groupId, "700003000", requireActivity())
                )
            }
            startActivity(intent)
        }

        fun close() {
            // Hides the banner locally at once, then tells the view model it was closed.
            mDatabind.cardBook.visibility = GONE
            viewModel.closeHf()
        }

        fun book() {
            statemodel.click("1400030_自选-顶部条幅", 0)
            // Does nothing until the getHF observer has stored a banner. The banner's jump_type
            // and link are handed to typeJump, which picks the destination.
            if (viewModel.hf != null) {
                val bean = AllJumpBean()
                bean.type = viewModel.hf!!.jump_type
                bean.url = viewModel.hf!!.link
                statemodel.typeJump(bean, requireActivity(), "700003000")
            }
        }

        fun more() {
            // Opens a bottom-aligned popup anchored at ivMore, with three actions: share, add and
            // PK.
            QuickPopupBuilder.with(requireContext())
                .contentView(R.layout.pop_select_more)
                .config(
                    QuickPopupConfig()
                        .gravity(Gravity.BOTTOM)
                        .backgroundColor(android.R.color.transparent)
                        .withClick(R.id.tv_share, View.OnClickListener {
                            // The share action is tracked before the login check, so taps from
                            // signed-out users are counted as well.
                            statemodel.click(if (viewModel.lableName == "基金") "1400023_自选-基金分享" else "1400025_自选-组合回测分享", 0)
                            statemodel.previous_act =
                                if (viewModel.lableName == "基金") "1400023_自选-基金分享" else "1400025_自选-组合回测分享"
                            if (CacheUtil.user == null) {
                                ToastUtils.show(if (viewModel.lableName == "基金") "请添加基金分享数据" else "请添加组合回测分享数据")
                                return@OnClickListener
                            }
                            // Fund tab: needs at least one fund and calls getOptionalFollow,
                            // adding "场内" when fundName is "场内"; its observer opens the page.
                            // Combination tab: needs at least one combination and calls
                            // getShareOptionalname. Any other label opens the share page with an
                            // empty id.
                            if (viewModel.lableName == "基金") {
                                if (asviewModel.fundListSize == 0) {
                                    ToastUtils.show("请添加基金分享数据")
                                } else {
                                    loading.show()
                                    if (asviewModel.fundName == "场内") {
                                        viewModel.getOptionalFollow(asviewModel.initialization, "", "场内")
                                    } else {
                                        viewModel.getOptionalFollow(asviewModel.initialization, "")
                                    }
                                }
                            } else if (viewModel.lableName == "组合") {
                                if (asviewModel.combinationListSize == 0) {
                                    ToastUtils.show("请添加组合回测分享数据")
                                } else {
                                    viewModel.getShareOptionalname(asviewModel.groupId)
                                }
                            } else {
                                val intent = Intent()
                                intent.setClass(requireContext(), WebviewActivity::class.java)
                                intent.putExtra(
                                    "url",
                                    WebUrlConfig.shareMySelect("", "700003000", requireActivity())
                                )
                                startActivity(intent)
                            }
                        }, true)
                        .withClick(R.id.tv_add, View.OnClickListener {
                            // Add needs a signed-in user, then opens batch selection for the
                            // current group id.
                            if (CacheUtil.user == null) {
                                mainViewModel.oneKeyLogin.value = true
                            } else {
                                val intent = Intent()
                                intent.setClass(requireContext(), WebviewActivity::class.java)
                                intent.putExtra(
                                    "url",
                                    WebUrlConfig.batchSelect(asviewModel.initialization, "700003000", requireActivity())
                                )
                                startActivity(intent)
                            }
                        }, true)
                        .withClick(R.id.tv_PK, View.OnClickListener {
                            // Opens the PK page with no login check and no minimum selection.
                            val intent = Intent()
                            intent.setClass(requireContext(), WebviewActivity::class.java)
                            intent.putExtra(
                                "url",
                                    WebUrlConfig.fundPK("700003000", requireActivity())
                            )
                            startActivity(intent)
                        }, true)
                ).show(mDatabind.ivMore)
        }

        fun dismiss() {
            // Setting the shared hide flag to true lets any observer of it close the selection
            // panel.
            asviewModel.hide.value = true
        }

        /**
         * Builds a comma-separated code list and offers two web flows, "zh" and "sp". dropLast(1)
         * removes the trailing comma, so codes A and B give "A,B". An empty selection shows a
         * toast and returns. Exceptions, such as a missing group key, are swallowed, so no dialog
         * appears.
         */
        fun createGroup() {
            try {
                if (asviewModel.listsize.value!![asviewModel.initialization]!!.size == 0) {
                    ToastUtils.show("请选择基金")
                    return
                }
                val str = StringBuffer()
                asviewModel.listsize.value!![asviewModel.initialization]!!.forEach {
                    str.append("${it.fund_code},")
                }
                val builder: RoundCornerFundDialog.Builder = RoundCornerFundDialog.Builder(requireContext())
                builder.setTitle("请选择创建的组合类型")

                builder.setDismissButton {
                    builder.dismiss()
                }
                builder.setDeleteButton("回测组合") {
                    ActivityCollector.toWebActivity(
                        requireContext(),
                        WebUrlConfig.hp(str.toString().dropLast(1), "zh", "700003000", this@SelectFragment.requireContext())
                    )
                    builder.dismiss()
                }
                builder.setSeeButton(
                    "实盘组合"
                ) {
                    ActivityCollector.toWebActivity(
                        requireContext(),
                        WebUrlConfig.hp(str.toString().dropLast(1), "sp","700003000", this@SelectFragment.requireContext())
                    )
                    builder.dismiss()
                }



                builder.createDialog()
                builder.show(requireContext())
            } catch (e: Exception) {
            }
        }

        fun submit() {
            try {
                // This reads the list under asviewModel.top, not initialization. Only a non-empty
                // list sets hide and submit, and whichever screen observes submit performs the
                // submission.
                if (asviewModel.listsize.value!![asviewModel.top]!!.size != 0) {
                    asviewModel.hide.value = true
                    asviewModel.submit.value = true
                }
            } catch (e: Exception) {
            }
        }

        fun bottomDismiss() {
            // true reports that the recommendation was dismissed, while fundDetail reports false
            // before it opens the fund report.
            viewModel.popCallback(true)
            mDatabind.bottomPop.visibility = GONE
        }

        /**
         * Uses the fund_code saved by the recommandCode observer.
         */
        fun fundDetail() {
            viewModel.popCallback(false)
            mDatabind.bottomPop.visibility = GONE
            val intent = Intent(requireContext(), WebviewActivity::class.java)
            intent.putExtra(
                    "url",
                    WebUrlConfig.fundReport(viewModel.fundId,"700003000", requireActivity())
            )
            startActivity(intent)
        }

    }

    /**
     * Builds the tab graph in code. The destination ids are the same ids as the nvTop menu items,
     * which is what lets onNavDestinationSelected and the jumpOriginal clicks map each item to its
     * tab. The fund tab is the start destination.
     */
    private fun initNavGraph(
        provider: NavigatorProvider,
        fixFragmentNavigator: FixFragmentNavigator
    ): NavGraph {
        val navGraph = NavGraph(NavGraphNavigator(provider))
        fixFragmentNavigator.createDestination().apply {
            id = R.id.fundFragment
            setClassName(FundFragment::class.java.canonicalName as String)
        }.also { fragment ->
            navGraph.addDestination(fragment)
        }
        fixFragmentNavigator.createDestination().apply {
            id = R.id.combinationFragment
            setClassName(CombinationFragment::class.java.canonicalName as String)
        }.also { fragment ->
            navGraph.addDestination(fragment)
        }
        navGraph.setStartDestination(R.id.fundFragment)
        return navGraph
    }

    /**
     * Required by the listener interface; no work is done per destination.
     */
    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {

    }

}
