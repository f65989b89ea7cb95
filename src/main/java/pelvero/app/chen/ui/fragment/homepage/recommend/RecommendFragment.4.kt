package pelvero.app.chen.ui.fragment.homepage.recommend

import android.content.Intent
import android.view.View
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import pelvero.app.chen.base.BaseFragment
import pelvero.app.chen.databinding.FragmentRecommendBinding
import pelvero.app.chen.model.AllJumpBean
import pelvero.app.chen.model.FollowList
import pelvero.app.chen.model.HotList
import pelvero.app.chen.model.getOriginal
import pelvero.app.chen.network.WebUrlConfig
import pelvero.app.chen.pop.PopHotMore
import pelvero.app.chen.pop.PopHotShare
import pelvero.app.chen.pop.PopVip
import pelvero.app.chen.ui.adapter.VideoAdapter
import pelvero.app.chen.ui.adapter.home.FollowMoreAdapter
import pelvero.app.chen.ui.page.portsdetail.PortsDetailActivity
import pelvero.app.chen.ui.page.web.WebviewActivity
import pelvero.app.chen.utils.CacheUtil
import pelvero.app.chen.utils.VibrateHelp

/**
 * 社区推荐
 */
class RecommendFragment : BaseFragment<RecommendViewModel, FragmentRecommendBinding>(), OnRefreshLoadMoreListener,
    FollowMoreAdapter.FollowItemClickListener, PopHotMore.ItemClickListener, PopHotShare.ShareClickListener,
    VideoAdapter.ItemVideoClickListener, PopVip.onVipListener, View.OnClickListener {

    override fun userNickData(v: View, id: String, position: Int) {//链接Adapter
        val intent = Intent()
        intent.setClass(requireContext(), WebviewActivity::class.java)
        intent.putExtra("url", WebUrlConfig.userData(id, "100000000",requireActivity()))
        startActivity(intent)
    }

    override fun userScreenData(
        v: View,
        url: String,
        position: Int,
    ) {//链接Adapter
        val intent = Intent()
        intent.setClass(requireContext(), WebviewActivity::class.java)
        intent.putExtra("url", url)
        startActivity(intent)
    }

    override fun userRecommendData(
        v: View,
        item: HotList,
        parentposition: Int,
        position: Int,
    ) {//slide List RecyclerView
        // item.list[position] must be a FollowList, and the cast throws for any other type.
        // Entries with a null id are ignored.
        if ((item.list[position] as FollowList).id==null) return
        val intent = Intent()
        intent.setClass(requireContext(), WebviewActivity::class.java)
        intent.putExtra("url", WebUrlConfig.userData((item.list[position] as FollowList).id,"100000000",requireActivity()))
        startActivity(intent)
    }

    override fun userForwardData(v: View, item: getOriginal, position: Int) {//转发
        val intent = Intent()
        intent.setClass(requireContext(), WebviewActivity::class.java)
        intent.putExtra(
            "url",
            WebUrlConfig.userForwardData(item.userInfo.id, "100000000",requireActivity())
        )
        startActivity(intent)
    }


    override fun topicLinkData(v: View, item: String, position: Int) {
        val intent = Intent()
        intent.setClass(requireContext(), WebviewActivity::class.java)
        intent.putExtra(
            "url",
            WebUrlConfig.userForwardLinkData(item, "100000000",requireActivity())
        )
        startActivity(intent)
    }

    override fun userForwardLinkData(v: View, link: String, position: Int) {//转发链接
        val intent = Intent()
        intent.setClass(requireContext(), WebviewActivity::class.java)
        intent.putExtra(
            "url",
            WebUrlConfig.userForwardLinkData(link, "100000000",requireActivity())
        )
        startActivity(intent)
    }


    override fun otherLinkClick(v: View, link: String, position: Int,type: String) {//otherLink链接
        var bean : AllJumpBean = AllJumpBean()
        // type must be numeric text, because toInt throws NumberFormatException otherwise.
        bean.type=type.toInt()
        bean.url=link
        statemodel.typeJump(bean,requireActivity(),"100000000")
    }

    override fun userFollowData(v: View, item: String, position: Int){//用户id
        val intent = Intent()
        intent.setClass(requireContext(), WebviewActivity::class.java)
        intent.putExtra("url", WebUrlConfig.userData(item,"100000000",requireActivity()))
        startActivity(intent)
    }


    /**
     *@param v 视图
     *@param item 列表项
     *@param position 点击位置
     *详情
     * */
    override fun commentData(v: View, item: HotList, position: Int) {
        statemodel.click("7101_社区-财言-列表点击", 0)
        // previous_act gets the same label that was just sent to click.
        statemodel.previous_act="7101_社区-财言-列表点击"
        // The gates run in order: pro posts need a login and then VIP, zbvip posts show their own
        // dialog, and hidden posts show a paywall. Only a post that passes all of them opens the
        // detail page.
        if (item.is_pro==1){
            if (CacheUtil.user==null){
                mainViewModel.oneKeyLogin.value = true
                return
            }else if (CacheUtil.user!!.is_vip==false){
                statemodel.feedProDialog(requireActivity(),mainViewModel.oneKeyLogin,"100000000")
                return
            }
        }
        if (item.zbvip_state == 1){ //专心vip专享
            statemodel.zbVipDialog(requireActivity(), mainViewModel.oneKeyLogin)
            return
        }
        // A hidden post opens the posts/theme dialog when isPostsOrTheme holds. Otherwise it
        // records theme_id, shows the loader and calls vip for that theme.
        if (item.hide == 1) {
            if (viewmodel.isPostsOrTheme()) {
                try {
                    // clickType is read as a 1-based position, so "1" selects etfProList[0]. A
                    // null, non-numeric or out-of-range value throws inside this try, and the
                    // empty catch then leaves the click with no dialog.
                    val pro = viewmodel.etfProList[viewmodel.clickType.value!!.toInt() - 1]
                    val title = if (pro.title.isNotEmpty() && pro.title != null) pro.title else ""
                    val content = if (pro.content.isNotEmpty() && pro.content != null) pro.content else ""
                    val page = if (pro.page.isNotEmpty() && pro.page != null) pro.page else ""
                    statemodel.setProOrETFDialog(
                        requireActivity(),
                        mainViewModel.oneKeyLogin,
                        title,
                        content,
                        page
                    )
                }catch (e :Exception){

                }
            } else {
                // theme_id is kept on the view model before vip is called with the same id.
                viewmodel.theme_id = item.theme_id

                loading.show()
                viewmodel.vip(this, item.theme_id)
            }

            return
        }
                val intent = Intent()
                intent.setClass(requireContext(), PortsDetailActivity::class.java)
                // jsonContent is filled before startActivity, so it is set by the time
                // PortsDetailActivity opens.
                statemodel.jsonContent.value=statemodel.pushDetail(item)
                intent.putExtra("id", item.id.toString())
                intent.putExtra("type", 1)
                startActivity(intent)

    }

    /**
     *@param v 视图
     *@param item 列表项
     *@param position 点击位置
     *详情msg
     * */
    override fun commentMsgData(v: View, item: HotList, position: Int) {
        statemodel.click("7101_社区-财言-列表点击", 0)
        statemodel.previous_act="7101_社区-财言-列表点击"
        if (item.is_pro==1){
            if (CacheUtil.user==null){
                mainViewModel.oneKeyLogin.value = true
                return
            }else if (CacheUtil.user!!.is_vip==false){
                statemodel.feedProDialog(requireActivity(),mainViewModel.oneKeyLogin,"100000000")
                return
            }
        }
        if (item.zbvip_state == 1){ //专心vip专享
            statemodel.zbVipDialog(requireActivity(), mainViewModel.oneKeyLogin)
            return
        }
        if (item.hide == 1){
            if (viewmodel.isPostsOrTheme()) {
                try {
                    val pro = viewmodel.etfProList[viewmodel.clickType.value!!.toInt() - 1]
                    val title = if (pro.title.isNotEmpty() && pro.title != null) pro.title else ""
                    val content = if (pro.content.isNotEmpty() && pro.content != null) pro.content else ""
                    val page = if (pro.page.isNotEmpty() && pro.page != null) pro.page else ""
                    statemodel.setProOrETFDialog(
                        requireActivity(),
                        mainViewModel.oneKeyLogin,
                        title,
                        content,
                        page
                    )
                }catch (e :Exception){}
            } else {
                viewmodel.theme_id = item.theme_id

                loading.show()
                viewmodel.vip(this, item.theme_id)
            }

            return
        }
        val intent = Intent()
        intent.setClass(requireContext(), PortsDetailActivity::class.java)
        // This path also passes "msg" = true and a comment url, which commentData does not.
        statemodel.jsonContent.value=statemodel.pushDetail(item)
        intent.putExtra("type", 1)
        intent.putExtra("msg", true)
        // Unlike commentData, id is put without toString, so this extra keeps the type of item.id.
        intent.putExtra("id", item.id)
        intent.putExtra(
            "url",
            WebUrlConfig.commentData(item.id, "100000000",requireActivity())
        )
        startActivity(intent)
    }

    /**
     *@param v 视图
     *@param item 列表项
     *@param position 点击位置
     *详情页转发
     * */
    override fun commentForwardData(v: View, item: HotList, position: Int) {
        statemodel.click("7101_社区-财言-列表点击", 0)
        if (item.is_pro==1){
            if (CacheUtil.user==null){
                mainViewModel.oneKeyLogin.value = true
                return
            }else if (CacheUtil.user!!.is_vip==false){
                statemodel.feedProDialog(requireActivity(),mainViewModel.oneKeyLogin,"100000000")
                return
            }
        }
        // This handler has no zbvip check, so a zbvip-only post goes straight to the hide check.
        if (item.hide == 1) {
            if (viewmodel.isPostsOrTheme()) {
                try {
                    val pro = viewmodel.etfProList[viewmodel.clickType.value!!.toInt() - 1]
                    val title = if (pro.title.isNotEmpty() && pro.title != null) pro.title else ""
                    val content = if (pro.content.isNotEmpty() && pro.content != null) pro.content else ""
                    val page = if (pro.page.isNotEmpty() && pro.page != null) pro.page else ""
                    statemodel.setProOrETFDialog(
                        requireActivity(),
                        mainViewModel.oneKeyLogin,
                        title,
                        content,
                        page
                    )
                }catch (e :Exception){}
            } else {
                viewmodel.theme_id = item.theme_id

                loading.show()
                viewmodel.vip(this, item.theme_id)
            }

            return
        }
        // Unlike commentData, jsonContent is not filled here; only id and type are passed.
        val intent = Intent()
        intent.setClass(requireContext(), PortsDetailActivity::class.java)
        intent.putExtra("id", item.id.toString())
        intent.putExtra("type", 1)
        startActivity(intent)
    }

    override fun itemLike(v: View, item: HotList, position: Int) {
        // This handler has no pro check; only zbvip and hide gate the like.
        if (item.zbvip_state == 1){ //专心vip专享
            statemodel.zbVipDialog(requireActivity(), mainViewModel.oneKeyLogin)
            return
        }
        if (item.hide == 1){
            if (viewmodel.isPostsOrTheme()) {
                try {
                    val pro = viewmodel.etfProList[viewmodel.clickType.value!!.toInt() - 1]
                    val title = if (pro.title.isNotEmpty() && pro.title != null) pro.title else ""
                    val content = if (pro.content.isNotEmpty() && pro.content != null) pro.content else ""
                    val page = if (pro.page.isNotEmpty() && pro.page != null) pro.page else ""
                    statemodel.setProOrETFDialog(
                        requireActivity(),
                        mainViewModel.oneKeyLogin,
                        title,
                        content,
                        page
                    )
                }catch (e :Exception){}
            } else {
                viewmodel.theme_id = item.theme_id

                loading.show()
                viewmodel.vip(this, item.theme_id)
            }
            return
        }
        // The vibration comes before the login check, so logged-out taps also vibrate.
        VibrateHelp.vSimple(requireActivity(), 100)
        // Without a user, no like is sent and the one-key login is requested instead.
        if (CacheUtil.user != null) {
            // A logged-in user with an empty mobile gets the bind-phone prompt, and the like state
            // is left untouched.
            if (CacheUtil.user!!.mobile.isEmpty()){
                statemodel.bindPhone.postValue(false)
                return
            }
            // Like state flips locally before addlike runs, so the row updates without waiting for
            // the request.
            if (item.is_zan == 0) {
                item.is_zan = 1
            } else {
                item.is_zan = 0
            }
            // The count never drops below zero: unliking at 0 stays 0, unliking at 5 gives 4,
            // liking at 5 gives 6.
            if (item.is_zan == 0) {
                item.zan_numbers = if (item.zan_numbers == 0) {
                    0
                } else {
                    item.zan_numbers-1
                }
            } else {
                item.zan_numbers+=1
            }
            // The position is stored before notifyDataSetChanged and addlike are called.
            viewmodel.position = position
            hotAdapter.notifyDataSetChanged()
            viewmodel.addlike(this, item.id)
        } else {
            mainViewModel.oneKeyLogin.value = true
        }
    }

}
