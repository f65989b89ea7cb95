/*
 * Shows the user's fund groups as tabs, one FundOrCombinationFragment page per group, in a
 * ViewPager2 that is kept in step with a TabLayout. Each time the download config LiveData
 * delivers, the group list is rebuilt and vpInit recreates the pages, the tab titles and the
 * mediator. Selecting a page copies that group's id, name and is_guan into the shared view models
 * and requests its state, whose result drives showRed. Login, refresh, resume and add-option
 * signals all lead back to getDownConfig. Observers registered with observeForever are removed in
 * onDestroy.
 */
package pelvero.app.chen.ui.fragment.selectpage.fund

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.loper7.tab_expand.indicator.RedLinearIndicator
import com.loper7.tab_expand.text.BaseDefaultText

import pelvero.app.chen.R
import pelvero.app.chen.base.BaseFragment
import pelvero.app.chen.databinding.FragmentFundBinding
import pelvero.app.chen.model.DownConfigChildren
import pelvero.app.chen.network.WebUrlConfig
import pelvero.app.chen.ui.adapter.tab.TabFundAdapter
import pelvero.app.chen.ui.fragment.selectpage.fundorcombination.FundOrCombinationFragment
import pelvero.app.chen.ui.page.main.MainViewModel
import pelvero.app.chen.ui.page.web.WebviewActivity
import pelvero.app.chen.utils.AbScreenUtils
import pelvero.app.chen.utils.CacheUtil
import pelvero.app.chen.viewmodel.AllSelectViewModel

import me.hgj.jetpackmvvm.ext.parseState

/**
 * 基金页面
 */
