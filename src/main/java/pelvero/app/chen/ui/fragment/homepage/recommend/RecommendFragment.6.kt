package pelvero.app.chen.ui.fragment.homepage.recommend

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.hjq.toast.ToastUtils
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import pelvero.app.chen.R
import pelvero.app.chen.base.BaseFragment
import pelvero.app.chen.databinding.FragmentRecommendBinding
import pelvero.app.chen.model.AllJumpBean
import pelvero.app.chen.model.CommentAr
import pelvero.app.chen.model.FollowList
import pelvero.app.chen.model.HotList
import pelvero.app.chen.model.TextMenu
import pelvero.app.chen.model.etfPro
import pelvero.app.chen.model.zb
import pelvero.app.chen.network.WebUrlConfig
import pelvero.app.chen.pop.PopHotMore
import pelvero.app.chen.pop.PopHotShare
import pelvero.app.chen.pop.PopVip
import pelvero.app.chen.ui.adapter.VideoAdapter
import pelvero.app.chen.ui.adapter.home.FollowMoreAdapter
import pelvero.app.chen.ui.page.addpostsnew.AddPortsNewActivity
import pelvero.app.chen.ui.page.portsdetail.PortsDetailActivity
import pelvero.app.chen.ui.page.video.VideoActivity
import pelvero.app.chen.ui.page.web.WebviewActivity
import pelvero.app.chen.utils.ActivityCollector
import pelvero.app.chen.utils.CacheUtil
import pelvero.app.chen.utils.SystemUtil
import pelvero.app.chen.weights.CenterDialogBuilder

