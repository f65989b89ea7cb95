/*
 * Shows the circle square screen: a tabbed ViewPager2 of circle pages, a five-column grid of
 * circle themes, a message badge, and buttons for search, messages, all circles and new posts.
 * Theme data is requested from CircleViewModel on resume, on login, and on pull-to-refresh, and
 * its theme LiveData result fills the grid adapter. The activity-scoped MainViewModel drives the
 * badge, the scroll-to-top-and-refresh action and the one-key login prompt. The shared statemodel
 * carries the selected page, a refresh flag and page-timing events between this fragment and other
 * screens. Posting and creating a circle first require a logged-in user with a bound mobile
 * number.
 */
package pelvero.app.chen.ui.fragment.circlepage

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.flyco.tablayout.listener.OnTabSelectListener
import com.google.android.material.appbar.AppBarLayout
import com.hjq.toast.ToastUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import pelvero.app.chen.R
import pelvero.app.chen.base.BaseFragment
import pelvero.app.chen.databinding.FragmentCircleBinding
import pelvero.app.chen.ext.init
import pelvero.app.chen.model.ThemeList
import pelvero.app.chen.network.WebUrlConfig
import pelvero.app.chen.ui.adapter.CircleThemeAdapter
import pelvero.app.chen.ui.adapter.tab.TabCircleAdapter
import pelvero.app.chen.ui.page.addpostsnew.AddPortsNewActivity
import pelvero.app.chen.ui.page.main.MainViewModel
import pelvero.app.chen.ui.page.search.SearchActivity
import pelvero.app.chen.ui.page.web.WebviewActivity
import pelvero.app.chen.utils.AbScreenUtils
import pelvero.app.chen.utils.CacheUtil
import pelvero.app.chen.weights.itemdecoration.RecyclerViewSpacesItemDecoration
import me.hgj.jetpackmvvm.ext.parseState

class CircleFragment : BaseFragment<CircleViewModel, FragmentCircleBinding>() , OnRefreshListener,OnTabSelectListener,OnItemClickListener {

    /**
     * Fragment-scoped, so theme requests and the resume timestamp live only as long as this
     * fragment.
     */
    val viewModel by viewModels<CircleViewModel>()
    /**
     * Scoped to the host activity, so login prompts, message counts and circleTop events are
     * shared with the activity and sibling fragments.
     */
    val mainViewModel by activityViewModels<MainViewModel>()

    val adapter by lazy {
        CircleThemeAdapter(arrayListOf())
    }
    lateinit var tabadapter:TabCircleAdapter