class FundFragment : BaseFragment<FundViewModel, FragmentFundBinding>(),
    TabLayout.OnTabSelectedListener, TabLayoutMediator.TabConfigurationStrategy{

    companion object {
        fun newInstance() = FundFragment()
    }

    val viewModel by viewModels<FundViewModel>()
    val mainViewModel by activityViewModels<MainViewModel>()
    val asviewModel by activityViewModels<AllSelectViewModel>()
    lateinit var adapter: TabFundAdapter
    /**
     * Holds one removal lambda per observeUntilDestroy call; onDestroy runs them all and then
     * empties the list.
     */
    private val foreverRemovals = arrayListOf<() -> Unit>()
    private var mediator: TabLayoutMediator? = null

    /**
     * observeForever ignores the fragment lifecycle, so the matching removeObserver is queued here
     * and stays pending until onDestroy runs it.
     */
    private fun <T> observeUntilDestroy(data: LiveData<T>, observer: Observer<T>) {
        data.observeForever(observer)
        foreverRemovals.add { data.removeObserver(observer) }
    }

    override fun showLoading(message: String) {
    }

    override fun dismissLoading() {
    }

    override fun layoutId(): Int = R.layout.fragment_fund
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = ProxyClick()
        mDatabind.root.findViewById<View>(R.id.tv_select_word).setOnClickListener { mDatabind.ivSelect.performClick() } // the word 分组 does what its icon does
        val indicatorRed = RedLinearIndicator()
        indicatorRed.bindTabLayout(mDatabind.tab)
        indicatorRed.setHeight_2(AbScreenUtils.dp2px(requireContext(), 4f))
            .setWidth_2(AbScreenUtils.dp2px(requireContext(), 18f))
            .setGravity(0)
            .setColor(ContextCompat.getColor(requireContext(), R.color.red_25))
            .bind()
        adapter = TabFundAdapter(childFragmentManager, lifecycle)
        // A ViewPager2's first child is its internal RecyclerView, so this turns off the
        // overscroll glow on the pages.
        mDatabind.vp.getChildAt(0).overScrollMode = View.OVER_SCROLL_NEVER
        // When no user is cached, userid is set to an empty string rather than left unset.
        if (CacheUtil.user != null) {
            viewModel.userid = CacheUtil.user!!.account
        } else {
            viewModel.userid = ""
        }
        mDatabind.tab.addOnTabSelectedListener(this)
        mDatabind.vp.adapter = adapter
        mDatabind.vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // position indexes viewModel.datas. If datas has no entry at that index, for example
            // before any config has loaded, the lookup throws and the catch reloads the config,
            // but only when a user is logged in.
            override fun onPageSelected(position: Int) {
                try {
                    viewModel.tab_index=position
                    viewModel.is_guan=viewModel.datas[position].is_guan
                    asviewModel.initialization=viewModel.datas[position].id
                    asviewModel.top=viewModel.datas[position].id
                    statemodel.fundrefresh.setValue(viewModel.datas[position].id)
                    asviewModel.fundName=viewModel.datas[position].name
                    viewModel.getstate(
                        this@FundFragment,
                        viewModel.datas[position].id,
                        viewModel.datas[position].request_type
                    )
                    // Each map entry is replaced with an empty list in place. The LiveData value
                    // is not reassigned, so observers of listsize are not notified.
                    if (asviewModel.listsize.value != null) {
                        for (item in asviewModel.listsize.value!!) {
                            asviewModel.listsize.value!![item.key] = arrayListOf()
                        }
                    }
                }catch (e:Exception){
                    if(CacheUtil.user!=null){
                        asviewModel.getDownConfig(this@FundFragment,"")
                    }
                }
            }
        })

    }

    override fun onResume() {
        super.onResume()
        // The config is reloaded on resume only when the first page is showing and startFromHome
        // is not set. The flag is then reset, so it skips just one resume.
        if(!CacheUtil.startFromHome && mDatabind.vp.currentItem == 0){
            asviewModel.getDownConfig(this@FundFragment,"")
        }
        CacheUtil.startFromHome = false
    }

    override fun onDestroy() {
        super.onDestroy()
        foreverRemovals.forEach { it() }
        foreverRemovals.clear()
    }

    override fun createObserver() {
        // This runs only while the first page is showing. It clears the tabs, pages and last-built
        // list and sets toTop, so the rebuild that follows getDownConfig returns to page 0.
        observeUntilDestroy(statemodel.login) {
            try {
                if (mDatabind.vp.currentItem == 0) {
                    CacheUtil.startFromHome = false
                    viewModel.tabDatas.clear()
                    adapter.clearAllFragment()
                    adapter.clearData()
                    viewModel.list.clear()
                    viewModel.toTop = true
                    asviewModel.getDownConfig(this@FundFragment,"")
                }
            }catch (e:Exception){
            }
        }

        // This observer is bound to the fragment lifecycle, unlike the forever observers around
        // it.
        asviewModel.pageResume.observe(this) {
            if (it) {
                asviewModel.getDownConfig(this,"")
            }
        }
        observeUntilDestroy(statemodel.refreshTo) {
            if (it == "optionalGroupRefresh") {
                asviewModel.getDownConfig(this,"")
            }
        }
        observeUntilDestroy(viewModel.getstate) { resultState ->
            parseState(resultState, {
                if (it.code == 0) {
                    // The red marker shows when is_read is 1 or more and stays hidden at 0.
                    asviewModel.showRed.value = it.data.is_read > 0
                }
            })
        }
        observeUntilDestroy(asviewModel.downconfig) { resultState ->
            parseState(resultState, {
                // datas is refilled from the first config entry's children, and equal children are
                // added once. The pager is rebuilt only when the result differs from list, the
                // copy saved by the last vpInit. If the same children [A, B] arrive twice, the
                // second delivery changes nothing.
                viewModel.datas.clear()
                it.data[0].children.forEach {
                    if (!viewModel.datas.contains(it)) {
                        viewModel.datas.add(it)
                    }
                }
                if (viewModel.datas != null) {
                    if (viewModel.list != viewModel.datas) {
                        vpInit()
                    }
                }

            })
        }
        // The flag is set back to false after the reload, so each true value triggers one reload.
        observeUntilDestroy(asviewModel.addoption) {
            if (it) {
                asviewModel.getDownConfig(this@FundFragment,"")
                asviewModel.addoption.value = false
            }
        }



    }

    fun vpInit() {
        try {
            // ViewPager2 rejects a limit below 1 other than its default of -1. With an empty datas
            // the call throws, the catch handles it, and the previous limit stays.
            mDatabind.vp.offscreenPageLimit = viewModel.datas.size
        }catch (e:Exception){}
        viewModel.list.clear()
        viewModel.tabDatas.clear()
        adapter.clearAllFragment()
        // The adapter receives its own copy, so later clears of viewModel.datas do not empty the
        // adapter's data.
        val datas = arrayListOf<DownConfigChildren>()
        datas.addAll(viewModel.datas)
        viewModel.list.addAll(viewModel.datas)
        adapter.clearData()
        adapter.setData(datas)
        // For each group at index i, the tab title is added, fundMap[i] maps i to the group's id,
        // showLoading for that id is set to true, and a page fragment is built from the index,
        // is_guan, id and name. A group at index 2 with id X gives fundMap[2] = X.
        for (data in viewModel.datas.withIndex()) {
            viewModel.tabDatas.add(data.value.name)
            asviewModel.fundMap[data.index] = data.value.id
            asviewModel.showLoading[data.value.id] = true
            adapter.addFragment(
                FundOrCombinationFragment.newInstance(
                    data.index,
                    data.value.is_guan,
                    data.value.id,
                    data.value.name
                )
            )
        }
        adapter.notifyDataSetChanged()
        try {
            // The old mediator is detached before a new one is attached, so the TabLayout is never
            // bound twice. Attaching calls onConfigureTab for each position, which is why tabDatas
            // has to be filled first.
            mediator?.detach()
            mediator = TabLayoutMediator(mDatabind.tab, mDatabind.vp, true, this).apply {
                attach()
            }
            // Bold and size styling is applied again after the tabs are recreated: 16sp in both
            // states, bold only when selected.
            with(BaseDefaultText()) {
                bindTabLayout(mDatabind.tab)
                setNormalTextBold_2(false)
                setSelectTextBold_2(true)
                setNormalTextSize_2(16f)
                setSelectTextSize_2(16f)
                bind()
            }
        } catch (e: Exception) {
        }
        // toTop is consumed once here, so later rebuilds keep the current page.
        if (viewModel.toTop) {
            try {
                mDatabind.vp.setCurrentItem(0, false)
            }catch (e:Exception){
            }
            viewModel.toTop = false
        }
    }

    inner class ProxyClick {
        /**
         * The click is logged first. Without a cached user the one-key login signal is raised and
         * nothing opens. Otherwise the group page opens in WebviewActivity with the initialization
         * id, the current tab index and is_guan.
         */
        fun groud() {
            statemodel.click("1400010_自选-基金分组", 0)
            if (CacheUtil.user == null) {
                mainViewModel.oneKeyLogin.value=true
                return
            }
            val intent = Intent()
            intent.setClass(requireContext(), WebviewActivity::class.java)
            intent.putExtra(
                "url", WebUrlConfig.fundGroup(
                    asviewModel.initialization,
                    viewModel.tab_index,
                    2,
                    viewModel.is_guan,
                    "700003000",
                    requireActivity()
                )
            )
            startActivity(intent)

        }
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        try {
            // This moves the pager with a smooth scroll, and onPageSelected then updates the
            // shared state. A null tab throws and is caught.
            mDatabind.vp.setCurrentItem(tab!!.position, true)
        } catch (e: Exception) {
        }
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // The title is set only when it differs, so tabs whose text already matches are left
        // untouched.
        if (tab.text != viewModel.tabDatas[position]) {
            tab.setText(viewModel.tabDatas[position])
        }
    }

}