class RecommendFragment : BaseFragment<RecommendViewModel, FragmentRecommendBinding>(), OnRefreshLoadMoreListener
    , FollowMoreAdapter.FollowItemClickListener, PopHotMore.ItemClickListener, PopHotShare.ShareClickListener, VideoAdapter.ItemVideoClickListener, PopVip.onVipListener, View.OnClickListener {

    private var morepop: PopHotMore? = null

    /**
     * @desc 点击帖子下的评论：校验专属/直播权限后跳转帖子详情
     * @params item-点击的评论 position-帖子位置 hot-评论所属的帖子
     */
    override fun commentGodData(v: View, item: CommentAr, position: Int, hot: HotList) {
        // Order matters: the exclusive-community gate runs first, then the live-VIP gate, then the
        // hidden check. Each gate returns before any page opens. Any exception in this click is
        // swallowed, so a failure simply does nothing.
        try {
            statemodel.click("7101_社区-财言-列表点击", 0)
            statemodel.previous_act = "7101_社区-财言-列表点击"
            // This gate reads the post at position in hotAdapter.data, while the later live-VIP
            // and hide checks read the hot argument.
            if ((hotAdapter.data[position] as HotList).is_pro() == 1) {
                //专属社区
                if (CacheUtil.getUser() != null) {
                    if (!CacheUtil.getUser()!!.is_vip()) {
                        statemodel.feedProDialog(requireActivity(), mainViewModel.oneKeyLogin, "100000000")
                        return
                    }
                } else {
                    mainViewModel.oneKeyLogin.value = true
                    return
                }
            }
            if (hot.getZbvip_state() == 1) {
                //直播专属
                statemodel.zbVipDialog(requireActivity(), mainViewModel.oneKeyLogin)
                return
            }
            // Visible posts open the detail page for the clicked comment. Hidden posts go to the
            // paywall flow below.
            if (hot.hide != 1) {
                val intent = Intent(requireContext(), PortsDetailActivity::class.java)
                intent.putExtra("arId", item.id)
                intent.putExtra("msg", true)
                intent.putExtra("type", 1)
                intent.putExtra("id", (hotAdapter.data.get(position) as HotList).id)
                startActivity(intent)
            } else {
                // When isPostsOrTheme() holds, the dialog is built from the selected tab's etfPro
                // entry. Otherwise theme VIP membership is checked.
                if (viewmodel.isPostsOrTheme()) {
                    try {
                        var title = ""
                        // clickType is 1-based: a value of 1 reads etfProList[0].
                        title = if ((viewmodel.etfProList[viewmodel.clickType.value!! - 1] as etfPro).title!!.length > 0 && (viewmodel.etfProList[viewmodel.clickType.value!! - 1] as etfPro).title!=null){
                            (viewmodel.etfProList[viewmodel.clickType.value!! - 1] as etfPro).title!!
                        } else{
                            ""
                        }
                        var content = ""
                        content = if ((viewmodel.etfProList[viewmodel.clickType.value!! - 1] as etfPro).content!!.length > 0 && (viewmodel.etfProList[viewmodel.clickType.value!! - 1] as etfPro).content!=null){
                            (viewmodel.etfProList[viewmodel.clickType.value!! - 1] as etfPro).content!!
                        } else{
                            ""
                        }
                        var page = ""
                        page = if ((viewmodel.etfProList[viewmodel.clickType.value!! - 1] as etfPro).page!!.length > 0 && (viewmodel.etfProList[viewmodel.clickType.value!! - 1] as etfPro).page!=null){
                            (viewmodel.etfProList[viewmodel.clickType.value!! - 1] as etfPro).page!!
                        } else{
                            ""
                        }
                        statemodel.setProOrETFDialog(requireActivity(), mainViewModel.oneKeyLogin, title, content, page)
                    } catch (e: Exception) {

                    }
                } else {
                    // theme_id is stored first because addVip later creates the order from
                    // viewmodel.theme_id.
                    viewmodel.setTheme_id(hot.theme_id)
                    loading.show()
                    viewmodel.vip(this, hot.theme_id)
                }
            }
        } catch (e: Exception) {

        }
    }

    /**
     * @desc 点击成就勋章跳转
     * @params mid-勋章ID
     */
    override fun medalClick(v: View, mid: String) {
        val intent = Intent()
        intent.setClass(
            requireContext(),
            WebviewActivity::class.java
        )
        intent.putExtra(
            "url",
            WebUrlConfig.feedMadle(mid,"100000000", requireActivity())
        )
        startActivity(intent)
    }

    // Hidden posts take the same paywall path as commentGodData. Visible exclusive posts only
    // prompt for login or VIP and never open a page.
    override fun vipClick(v: View, item: HotList, position: Int) {
        if (item.hide == 1) {
            if (viewmodel.isPostsOrTheme()) {
                try {
                    var title = ""
                    title = if ((viewmodel.etfProList[viewmodel.clickType.value!! - 1] as etfPro).title!!.length > 0 && (viewmodel.etfProList[viewmodel.clickType.value!! - 1] as etfPro).title!=null){
                        (viewmodel.etfProList[viewmodel.clickType.value!! - 1] as etfPro).title!!
                    } else{
                        ""
                    }
                    var content = ""
                    content = if ((viewmodel.etfProList[viewmodel.clickType.value!! - 1] as etfPro).content!!.length > 0 && (viewmodel.etfProList[viewmodel.clickType.value!! - 1] as etfPro).content!=null){
                        (viewmodel.etfProList[viewmodel.clickType.value!! - 1] as etfPro).content!!
                    } else{
                        ""
                    }
                    var page = ""
                    page = if ((viewmodel.etfProList[viewmodel.clickType.value!! - 1] as etfPro).page!!.length > 0 && (viewmodel.etfProList[viewmodel.clickType.value!! - 1] as etfPro).page!=null){
                        (viewmodel.etfProList[viewmodel.clickType.value!! - 1] as etfPro).page!!
                    } else{
                        ""
                    }
                    statemodel.setProOrETFDialog(requireActivity(), mainViewModel.oneKeyLogin, title, content, page)

                } catch (e: Exception) {

                }
            } else {
                viewmodel.setTheme_id(item.theme_id)
                loading.show()
                viewmodel.vip(this, item.theme_id)
            }

        } else {
            if (item.is_pro() == 1) {
                //专属社区
                if (CacheUtil.getUser() != null) {
                    if (!CacheUtil.getUser()!!.is_vip()) {
                        statemodel.feedProDialog(requireActivity(), mainViewModel.oneKeyLogin, "100000000")
                    }
                } else {
                    mainViewModel.oneKeyLogin.value = true
                }
            }
        }

    }


    override fun goAuth(v: View) {
        ActivityCollector.toWebActivity(
            requireContext(),
            WebUrlConfig.goAuth("100000000", requireContext())
        )
    }

    override fun canHotSaleSlide(v: View, b: Boolean) {
        // The slide flag lives in mainViewModel, so this hot-sale callback and canLiveSlide both
        // write the same value.
        mainViewModel.canSlide.value = b
    }

    override fun cancelHotSale(v: View, position: Int) {
        CacheUtil.setHotsaleshow(false)
        // The row is removed from the data before notifyItemRemoved, so the adapter sees the
        // shorter list. The full refresh then rebinds the positions after it.
        hotAdapter.data.removeAt(position)
        hotAdapter.notifyItemRemoved(position)
        hotAdapter.notifyDataSetChanged()
    }

    override fun itemHotSaleClick(v: View, parentposition: Int, item: FollowList, position: Int) {
        val alljumpbean = AllJumpBean()
        alljumpbean.setType(item.jump_type.toInt())
        alljumpbean.setUrl(item.link)
        statemodel.typeJump(
            alljumpbean,
            requireActivity(),
            "100000000"
        )
    }

    /**
     * @desc 社区点击更多操作展开后的菜单点击事件
     * @params position-点击的菜单位置 item-点击更多的帖子数据
     */
    override fun popitemclick(v: View, position: Int, item: HotList) {
        // The menu index is saved before dispatch, even when the user is logged out. The action is
        // chosen by TextMenu.id, not by index, so the order of the menu entries doesn't change
        // which action runs.
        viewmodel.setMore_position(position)
        if (CacheUtil.getUser() != null) {
            when ((item.text_menu[position] as TextMenu).id) {
                1 -> {
                    viewmodel.deltext(this, item.id)
                }
                2 -> {
                    // A post with no original, tool_criteria or toolLink opens the native editor.
                    // Any other post is edited in a web page.
                    if (item.original == null && item.tool_criteria == null && item.toolLink == null) {
                        val intent =
                            Intent(requireActivity(), AddPortsNewActivity::class.java)
                        intent.putExtra("from", "add")
                        intent.putExtra("handle", "edit")
                        intent.putExtra("id", item.id)
                        startActivity(intent)
                    } else {
                        val intent =
                            Intent(
                                requireActivity(),
                                WebviewActivity::class.java
                            )
                        intent.putExtra(
                            "url",
                            WebUrlConfig.portsEdit("1", item.id, 1,"100000000", requireActivity())
                        )
                        startActivity(intent)
                    }

                }
                3 -> {
                    viewmodel.settop(this, item.id)
                }
                4 -> {
                    viewmodel.collect(this, item.id)
                }
                5 -> {
                    viewmodel.defriend(this, item.getUserInfo()!!.id)
                }
                6 -> {
                    viewmodel.report(this, item.id)
                }
                7 -> {
                    // This copies the share link of the post at viewmodel.position, not of item.
                    ToastUtils.show(
                        if (SystemUtil.copyStr(requireActivity(),
                                (viewmodel.hotlist.get(
                                    viewmodel.position
                                ) as HotList).share_link)
                        ) "复制成功" else "复制失败"
                    )
                }
                8 -> {
                    //theme_set_top 0=取消置顶，1=置顶
                    if ((item.text_menu[position] as TextMenu).state == 0) {
                        val view = LayoutInflater.from(requireActivity())
                            .inflate(R.layout.dialog_circle_top, null)
                        val et_name = view.findViewById<View>(R.id.et_name) as EditText
                        val tv_dissmiss = view.findViewById<View>(R.id.tv_dismiss) as EditText
                        val tv_submit = view.findViewById<View>(R.id.tv_submit) as EditText
                        val alertDialog: AlertDialog =
                            CenterDialogBuilder(requireContext()).setView(view).create()
                        alertDialog.show()
                        tv_dissmiss.setOnClickListener(View.OnClickListener {
                            alertDialog.dismiss()
                        })
                        tv_submit.setOnClickListener(View.OnClickListener {
                            viewmodel.themeSetTop(this, item.id, item.theme_id, et_name.text.trim().toString(), "")
                            alertDialog.dismiss()
                        })
                    } else {
                        viewmodel.themeSetTop(this, item.id, item.theme_id, "", "")
                    }
                }
                9 -> {
                    viewmodel.themeSetTag(this, item.id, item.theme_id)
                }
                10 -> {
                    viewmodel.ownerOnly(this, item.id)
                }

            }
        } else {
            // When logged out, every menu action is replaced by the login prompt, and the popup
            // still closes below.
            mainViewModel.oneKeyLogin.value = true
        }

        morepop!!.dismiss()
    }

    /**
     * @desc pop分享点击事件
     * @params position-点击分享的位置
     */
    override fun popshareclick(v: View, position: Int) {
        try {
            // This shares the post at viewmodel.position. Any exception becomes a failure toast.
            viewmodel.shareHandle(
                requireContext(),
                position,
                sharepop,
                statemodel,
                viewmodel.hotlist.get(viewmodel.position) as HotList,
                "100000000",
                1)
        } catch (e: java.lang.Exception) {
            ToastUtils.show("分享失败")
        }
    }
    /**
     * 直播间cell点击事件
     */
    override fun videoAllClick(v: View, position: Int) {
        try {
            // zb_position is set first and then used as the index into zblist. A bad position is
            // swallowed by the catch, and no room opens.
            viewmodel.zb_position = position
            val intent = Intent()
            intent.setClass(
                requireContext(),
                VideoActivity::class.java
            )
            intent.putExtra(
                "v_id",
                (viewmodel.zblist.get(viewmodel.zb_position) as zb).id
            )
            intent.putExtra(
                "type",
                (viewmodel.zblist.get(viewmodel.zb_position) as zb).type_params.toString()
            )
            startActivity(intent)

        } catch (e: Exception) {

        }
    }
    /**
     * 收藏点击
     * @param item 直播间数据
     */
    override fun collectVideoClick(v: View, item: zb, position: Int) {
        // Collecting needs a logged-in user with a non-empty mobile. A logged-in user without one
        // gets no response, and a null user gets the login prompt.
        if (CacheUtil.getUser()!=null&&CacheUtil.getUser()!!.mobile.length>0){
            viewmodel.zb_position = position
            viewmodel.collectVideo((item.id).toString())
        }else if (CacheUtil.getUser()==null){
            mainViewModel.oneKeyLogin.value = true
        }
    }

    override fun onTouch(x: Int, y: Int) {

    }
    /**
     * 直播间滑动回调
     */
    override fun canLiveSlide(v: View, b: Boolean) {
        mainViewModel.canSlide.value = b
    }


    override fun addVip() {
        try {
            // The popup closes before the order is created. If creating the order throws, the
            // loading shown before the vip request is dismissed.
            vipPop.dismiss()
            viewmodel.createOrder(viewmodel.theme_id)
        } catch (e: java.lang.Exception) {
            loading.dismiss()
        }
    }

    override fun dismissLoading() {
    }

    override fun dismissVip() {
        try {
            vipPop.dismiss()
        } catch (e: java.lang.Exception) {

        }
    }

    override fun onCopy(v: TextView, content: String) {
    }

    override fun layoutId(): Int {
        return R.layout.fragment_recommend
    }

    override fun lookAllUserData(v: View, item: HotList, position: Int) {
    }

    override fun showLoading(message: String) {
    }

    companion object {
        /**
         * The arguments are an empty Bundle, so the fragment takes no parameters.
         */
        fun newInstance() =
            RecommendFragment().apply {
                arguments = Bundle().apply {

                }
            }
    }
}