    override fun layoutId(): Int {
        return R.layout.fragment_circle
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = ProxyClick()
        // The second post button calls performClick on fabAdd, so both buttons run the same click
        // handling.
        mDatabind.root.findViewById<View>(R.id.tv_post).setOnClickListener { mDatabind.fabAdd.performClick() }

        tabadapter = TabCircleAdapter(requireActivity())
        mDatabind.vp.adapter = tabadapter
        mDatabind.tab.setViewPager(mDatabind.vp, viewModel.tab_name)
        mDatabind.tab.setOnTabSelectListener(this)
        mDatabind.vp.offscreenPageLimit = 2
        //默认选中第一页
        mDatabind.vp.setCurrentItem(TabCircleAdapter.PAGE_MY, false)
        mDatabind.vp.isNestedScrollingEnabled = true
        // Themes are laid out five per row.
        mDatabind.rvCircle.init(GridLayoutManager(requireContext(),5),adapter)

        mDatabind.tvSearch.text = statemodel.search_hint

        val map: HashMap<String, Int> = HashMap()
        map["top_decoration"] = AbScreenUtils.dp2px(requireContext(), 15f)
        val decoration = RecyclerViewSpacesItemDecoration(map)

        //vp监听记录页面位置
        mDatabind.vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Saves the page index in the shared statemodel so other screens can read which
                // tab is showing.
                statemodel.circlePage = position
            }
        })

        mDatabind.rvCircle.addItemDecoration(decoration)
        adapter.setOnItemClickListener(this)
        mDatabind.refresh.setOnRefreshListener(this)
        //将 ViewPager2 内部 RecyclerView 的最小滑动距离加倍
        try {
            // Reads ViewPager2's internal RecyclerView by reflection and doubles its touch slop,
            // so a horizontal drag must travel twice as far before the pager starts paging. If a
            // field is missing or inaccessible, the exception is swallowed and the default slop
            // stays.
            val field_mRecyclerView = ViewPager2::class.java.getDeclaredField("mRecyclerView")
            field_mRecyclerView.setAccessible(true)
            val mRecyclerView = field_mRecyclerView.get(mDatabind.vp) as RecyclerView
            val field_mTouchSlop = RecyclerView::class.java.getDeclaredField("mTouchSlop")
            field_mTouchSlop.setAccessible(true)
            val touchSlop = field_mTouchSlop.get(mRecyclerView) as Int
            field_mTouchSlop.set(mRecyclerView, touchSlop * 2)
        } catch (e: Exception) {
        }


    }


    override fun onResume() {
        super.onResume()
        // Publishes the current tab each time the fragment becomes visible.
        statemodel.circleSelect.value = mDatabind.vp.currentItem
        // Start time for the dwell measurement sent in onPause; for example, a pause 30 seconds
        // after resume reports 30000 ms.
        viewModel.time = System.currentTimeMillis()
        viewModel.getCircleTheme()
        statemodel.page("1008000000" + "_" + "圈子广场")
        if (CacheUtil.getUser() != null) {
            viewModel.getCircleTheme()
        }
    }

    override fun onPause() {
        super.onPause()
        // Reports how long this page was visible, using the timestamp set in onResume under the
        // same page key.
        statemodel.pageTime("1008000000" + "_" + "圈子广场", System.currentTimeMillis() - viewModel.time)
    }
    override fun createObserver() {

        //切换到指定页
        statemodel.state.observe(this){
            // Incoming values are 1-based, so a posted 1 selects page 0 and a 3 selects page 2,
            // with a smooth scroll.
            mDatabind.vp.setCurrentItem(it-1, true)
        }
        statemodel.login.observe(this){
            // Reloads themes after a login change, so user-specific themes such as the create
            // entry can appear.
            viewModel.getCircleTheme()
        }

        statemodel.circleRefresh.observe(this){
            // Only the value 2, which onRefresh sets, ends the refresh animation; null and other
            // values are ignored.
            if (it!=null && it==2){
                mDatabind.refresh.finishRefresh()
            }
        }

        viewModel.theme.observe(this) { resultState ->
            parseState(resultState, {
                if (it.code==0){
                    // A code of 0 replaces the whole grid with the returned list; any other code
                    // keeps the old list and shows the server message.
                    adapter.setList(it.data!!.list)
                }else{
                    ToastUtils.show(it.message)
                }
            })
        }
        mainViewModel.getMsg.observe(this) {
            parseState(it, {
                if (it.data != null&&it.code==0) {
                    if (it.data!!.num > 0) {
                        mDatabind.cmv.badge.setBadgeTextColor(requireContext().resources.getColor(R.color.white))
                        // Counts above 99 are capped, so 150 shows "99+" and 5 shows "5".
                        mDatabind.cmv.badge.setBadgeText(if (it.data!!.num>99)"99+" else if (it.data!!.num==0)null else it.data!!.num.toString())
                    } else if (it.data!!.screening_state > 0) {
                        // With no unread count but a positive screening_state, the badge gets
                        // empty text in red_25 instead of a number.
                        mDatabind.cmv.badge.setBadgeText("")
                        mDatabind.cmv.badge.setBadgeTextColor(requireContext().resources.getColor(R.color.red_25))
                    } else {
                        mDatabind.cmv.badge.setBadgeText(null)

                    }

                }else{
                    // A failed response or a missing payload clears the badge text.
                    mDatabind.cmv.badge.setBadgeText(null)
                }

            })
        }

        mainViewModel.circleTop.observe(this){
            //重置偏移值
            val layoutParam = mDatabind.app.getLayoutParams() as CoordinatorLayout.LayoutParams
            // The behavior can be null if the app bar has not been laid out with one, hence the
            // check.
            val behavior = layoutParam.behavior as AppBarLayout.Behavior?
            if (behavior != null) {
                // A zero offset expands the app bar back to the top before the refresh starts.
                behavior.topAndBottomOffset=0
            }
            // autoRefresh shows the refresh header and calls onRefresh, which reloads the themes.
            mDatabind.refresh.autoRefresh()
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        viewModel.getCircleTheme()
        // Setting 2 triggers the circleRefresh observer above, which ends the refresh animation.
        statemodel.circleRefresh.value = 2
    }
    override fun onTabSelect(position: Int) {

    }

    override fun onTabReselect(position: Int) {
    }
    companion object{
        /**
         * The arguments bundle is empty; the fragment reads no arguments.
         */
        fun newInstance(): CircleFragment {
            val args = Bundle()
            val fragment = CircleFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Click targets bound to the layout through mDatabind.click in initView.
     */
    inner class ProxyClick{
        fun search(){
            statemodel.click("2000_搜索点击",0)
            val intent = Intent(requireContext(), SearchActivity::class.java)
            startActivity(intent)
        }

        fun msg(){
            if (CacheUtil.getUser() == null){
                // Without a user, this only asks the activity to start one-key login and does not
                // open the message page.
                mainViewModel.oneKeyLogin.value=true
                return
            }
            val intent = Intent()
            intent.setClass(requireContext(), WebviewActivity::class.java)
            intent.putExtra("url", WebUrlConfig.msg("1008000000", requireActivity()));
            startActivity(intent)
        }

        fun allcircle(){
            val intent = Intent()
            intent.setClass(requireContext(), WebviewActivity::class.java)
            intent.putExtra("url", WebUrlConfig.circlemore("1008000000", requireActivity()));
            startActivity(intent)
        }



        fun addPorts(){
            if (CacheUtil.getUser() == null){
                mainViewModel.oneKeyLogin.value=true
                return
            }
            if (CacheUtil.getUser()!!.mobile.isEmpty()) {//绑手机
                // A user without a mobile number is sent to phone binding; bindPhoneTips is
                // cleared at the same time.
                statemodel.bindPhone.postValue(true)
                statemodel.bindPhoneTips = false
                return
            }
            val intent = Intent(requireActivity(), AddPortsNewActivity::class.java)
            // Opens the post editor in add mode, marked as coming from the circle page.
            intent.putExtra("from", "add")
            intent.putExtra("page", "circle")
            startActivity(intent)
        }
    }

    override fun onItemClick(at: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val intent = Intent(requireActivity(), WebviewActivity::class.java)
        // An item whose id is "0" is the create-circle entry. It needs login and a bound phone,
        // like addPorts, while every other item opens its own link.
        if ((adapter.data[position] as ThemeList).id == "0") {
            if(CacheUtil.getUser() == null){
                mainViewModel.oneKeyLogin.value=true
                return
            }
            if (CacheUtil.getUser()!!.mobile.isEmpty()) {
                statemodel.bindPhone.postValue(true)
                statemodel.bindPhoneTips = false
                return
            }
            intent.putExtra("url", WebUrlConfig.createCircle("1008000000", requireActivity()))
        }else{
            // Regular themes open the web page built from the item's link.
            intent.putExtra("url",WebUrlConfig.jumpCircle((adapter.data[position] as ThemeList).link, "1008000000", requireActivity()))
        }
        startActivity(intent)
    }

    /**
     * Empty overrides, so no loading UI is shown for this fragment's requests.
     */
    override fun showLoading(message: String) {
    }

    override fun dismissLoading() {
    }
}
