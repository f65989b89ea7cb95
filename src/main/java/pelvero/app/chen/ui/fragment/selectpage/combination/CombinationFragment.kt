/*
 * Shows a tab strip over a ViewPager2 whose pages come from the third entry of a download config
 * held in the activity-scoped AllSelectViewModel. When that config arrives, createObserver copies
 * the entry's children into viewModel.datas, and vpInit rebuilds the adapter fragments, the tab
 * titles and the TabLayoutMediator. Tab clicks move the pager. Each page change records the index
 * and group id, then requests a state whose result drives the shared showRed flag.
 */
package pelvero.app.chen.ui.fragment.selectpage.combination

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.loper7.tab_expand.indicator.RedLinearIndicator
import com.loper7.tab_expand.text.BaseDefaultText
import pelvero.app.chen.R
import pelvero.app.chen.base.BaseFragment
import pelvero.app.chen.databinding.FragmentCombinationBinding
import pelvero.app.chen.model.DownConfigChildren
import pelvero.app.chen.network.WebUrlConfig
import pelvero.app.chen.ui.adapter.tab.TabFundAdapter
import pelvero.app.chen.ui.fragment.selectpage.fundorcombinationsecond.FundOrCombinationSecondFragment
import pelvero.app.chen.ui.page.main.MainViewModel
import pelvero.app.chen.ui.page.web.WebviewActivity
import pelvero.app.chen.utils.AbScreenUtils
import pelvero.app.chen.utils.CacheUtil
import pelvero.app.chen.viewmodel.AllSelectViewModel
import me.hgj.jetpackmvvm.ext.parseState

class CombinationFragment : BaseFragment<CombinationViewModel, FragmentCombinationBinding>(),TabLayout.OnTabSelectedListener,
    TabLayoutMediator.TabConfigurationStrategy{

    val viewModel: CombinationViewModel by viewModels()
    val mainViewModel by activityViewModels<MainViewModel>()
    val asviewModel by activityViewModels<AllSelectViewModel>()
    lateinit var adapter: TabFundAdapter
    private var mediator: TabLayoutMediator? = null

    override fun layoutId(): Int = R.layout.fragment_combination

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = ProxyClick()
        // A red underline indicator, 4dp high and 18dp wide, converted to pixels and bound to the
        // tab layout.
        val indicator = RedLinearIndicator::class.java.newInstance()
        indicator.bindTabLayout(mDatabind.tab)
        indicator
            .setHeight(AbScreenUtils.dp2px(requireContext(), 4f)).setWidth(AbScreenUtils.dp2px(requireContext(), 18f)).setGravity(LinearLayout.HORIZONTAL)
            .setColor(ContextCompat.getColor(requireContext(), R.color.red_25)).bind()

        adapter = TabFundAdapter(childFragmentManager,lifecycle)
        (mDatabind.vp.getChildAt(0)).overScrollMode = View.OVER_SCROLL_NEVER
        mDatabind.tab.addOnTabSelectedListener(this)
        mDatabind.vp.adapter = adapter
        mDatabind.vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                viewModel.index = position
                // Positions index straight into datas, which holds exactly one entry per page
                // because vpInit adds one fragment for each entry.
                asviewModel.groupId = viewModel.datas[position].id
                viewModel.getstate(viewModel.datas[position].id,viewModel.datas[position].request_type)

            }
        })

       

    }

    override fun showLoading(message: String) {

    }

    override fun dismissLoading() {

    }

    override fun createObserver() {
       viewModel.getstate.observe(this, Observer{
           parseState(it,{
               // The flag is only updated when code is 0, and is_read above zero turns it on, so 0
               // gives false.
               if (it.code == 0)
                   asviewModel.showRed.value = it.data.is_read>0
           })
       })
        asviewModel.downconfig.observe(this, Observer {
            parseState(it,{
                // A rebuild happens only when the child count differs from the page count, so 4
                // pages and 4 renamed children are not redrawn; the config must have at least
                // three entries.
                if (adapter.itemCount!=it.data[2].children.size) {
                    viewModel.datas.clear()
                    viewModel.datas.addAll(it.data[2].children)
                    vpInit()
                }
            })
        })
    }

    

    inner class ProxyClick {
        fun groud(){
            // With no cached user, one-key login is requested through the activity view model
            // instead of opening the web page.
            if (CacheUtil.getUser() == null){
                mainViewModel.oneKeyLogin.value = true
            }else{
                // The URL is built from the shared initialization value and the current page
                // index.
                startActivity(Intent().setClass(requireContext(),WebviewActivity::class.java).putExtra("url",WebUrlConfig.fundGroup(asviewModel.initialization,viewModel.index,2,1,"700003000",requireActivity())))
            }
        }


    }

    fun vpInit(){
        try {
            // Three pages on each side of the current one stay alive, so switching between nearby
            // tabs does not recreate them.
            mDatabind.vp.offscreenPageLimit = 3
        }catch (e:Exception){
        }
        viewModel.list.clear()
        viewModel.tabDatas.clear()
        adapter.clearAllFragment()
        // The adapter gets its own list, so clearing datas later does not empty the adapter's
        // data.
        val fundNames = ArrayList<DownConfigChildren>()
        fundNames.addAll(viewModel.datas)
        viewModel.list.addAll(viewModel.datas)
        adapter.clearData()
        adapter.setData(fundNames)
        viewModel.datas.forEachIndexed { index, it ->
            viewModel.tabDatas.add(it.name)
            // Records which group id belongs to each position for other screens sharing the view
            // model.
            asviewModel.groupMap.put(index,it.id)
            adapter.addFragment(FundOrCombinationSecondFragment.newInstance(it.id, index))

        }
        adapter.notifyDataSetChanged()

        try {
            // The old mediator is detached first so that it stops updating the tab layout before a
            // new one is attached; the new one is built with autoRefresh true, and onConfigureTab
            // reads tabDatas, which must already be filled.
            mediator?.detach()
            mediator = TabLayoutMediator(mDatabind.tab, mDatabind.vp, true,this).also { it.attach() }
            // Tab titles are bold only when selected and 16 in both states.
            val text = BaseDefaultText::class.java.newInstance()
            text.bindTabLayout(mDatabind.tab)
            text
                .setNormalTextBold(false)
                .setSelectTextBold(true)
                .setNormalTextSize(16f)
                .setSelectTextSize(16f)
                .bind()
        }catch (e :Exception){
            println(e)
        }


    }

    override fun onTabReselected(tab: TabLayout.Tab?) {


    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // Titles come from tabDatas by position and are only reassigned when they differ.
        if (tab.text != viewModel.tabDatas[position]){
            tab.text = viewModel.tabDatas[position]
        }

    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        try {
            // A null tab throws inside the try and the selection is ignored.
            mDatabind.vp.setCurrentItem(tab!!.position, true)
        }catch (e:Exception){}
    }

    companion object {
        fun newInstance() = CombinationFragment()
    }
}
