package pelvero.app.chen.ui.fragment.homepage.recommend

import android.content.Intent
import android.graphics.Typeface
import android.view.View
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import pelvero.app.chen.R
import pelvero.app.chen.base.BaseFragment
import pelvero.app.chen.databinding.FragmentRecommendBinding
import pelvero.app.chen.model.HotList
import pelvero.app.chen.network.WebUrlConfig
import pelvero.app.chen.pop.PopHotMore
import pelvero.app.chen.pop.PopHotShare
import pelvero.app.chen.pop.PopVip
import pelvero.app.chen.ui.adapter.VideoAdapter
import pelvero.app.chen.ui.adapter.home.FollowMoreAdapter
import pelvero.app.chen.ui.page.main.MainActivity
import pelvero.app.chen.ui.page.web.WebviewActivity
import pelvero.app.chen.utils.ActivityCollector
import pelvero.app.chen.utils.CacheUtil

/**
 * Feed fragment with four tabs. clickType holds the selected tab as 1 to 4, and refresh and paging
 * both read it to choose which request to send.
 */
class RecommendFragment : BaseFragment<RecommendViewModel, FragmentRecommendBinding>(), OnRefreshLoadMoreListener,
    FollowMoreAdapter.FollowItemClickListener, PopHotMore.ItemClickListener, PopHotShare.ShareClickListener,
    VideoAdapter.ItemVideoClickListener, PopVip.onVipListener,
    View.OnClickListener {

    override fun onClick(v: View?) {
        if(v == null){
            return
        }
        when(v.id){
            R.id.btn_login ->{
                // A user_state of 1 goes to the one-key login held by the host MainActivity, so
                // this cast needs the fragment to sit in MainActivity; any other state, or no bean
                // yet, opens the circle square web page.
                if (viewmodel.bean != null && viewmodel.bean!!.user_state == 1 ){
                    (context as MainActivity).viewmodel.oneKeyLogin.value = true
                }else{
                    ActivityCollector.toWebActivity(v.context, WebUrlConfig.festivalUrl("/pagesE/circle_project/circle_square", "100000000", v.context))
                }
            }
            R.id.tv_selected ->{
                // The click is counted before the check below, so tapping the tab that is already
                // selected is still recorded.
                statemodel.click("9022_首页-动态广场-精选", 0)
                // Tapping the selected tab again does nothing, so clickType observers do not fire
                // a second time.
                if (viewmodel.clickType.value == 1)
                    return

                viewmodel.clickType.value = 1

                // Exactly one tab gets the selected background, red_25 and bold; the other three
                // are reset to gray_99 and normal.
                mDatabind.tvSelected.setBackgroundResource(R.drawable.home_item_selected_yes)
                mDatabind.tvSelected.setTextColor(requireContext().resources.getColor(R.color.red_25))
                mDatabind.tvSelected.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                mDatabind.tvHot.setBackgroundResource(R.drawable.home_item_selected_no)
                mDatabind.tvHot.setTextColor(requireContext().resources.getColor(R.color.gray_99))
                mDatabind.tvHot.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                mDatabind.tvComment.setBackgroundResource(R.drawable.home_item_selected_no)
                mDatabind.tvComment.setTextColor(requireContext().resources.getColor(R.color.gray_99))
                mDatabind.tvComment.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                mDatabind.tvEtf.setBackgroundResource(R.drawable.home_item_selected_no)
                mDatabind.tvEtf.setTextColor(requireContext().resources.getColor(R.color.gray_99))
                mDatabind.tvEtf.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
            }
            R.id.tv_hot -> {
                statemodel.click("9019_首页-动态广场-最新", 0)
                if (viewmodel.clickType.value == 2)
                    return
                viewmodel.clickType.value = 2

                mDatabind.tvSelected.setBackgroundResource(R.drawable.home_item_selected_no)
                mDatabind.tvSelected.setTextColor(requireContext().resources.getColor(R.color.gray_99))
                mDatabind.tvSelected.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                mDatabind.tvHot.setBackgroundResource(R.drawable.home_item_selected_yes)
                mDatabind.tvHot.setTextColor(requireContext().resources.getColor(R.color.red_25))
                mDatabind.tvHot.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                mDatabind.tvComment.setBackgroundResource(R.drawable.home_item_selected_no)
                mDatabind.tvComment.setTextColor(requireContext().resources.getColor(R.color.gray_99))
                mDatabind.tvComment.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                mDatabind.tvEtf.setBackgroundResource(R.drawable.home_item_selected_no)
                mDatabind.tvEtf.setTextColor(requireContext().resources.getColor(R.color.gray_99))
                mDatabind.tvEtf.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
            }
            R.id.tv_comment -> {
                if (viewmodel.clickType.value == 3)
                    return
                viewmodel.clickType.value = 3

                mDatabind.tvSelected.setBackgroundResource(R.drawable.home_item_selected_no)
                mDatabind.tvSelected.setTextColor(requireContext().resources.getColor(R.color.gray_99))
                mDatabind.tvSelected.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                mDatabind.tvHot.setBackgroundResource(R.drawable.home_item_selected_no)
                mDatabind.tvHot.setTextColor(requireContext().resources.getColor(R.color.gray_99))
                mDatabind.tvHot.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                mDatabind.tvComment.setBackgroundResource(R.drawable.home_item_selected_yes)
                mDatabind.tvComment.setTextColor(requireContext().resources.getColor(R.color.red_25))
                mDatabind.tvComment.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                mDatabind.tvEtf.setBackgroundResource(R.drawable.home_item_selected_no)
                mDatabind.tvEtf.setTextColor(requireContext().resources.getColor(R.color.gray_99))
                mDatabind.tvEtf.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
            }
            R.id.tv_etf -> {
                if (viewmodel.clickType.value == 4)
                    return
                viewmodel.clickType.value = 4

                mDatabind.tvSelected.setBackgroundResource(R.drawable.home_item_selected_no)
                mDatabind.tvSelected.setTextColor(requireContext().resources.getColor(R.color.gray_99))
                mDatabind.tvSelected.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                mDatabind.tvHot.setBackgroundResource(R.drawable.home_item_selected_no)
                mDatabind.tvHot.setTextColor(requireContext().resources.getColor(R.color.gray_99))
                mDatabind.tvHot.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                mDatabind.tvComment.setBackgroundResource(R.drawable.home_item_selected_no)
                mDatabind.tvComment.setTextColor(requireContext().resources.getColor(R.color.gray_99))
                mDatabind.tvComment.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                mDatabind.tvEtf.setBackgroundResource(R.drawable.home_item_selected_yes)
                mDatabind.tvEtf.setTextColor(requireContext().resources.getColor(R.color.red_25))
                mDatabind.tvEtf.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Refresh always restarts from page 1; getAll runs before the list request.
        viewmodel.page = 1
        viewmodel.getAll()
        // clickType is 1-based, so tab n uses entry n-1. If the list has fewer entries than the
        // tab number, the plain feed ordered by "create" is loaded instead. For example, clickType
        // 3 with 2 entries falls back, and with 4 entries it uses index 2.
        if(viewmodel.getEtfProList().size < viewmodel.clickType.value!!){
            viewmodel.orderby = "create"
            viewmodel.homeList(viewmodel.page, 20, "", "", "", "")
        } else {
            // In theme mode an entry with an empty since sends no request at all.
            if(viewmodel.isPostsOrTheme){
                val pro = viewmodel.getEtfProList()[viewmodel.clickType.value!! -1]
                if(pro.since.isNotEmpty()){
                    viewmodel.getThemeFollow(viewmodel.page,"",pro.since)
                }
            } else {
                // orderby is cleared first so an earlier tab's value is not carried over when this
                // entry has none.
                viewmodel.orderby =""
                val pro = viewmodel.getEtfProList()[viewmodel.clickType.value!! -1]
                if(pro.orderby.isNotEmpty()){
                    viewmodel.orderby = pro.orderby
                }
                val wd = if(pro.wd_type.isNotEmpty()) pro.wd_type else ""
                // Each list request asks for 20 items.
                viewmodel.homeList(viewmodel.page, 20, "", "", "", wd)
            }
        }
     }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The tab-to-entry choice here must stay the same as in onRefresh, or later pages would
        // come from another source than page 1.
        if(viewmodel.getEtfProList().size < viewmodel.clickType.value!!){
            viewmodel.orderby = "create"
            viewmodel.homeList(viewmodel.page, 20, "", "", "", "")
        } else {
            if(viewmodel.isPostsOrTheme){
                val pro = viewmodel.getEtfProList()[viewmodel.clickType.value!! -1]
                if(pro.since.isNotEmpty()){
                    viewmodel.getThemeFollow(viewmodel.page,"",pro.since)
                }
            } else {
                viewmodel.orderby =""
                val pro = viewmodel.getEtfProList()[viewmodel.clickType.value!! -1]
                if(pro.orderby.isNotEmpty()){
                    viewmodel.orderby = pro.orderby
                }
                val wd = if(pro.wd_type.isNotEmpty()) pro.wd_type else ""
                viewmodel.homeList(viewmodel.page, 20, "", "", "", wd)
            }
        }
        // The page is taken from the last bean only after the request above has been issued, so
        // that request still uses the earlier value.
        viewmodel.bean?.let {
            viewmodel.page = it.page_info.page
        }

        viewmodel.setRefreshList(false)
        // The load-more indicator is closed after 5000 ms, whatever the request returns.
        mDatabind.refresh.finishLoadMore(5000)
    }

    private var morepop:PopHotMore? = null
    override fun itemMore(v: View, item: HotList, position: Int) {
        // Items with zbvip_state 1 only show the VIP dialog and stop here.
        if(item.zbvip_state ==1 ){
            statemodel.zbVipDialog(requireActivity(), mainViewModel.oneKeyLogin)
            return
        }
        if(item.hide == 1){
            if(viewmodel.isPostsOrTheme){
                // Any exception, such as a tab number past the end of the list, is swallowed, so
                // no dialog is shown.
                try {
                    val pro = viewmodel.getEtfProList()[viewmodel.clickType.value!! -1]
                    val title = if (pro.title.isNotEmpty() && pro.title != null) pro.title else ""
                    val content = if (pro.content.isNotEmpty() && pro.content != null) pro.content else ""
                    val page = if (pro.page.isNotEmpty() && pro.page != null) pro.page else ""
                    statemodel.setProOrETFDialog(requireActivity(), mainViewModel.oneKeyLogin, title, content, page)
                } catch (exception:Exception){

                }
            } else {
                // theme_id is stored before the vip call, and the loading view stays shown while
                // that call runs.
                viewmodel.theme_id = item.theme_id
                loading.show()
                viewmodel.vip(this, item.theme_id)
            }
        } else {
            // viewmodel.position is stored one less than the adapter position passed in.
            viewmodel.position = position -1
            morepop = PopHotMore(requireActivity(),  item)
            morepop!!.setOnItemClickListener(this)
            morepop!!.showPopupWindow()
        }
    }

    override fun itemCircleClick(v: View, item: String, position: Int){
        // Pro items need a logged-in user whose is_vip is not false; otherwise login or the pro
        // dialog is shown instead of opening the circle.
        if(hotAdapter.data[position].is_pro ==1){
            if(CacheUtil.getUser() == null){
                mainViewModel.oneKeyLogin.value = true
                return
            } else if(CacheUtil.getUser()!!.is_vip == false){
                statemodel.feedProDialog(requireActivity(), mainViewModel.oneKeyLogin, "100000000")
                return
            }
        }
        try {
            if(hotAdapter.data[position].zbvip_state ==1 ){
                statemodel.zbVipDialog(requireActivity(), mainViewModel.oneKeyLogin)
                return
            }
        } catch (exception:Exception){

        }
        var intent = Intent()
        intent.setClass(requireContext(), WebviewActivity::class.java)
        intent.putExtra("url",WebUrlConfig.jumpCircle(item, "100000000", requireActivity()))
        startActivity(intent)
    }

    override fun userData(v: View, item: HotList, position: Int) {
        try{
            var intent = Intent()
            intent.setClass(requireContext(), WebviewActivity::class.java)
            // A null userInfo throws here, and the exception is caught, so nothing opens.
            intent.putExtra("url",WebUrlConfig.userData(item.userInfo!!.id, "100000000", requireActivity()))
            startActivity(intent)
        }catch (exception:Exception){

        }
    }

}
