/*
 * Shows the community feed of circle posts in a paged RecyclerView and turns taps on its rows into
 * screens, popups and requests to CircleFindViewModel. Posts are requested through
 * viewmodel.getThemeFollow with viewmodel.page from several places: initView, load-more, a
 * near-end scroll and several reset events. Results come back through LiveData fields that
 * parseState hands to handler objects built with this fragment. Changes made on other screens
 * reach the list through statemodel LiveData observed forever until onDestroy; those observers
 * patch the matching HotList items in place and redraw. Row handlers share viewmodel.position,
 * more_position and theme_id, so a popup action or VIP purchase that follows a tap acts on the row
 * or theme that tap recorded.
 */
package pelvero.app.chen.ui.fragment.circlepage.circlefind

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.hjq.toast.ToastUtils
import com.hjq.window.EasyWindow
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import pelvero.app.chen.R
import pelvero.app.chen.base.BaseFragment
import pelvero.app.chen.databinding.FragmentCirclePostsBinding
import pelvero.app.chen.ext.init
import pelvero.app.chen.model.AllJumpBean
import pelvero.app.chen.model.CommentAr
import pelvero.app.chen.model.FileInfo
import pelvero.app.chen.model.HotList
import pelvero.app.chen.model.Video
import pelvero.app.chen.network.WebUrlConfig
import pelvero.app.chen.pop.PopHotMore
import pelvero.app.chen.pop.PopHotShare
import pelvero.app.chen.pop.PopVip
import pelvero.app.chen.ui.adapter.CirclePostsAdapter
import pelvero.app.chen.ui.page.addpostsnew.AddPortsNewActivity
import pelvero.app.chen.ui.page.main.MainViewModel
import pelvero.app.chen.ui.page.pdf.PDFActivity
import pelvero.app.chen.ui.page.portsdetail.PortsDetailActivity
import pelvero.app.chen.ui.page.video.VideoActivity
import pelvero.app.chen.ui.page.web.WebviewActivity
import pelvero.app.chen.utils.ActivityCollector
import pelvero.app.chen.utils.CacheUtil
import pelvero.app.chen.utils.SystemUtil
import pelvero.app.chen.utils.VibrateHelp
import pelvero.app.chen.weights.CenterDialogBuilder
import pelvero.app.chen.weights.LoadingDialog
import pelvero.app.chen.weights.itemdecoration.RecyclerViewSpacesItemDecoration
import me.hgj.jetpackmvvm.ext.parseState

/**
 * describe: 社区页，最新
 *
 */
class CircleFindFragment : BaseFragment<CircleFindViewModel, FragmentCirclePostsBinding>(), OnLoadMoreListener,
    CirclePostsAdapter.FollowItemClickListener, PopHotMore.ItemClickListener, PopHotShare.ShareClickListener,
    PopVip.onVipListener {
    /**
     * Attaches an empty arguments Bundle; no key is put into it.
     */
    companion object {
        fun newInstance() = CircleFindFragment().apply {
            arguments = Bundle().apply {

            }
        }
    }

    /**
     * Scoped to the host activity, so setting oneKeyLogin here is seen by the activity and by any
     * other fragment sharing that model.
     */
    val mainViewModel: MainViewModel by activityViewModels()
    /**
     * Created on first access, which is the rvPosts.init call in initView. adapter.data is the
     * list that every observer and click handler below reads and patches in place.
     */
    val adapter: CirclePostsAdapter by lazy { CircleFindAdapterFactory() }
    /**
     * Holds the paging state (page, isScorll), the tapped row (position, more_position), the
     * theme_id of a hidden post, the list read by share and copy actions, and the request LiveData
     * observed in createObserver.
     */
    val viewmodel: CircleFindViewModel by viewModels()
    /**
     * Kept as a field because onScrolled reads the first visible position from it. It is assigned
     * in initView before the scroll listener is added.
     */
    lateinit var lp: LinearLayoutManager

    lateinit var t: EasyWindow<EasyWindow<*>>

    /**
     * Null until itemMore first opens a popup. After that, the numberTie observer refreshes it and
     * popitemclick dismisses it, always through the last popup created.
     */
    var morepop: PopHotMore? = null
    /**
     * Removal actions for observers registered with observeForever; onDestroy runs them and then
     * clears the list.
     */
    private val foreverRemovals = ArrayList<() -> Unit>()

    /**
     * Registers without a lifecycle owner, so the observer keeps firing while the fragment is
     * stopped or in the back stack, and queues a matching removeObserver call. Without that queued
     * removal the LiveData would keep the observer, and through it this fragment, referenced after
     * destruction.
     */
    private fun <T> observeForeverUntilDestroy(data: LiveData<T>, observer: Observer<T>) {
        data.observeForever(observer)
        foreverRemovals.add { data.removeObserver(observer) }
    }
    /**
     * Recreated on each itemShare; popshareclick passes the current instance to shareHandle, so it
     * needs an itemShare call first.
     */
    lateinit var sharepop: PopHotShare
    lateinit var vipPop: PopVip

    override fun showLoading(message: String) {

    }

    override fun dismissLoading() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        loading = LoadingDialog(requireActivity())
        t = EasyWindow(requireActivity())

        // The refresh layout is used only for load-more: this listener is attached and
        // pull-to-refresh is turned off, with any exception from that call ignored.
        mDatabind.refresh.setOnLoadMoreListener(this)
        try {
            mDatabind.refresh.setEnableRefresh(false)
        } catch (e: Exception) {

        }
        // Reset to page 1 before the first request. Every reload in this fragment uses the same
        // reset-then-request order, and the fragment itself never increments page.
        viewmodel.page = 1
        viewmodel.getThemeFollow(viewmodel.page)
        mDatabind.rvPosts.addItemDecoration(
            RecyclerViewSpacesItemDecoration(
                hashMapOf(
                    "top_decoration" to 8
                )
            )
        )
        lp = LinearLayoutManager(activity)
        mDatabind.rvPosts.init(lp, adapter)
        adapter.setOnFollowItemClickListener(this)
        //立即登录
        mDatabind.btnLogin.setOnClickListener {
            mainViewModel.oneKeyLogin.value = true
        }
        (mDatabind.rvPosts.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        // Reports scroll activity to statemodel and prefetches the next page before the user
        // reaches the end of the list.
        mDatabind.rvPosts.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // newSlide is true while the list is being dragged or is settling, and false once it
            // is idle.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                //按下松开屏幕end状态

                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    statemodel.newSlide.value = true
                } else statemodel.newSlide.value = false

            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Despite its name, this is the first visible position. Example: with 20 items, a
                // request fires when position 16 becomes the first visible one while scrolling
                // down (dy > 0) and isScorll is true. Clearing isScorll stops a second request
                // from the same trigger until the flag is set true again.
                val lastItemPosition = lp.findFirstVisibleItemPosition()
                if (lastItemPosition == recyclerView.adapter!!.itemCount - 4 && dy > 0 && viewmodel.isScorll) {
                    viewmodel.getThemeFollow(viewmodel.page)
                    viewmodel.isScorll = false
                }
            }
        })
    }


    override fun layoutId() = R.layout.fragment_circle_posts

    /**
     * Removes the forever observers after the base teardown; clear() makes a second pass do
     * nothing.
     */
    override fun onDestroy() {
        super.onDestroy()
        foreverRemovals.forEach { it() }
        foreverRemovals.clear()
    }

    //LiveData监听
    override fun createObserver() {
        // Forever observer: a refresh request from elsewhere scrolls to the top and reloads from
        // page 1, even while the fragment is not visible.
        observeForeverUntilDestroy(statemodel.refreshToCircle) {
            mDatabind.rvPosts.scrollToPosition(0)
            viewmodel.page = 1
            viewmodel.getThemeFollow(viewmodel.page)
        }
        // Applies a post's updated state, pushed from another screen, to the first row whose id
        // equals text_id. Each field is applied only when it is non-null and non-empty, and
        // numeric fields are parsed with toInt.
        observeForeverUntilDestroy(statemodel.numberTie) { likeAr ->
            if (adapter.data.size > 0) {
                for (hot in adapter.data) {
                    if (likeAr.text_id == hot.id) {
                        if (likeAr.deltext != null && likeAr.deltext != "") {
                            // A deltext of "1" removes the row, and if that empties the list, page
                            // 1 is requested again. The removed object is still patched below, and
                            // the break at the end stops the loop right after this removal.
                            if (likeAr.deltext == "1") {
                                adapter.remove(hot)
                                if (adapter.data.size == 0) {
                                    viewmodel.page = 1
                                    viewmodel.getThemeFollow(viewmodel.page)
                                }
                            }

                        }
                        if (likeAr.is_zan != null && likeAr.is_zan != "") {
                            hot.is_zan = likeAr.is_zan!!.toInt()
                        }
                        if (likeAr.zan_counts != null && likeAr.zan_counts != "") {
                            hot.zan_numbers = likeAr.zan_counts!!.toInt()
                        }
                        if (likeAr.relay_num != null && likeAr.relay_num != "") {
                            hot.relay_num = likeAr.relay_num!!.toInt()
                        }
                        if (likeAr.counts != null && likeAr.counts != "") {
                            hot.comment_num = likeAr.counts!!
                        }
                        // Comment like state is updated only when the row's featured comment is
                        // the one named by comment_id. If anything in this block throws, the
                        // observer returns early and skips the menu updates, the redraw and the
                        // popup refresh.
                        if (hot.comment_ar != null && likeAr.comment_id == hot.comment_ar!!.id) {
                            try {
                                if (likeAr.is_comment_zan != null && likeAr.is_comment_zan != "") {
                                    hot.comment_ar!!.is_zan = likeAr.is_comment_zan!!.toInt()
                                }
                                if (likeAr.comment_zan_counts != null && likeAr.comment_zan_counts != "") {
                                    hot.comment_ar!!.zan_number = likeAr.comment_zan_counts!!.toInt()
                                }
                            } catch (e: java.lang.Exception) {
                                //接口理论上不会执行到这
                                return@observeForeverUntilDestroy
                            }

                        }
                        // Menu ids match the actions in popitemclick. Ids 3, 4, 8, 9 and 10 are
                        // toggles whose state is copied from own_top, text_collect, theme_top,
                        // state and owner_only; entries with other ids are left unchanged.
                        for (menuAr in hot.text_menu) {
                            when (menuAr.id) {
                                3 -> {
                                    if (likeAr.own_top != null && likeAr.own_top != "") {
                                        menuAr.state = likeAr.own_top!!.toInt()
                                    }
                                }
                                4 -> {
                                    if (likeAr.text_collect != null && likeAr.text_collect != "") {
                                        menuAr.state = likeAr.text_collect!!.toInt()
                                    }
                                }
                                8 -> {
                                    if (likeAr.theme_top != null && likeAr.theme_top != "") {
                                        menuAr.state = likeAr.theme_top!!.toInt()
                                    }
                                }
                                9 -> {
                                    if (likeAr.state != null && likeAr.state != "") {
                                        menuAr.state = likeAr.state!!.toInt()
                                    }
                                }
                                10 -> {
                                    if (likeAr.owner_only != null && likeAr.owner_only != "") {
                                        menuAr.state = likeAr.owner_only!!.toInt()
                                        // An owner_only of 0 shows the circle-only message when
                                        // the post has at least one theme_list entry, and clears
                                        // the message otherwise; any other value shows the
                                        // self-only message. Example: owner_only "1" sets state 1
                                        // and the self-only message.
                                        if (likeAr.owner_only!!.toInt() == 0) {
                                            if (hot.theme_list != null && hot.theme_list.size > 0) {
                                                hot.theme_msg2 = "内容仅圈内用户可见"
                                            } else {
                                                hot.theme_msg2 = ""
                                            }
                                        } else {
                                            hot.theme_msg2 = "内容仅自己可见"
                                        }
                                    }
                                }
                            }
                        }
                        // A full redraw is used because the matched row's index is not tracked in
                        // this loop.
                        adapter.notifyDataSetChanged()
                        // Refreshes the open more-popup with the row at viewmodel.position, the
                        // index saved by the last tap. This happens only when that index is still
                        // inside the list after a possible removal.
                        if (viewmodel.position < adapter.data.size) morepop?.let {
                            it.morenotify(adapter.data[viewmodel.position])
                        }
                        break
                    }
                }
            }

        }


        // Updates the follow flag on every row by the same user, not just the first, so all of
        // that user's posts agree.
        observeForeverUntilDestroy(statemodel.webFollow) {
            for (hot in adapter.data) {
                if (hot.userInfo != null && it.id == hot.userInfo!!.id) {
                    hot.userInfo!!.is_follow = it.is_guan.toInt()
                }
            }
            adapter.notifyDataSetChanged()
        }
        // Unlike the forever observers, login and circleRefresh are tied to this fragment's
        // lifecycle and reach it only while it is at least started.
        statemodel.login.observe(this, {
            mDatabind.rvPosts.scrollToPosition(0)
            viewmodel.page = 1
            viewmodel.getThemeFollow(viewmodel.page)
        })

        statemodel.circleRefresh.observe(this, {
            // Only the value 2 triggers the scroll-to-top reload; other values are ignored here.
            if (it == 2) {
                mDatabind.rvPosts.scrollToPosition(0)
                viewmodel.page = 1
                viewmodel.getThemeFollow(viewmodel.page)
            }
        })


        // Each response LiveData is unpacked by parseState and handed to a handler object
        // constructed with this fragment. The VIP query is the only one given an error handler as
        // well as a result handler.
        viewmodel.themeFollow.observe(this) { parseState(it, PostsResultObserver(this)) }
        //热门列表
        viewmodel.hotStates.observe(this) { parseState(it, ZanResultObserver(this)) }
        //收藏
        viewmodel.collect.observe(this) { parseState(it, CollectResultObserver(this)) }

        //屏蔽
        viewmodel.defriend.observe(this) { parseState(it, DefriendResultObserver(this)) }

        //举报
        viewmodel.report.observe(this) { parseState(it, ReportResultObserver(this)) }
        // Delete responses; the request comes from menu id 1 in popitemclick.
        viewmodel.deltext.observe(this) { parseState(it, DeleteResultObserver(this)) }

        //置顶
        viewmodel.settop.observe(this) { parseState(it, OwnTopResultObserver(this)) }
        //判断是否圈内
        viewmodel.ownerOnly.observe(this) { parseState(it, OwnerOnlyResultObserver(this)) }


        //置顶/取消置顶
        viewmodel.themeSetTop.observe(this) { parseState(it, ThemeTopResultObserver(this)) }

        //加精/取消加精
        viewmodel.themeSetTag.observe(this) { parseState(it, StateResultObserver(this)) }

        //hot点赞
        viewmodel.hotStates_ar.observe(this) { parseState(it, CommentZanResultObserver(this)) }


        //hot关注
        viewmodel.followCircle.observe(this) { parseState(it, FollowCircleResultObserver(this)) }

        //vip查询
        viewmodel.vip.observe(this) { parseState(it, VipPayResultObserver(this), VipPayErrorObserver(this)) }

        //领优惠券
        viewmodel.createOrder.observe(this) { parseState(it, CreateOrderResultObserver(this)) }
    }


    /**
     * Requests viewmodel.page as it currently stands, without resetting or advancing it.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        viewmodel.getThemeFollow(viewmodel.page)
    }


    /**
     * Opens the post's theme page in WebviewActivity; theme_info must be non-null.
     */
    override fun postData(v: View, item: HotList, position: Int) {
        val intent = Intent()
        intent.setClass(requireContext(), WebviewActivity::class.java)
        intent.putExtra(
            "url", WebUrlConfig.circleData(item.theme_info!!.link, "1008000000", requireActivity())
        )

        startActivity(intent)
    }

    /**
     * Opens the author's page by userInfo id, which must be non-null.
     */
    override fun userData(v: View, item: HotList, position: Int) {
        val intent = Intent()
        intent.setClass(requireContext(), WebviewActivity::class.java)
        intent.putExtra(
            "url", WebUrlConfig.userData(item.userInfo!!.id, "1008000000", requireActivity())
        )

        startActivity(intent)
    }

    /**
     * Opens the given url as is, without building it through WebUrlConfig.
     */
    override fun userScreenData(v: View, url: String, position: Int) {
        val intent = Intent()
        intent.setClass(requireContext(), WebviewActivity::class.java)
        intent.putExtra("url", url)
        startActivity(intent)
    }

    /**
     * Opens the author's forward page by userInfo id, which must be non-null.
     */
    override fun userForwardData(v: View, item: HotList, position: Int) {
        val intent = Intent()
        intent.setClass(requireContext(), WebviewActivity::class.java)
        intent.putExtra(
            "url", WebUrlConfig.userForwardData(item.userInfo!!.id, "1008000000", requireActivity())
        )

        startActivity(intent)
    }

    /**
     * Wraps the forwarded link through WebUrlConfig before opening it in WebviewActivity.
     */
    override fun userForwardLinkData(v: View, link: String, position: Int) {
        val intent = Intent()
        intent.setClass(requireContext(), WebviewActivity::class.java)
        intent.putExtra(
            "url", WebUrlConfig.userForwardLinkData(link, "1008000000", requireActivity())
        )

        startActivity(intent)
    }

    /**
     * type must be a numeric string for toInt; the link and the type are packed into an
     * AllJumpBean and passed to statemodel.typeJump.
     */
    override fun otherLinkClick(v: View, link: String, position: Int, type: String) {
        val jumpBean = AllJumpBean()
        jumpBean.type = type.toInt()
        jumpBean.url = link
        statemodel.typeJump(jumpBean, requireActivity(), "1008000000")
    }

    override fun commentData(v: View, item: HotList, position: Int) {
        statemodel.click("7101_社区-财言-列表点击", 0)
        //判断是否pro
        if (item.is_pro == 1) {
            if (CacheUtil.user == null) {
                mainViewModel.oneKeyLogin.value = true
                return
            } else {
                if (!CacheUtil.user!!.is_vip) {
                    statemodel.feedProDialog(requireActivity(), mainViewModel.oneKeyLogin, "1008000000")
                    return
                }
            }
        }
        //判断是否影藏
        if (item.hide == 1) {
            viewmodel.theme_id = item.theme_id
            loading.show()
            viewmodel.vip(this, item.theme_id)
        } else {
            val intent = Intent()
            intent.setClass(requireContext(), PortsDetailActivity::class.java)
            // Counts characters over all detail_text names. Below 1500, the prebuilt detail is
            // pushed into statemodel.jsonContent before the screen starts; otherwise only id, type
            // and url are sent. Example: blocks of 600, 500 and 300 total 1400 and are pushed;
            // blocks of 600, 500 and 500 total 1600 and are not.
            var length = 0
            for (text in item.detail_text) {
                length += text.name.length
            }
            if (length < 1500)
                statemodel.jsonContent.value = statemodel.pushDetail(item)
            intent.putExtra("id", item.id)
            intent.putExtra("type", 2)
            intent.putExtra(
                "url", WebUrlConfig.commentData(item.id, "1008000000", requireActivity())
            )
            startActivity(intent)
        }
    }

    /**
     * Same flow as commentData, but it also records previous_act and adds msg=true to the intent.
     */
    override fun commentMsgData(v: View, item: HotList, position: Int) {
        statemodel.click("7101_社区-财言-列表点击", 0)
        statemodel.previous_act = "7101_社区-财言-列表点击"
        //判断是否pro
        if (item.is_pro == 1) {
            if (CacheUtil.user == null) {
                mainViewModel.oneKeyLogin.value = true
                return
            } else {
                if (!CacheUtil.user!!.is_vip) {
                    statemodel.feedProDialog(requireActivity(), mainViewModel.oneKeyLogin, "1008000000")
                    return
                }
            }
        }
        //判断是否影藏
        if (item.hide == 1) {
            viewmodel.theme_id = item.theme_id
            loading.show()
            viewmodel.vip(this, item.theme_id)
        } else {
            val intent = Intent()
            intent.setClass(requireContext(), PortsDetailActivity::class.java)
            var length = 0
            for (text in item.detail_text) {
                length += text.name.length
            }
            if (length < 1500)
                statemodel.jsonContent.value = statemodel.pushDetail(item)
            intent.putExtra("msg", true)
            intent.putExtra("id", item.id)
            intent.putExtra("type", 2)
            intent.putExtra(
                "url", WebUrlConfig.commentData(item.id, "1008000000", requireActivity())
            )
            startActivity(intent)
        }
    }

    //热门点赞
    override fun itemLike(v: View, item: HotList, position: Int) {
        // Hidden posts take the VIP path before any vibration or login check.
        if (item.hide == 1) {
            viewmodel.theme_id = item.theme_id
            loading.show()
            viewmodel.vip(this, item.theme_id)
        } else {
            // Vibrates on every tap that reaches this point, then requires a user with a phone
            // number. A user whose mobile is empty triggers bindPhone(false), and nothing is sent.
            VibrateHelp.vSimple(requireActivity(), 100)
            if (CacheUtil.user != null) {
                if (CacheUtil.user!!.mobile.isEmpty()) {
                    statemodel.bindPhone.postValue(false)
                } else {
                    // Optimistic toggle: the row flips and redraws at once, before addlike
                    // answers. Example: is_zan 0 with 5 likes becomes 1 with 6; unliking at 0
                    // likes keeps the count at 0 instead of going negative.
                    if (item.is_zan == 0) {
                        item.is_zan = 1
                    } else {
                        item.is_zan = 0
                    }
                    if (item.is_zan == 0) {
                        if (item.zan_numbers == 0) {
                            item.zan_numbers = 0
                        } else {
                            item.zan_numbers -= 1
                        }
                    } else {
                        item.zan_numbers += 1
                    }
                    adapter.notifyItemChanged(position)

                    // Saved as the current row index, which numberTie later reads to refresh the
                    // more-popup.
                    viewmodel.position = position
                    viewmodel.addlike(this, item.id)
                }
            } else {
                mainViewModel.oneKeyLogin.value = true
            }
        }
    }

    //热门更多点击
    override fun itemMore(v: View, item: HotList, position: Int) {
        // Hidden posts go to the VIP check. Otherwise the row is recorded and a new popup is built
        // for it; the reference stays in morepop for popitemclick and numberTie.
        if (item.hide == 1) {
            viewmodel.theme_id = item.theme_id
            loading.show()
            viewmodel.vip(this, item.theme_id)
        } else {
            viewmodel.position = position
            morepop = PopHotMore(requireActivity(), item)
            morepop!!.setOnItemClickListener(this)
            morepop!!.showPopupWindow()
        }
    }

    //热门分享点击
    override fun itemShare(v: View, item: HotList, position: Int) {
        if (item.hide == 1) {
            viewmodel.theme_id = item.theme_id
            loading.show()
            viewmodel.vip(this, item.theme_id)
        } else {
            // viewmodel.position selects the list entry that popshareclick later shares.
            viewmodel.position = position
            sharepop = PopHotShare(requireActivity())
            sharepop.setOnShareClickListener(this)
            sharepop.showPopupWindow()
        }
    }

    //列表文件点击
    override fun fileClick(v: View, file: FileInfo, item: HotList) {
        // Uses the same pro-then-hidden gating as commentData. Otherwise it opens PDFActivity with
        // the file's enclosure_name and image_url.
        if (item.is_pro == 1) {
            if (CacheUtil.user == null) {
                mainViewModel.oneKeyLogin.value = true
                return
            } else {
                if (!CacheUtil.user!!.is_vip) {
                    statemodel.feedProDialog(requireActivity(), mainViewModel.oneKeyLogin, "1008000000")
                    return
                }
            }
        }
        //判断是否影藏
        if (item.hide == 1) {
            viewmodel.theme_id = item.theme_id
            loading.show()
            viewmodel.vip(this, item.theme_id)
        } else {
            val intent = Intent()
            intent.setClass(requireContext(), PDFActivity::class.java)
            intent.putExtra("name", file.enclosure_name)
            intent.putExtra("pdf", file.image_url)
            startActivity(intent)
        }
    }

    //转发点击详情
    override fun commentForwardData(v: View, item: HotList, position: Int) {
        // Applies the pro gate but no hidden check. Unlike commentData, it passes the id as a
        // String and sends no url.
        statemodel.click("7101_社区-财言-列表点击", 0)
        //判断是否pro
        if (item.is_pro == 1) {
            if (CacheUtil.user == null) {
                mainViewModel.oneKeyLogin.value = true
                return
            } else {
                if (!CacheUtil.user!!.is_vip) {
                    statemodel.feedProDialog(requireActivity(), mainViewModel.oneKeyLogin, "1008000000")
                    return
                }
            }
        }
        val intent = Intent()
        intent.setClass(requireContext(), PortsDetailActivity::class.java)
        intent.putExtra("id", item.id.toString())
        intent.putExtra("type", 2)
        startActivity(intent)
    }

    /**
     * Wraps the topic link through WebUrlConfig before opening it in WebviewActivity.
     */
    override fun topicLinkData(v: View, item: String, position: Int) {
        val intent = Intent()
        intent.setClass(requireContext(), WebviewActivity::class.java)
        intent.putExtra("url", WebUrlConfig.userForwardLinkData(item, "1008000000", requireActivity()))
        startActivity(intent)
    }

    //点赞
    override fun itemCommentLike(v: View, item: HotList, position: Int) {
        // Unlike itemLike, the login and phone checks come before the hidden check, and comment_ar
        // must be non-null. The featured comment's like flag and count toggle locally, with the
        // same floor at 0, before addlike_ar is sent with the comment id.
        VibrateHelp.vSimple(requireActivity(), 100)
        if (CacheUtil.user != null) {
            if (CacheUtil.user?.mobile?.isEmpty() == true) {
                statemodel.bindPhone.postValue(false)
            } else {
                //判断是否影藏
                if (item.hide == 1) {
                    viewmodel.theme_id = item.theme_id
                    loading.show()
                    viewmodel.vip(this, item.theme_id)
                } else {
                    if (item.comment_ar!!.is_zan == 0){
                        item.comment_ar!!.is_zan = 1
                    }else{
                        item.comment_ar!!.is_zan = 0
                    }
                    if (item.comment_ar!!.is_zan == 0) {
                        if (item.comment_ar!!.zan_number == 0) {
                            item.comment_ar!!.zan_number = 0
                        } else {
                            item.comment_ar!!.zan_number -= 1
                        }
                    } else {
                        item.comment_ar!!.zan_number += 1
                    }
                    adapter.notifyItemChanged(position)
                    viewmodel.position = position
                    viewmodel.addlike_ar(this, item.comment_ar!!.id)
                }

            }
        } else {
            mainViewModel.oneKeyLogin.value = true
        }
    }

    //视频点击
    override fun videoOnDetail(v: View, item: Video, position: Int) {
        // Opens the video screen with the video's id and its type_params.
        val intent = Intent(requireContext(), VideoActivity::class.java)
        intent.putExtra("v_id", item.id)
        intent.putExtra("type", item.type_params)
        startActivity(intent)
    }

    //长按保存图片
    override fun imageLongClick(context: Activity, url: String, v: View) {
        statemodel.saveImgDialog(context, url)
    }

    /**
     * Records the row index, then follows the post's circle by theme_info's theme_id; theme_info
     * must be non-null.
     */
    override fun itemfollow(v: View, item: HotList, position: Int) {
        viewmodel.position = position
        viewmodel.follow(item.theme_info!!.theme_id)
    }

    ///宣言
    override fun commentGodData(v: View, item: CommentAr, position: Int, hot: HotList) {
        // The pro check reads adapter.data[position] while the hidden check reads hot, so both
        // rely on position indexing the same row as hot. The detail screen receives the comment id
        // as arId together with msg and the post id.
        statemodel.click("7101_社区-财言-列表点击", 0)
        //判断是否pro
        if (adapter.data[position].is_pro == 1) {
            if (CacheUtil.user == null) {
                mainViewModel.oneKeyLogin.value = true
                return
            } else {
                if (!CacheUtil.user!!.is_vip) {
                    statemodel.feedProDialog(requireActivity(), mainViewModel.oneKeyLogin, "1008000000")
                    return
                }
            }
        }
        //判断是否影藏
        if (hot.hide == 1) {
            viewmodel.theme_id = hot.theme_id
            loading.show()
            viewmodel.vip(this, hot.theme_id)
        } else {
            val intent = Intent(requireContext(), PortsDetailActivity::class.java)
            intent.putExtra("arId", item.id)
            intent.putExtra("msg", true)
            intent.putExtra("type", 2)
            intent.putExtra("id", adapter.data[position].id)
            startActivity(intent)
        }
    }

    /**
     * Hidden posts start the VIP query. For visible pro posts it only prompts login or shows the
     * pro dialog, and nothing is opened afterward.
     */
    override fun vipClick(v: View, item: HotList, position: Int) {
        if (item.hide == 1) {
            viewmodel.theme_id = item.theme_id
            loading.show()
            viewmodel.vip(this, item.theme_id)
        } else {
            if (item.is_pro == 1) {
                if (CacheUtil.user == null) {
                    mainViewModel.oneKeyLogin.value = true
                } else {
                    if (!CacheUtil.user!!.is_vip) {
                        statemodel.feedProDialog(requireActivity(), mainViewModel.oneKeyLogin, "100000000")
                    }
                }
            }

        }
    }

    /**
     * position here is the index in item.text_menu, stored as more_position rather than a list
     * row, and the menu entry's id selects the action. Each branch runs only for a logged-in user
     * and ends by dismissing morepop.
     */
    override fun popitemclick(v: View, position: Int, item: HotList) {
        viewmodel.more_position = position
        //判断是否登录
        if (CacheUtil.user != null) {

            when (item.text_menu[position].id) {
                1 -> { //删除
                    viewmodel.deltext(this, item.id)

                }
                2 -> {
                    //编辑
                    if (item.original != null || item.tool_criteria != null || (item.toolLink != null && item.toolLink.size > 0)) {
                        ActivityCollector.toWebActivity(
                            requireContext(), WebUrlConfig.portsEdit(
                                "1", item.id, 2, "1008000000", requireActivity()
                            )
                        )
                    } else {
                        val intent = Intent(requireActivity(), AddPortsNewActivity::class.java)
                        intent.putExtra("from", "add")
                        intent.putExtra("handle", "edit")
                        intent.putExtra("id", item.id)
                        startActivity(intent)
                    }
                }
                3 -> { //置顶
                    viewmodel.settop(this, item.id)
                }
                4 -> { //收藏
                    viewmodel.collect(this, item.id)
                }
                5 -> { //屏蔽
                    viewmodel.defriend(this, item.userInfo!!.id)
                }
                6 -> { //匿名举报
                    viewmodel.report(this, item.id)
                }
                // Copies the share_link of the row saved in viewmodel.position, then toasts
                // success or failure based on copyStr's result.
                7 -> {//复制链接
                    ToastUtils.show(
                        if (SystemUtil.copyStr(
                                requireActivity(),
                                viewmodel.list[viewmodel.position].share_link
                            )
                        ) "复制成功" else "复制失败"
                    )
                }
                8 -> {
                    // A state of 0 asks for a name in a dialog and sends it trimmed; any other
                    // state sends empty strings to the same call.
                    if (item.text_menu[position].state == 0) {
                        val dialogView =
                            LayoutInflater.from(requireActivity()).inflate(R.layout.dialog_circle_top, null)
                        val etName = dialogView.findViewById<EditText>(R.id.et_name)
                        val tvcancel = dialogView.findViewById<EditText>(R.id.tv_dismiss)
                        val tvsubmit = dialogView.findViewById<EditText>(R.id.tv_submit)
                        val dialog = CenterDialogBuilder(requireContext()).setView(dialogView).create()
                        dialog.show()
                        tvcancel.setOnClickListener {
                            dialog.dismiss()
                        }
                        tvsubmit.setOnClickListener {
                            viewmodel.themeSetTop(this, item.id, item.theme_id, etName.text.trim().toString(), "")
                            dialog.dismiss()
                        }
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
            morepop!!.dismiss()
        } else {
            mainViewModel.oneKeyLogin.value = true
        }
    }

    /**
     * position is the share target chosen in the popup; the shared post is viewmodel.list at the
     * index saved by itemShare.
     */
    override fun popshareclick(v: View, position: Int) {
        viewmodel.shareHandle(
            requireContext(),
            position,
            sharepop,
            statemodel,
            viewmodel.list[viewmodel.position],
            "1008000000",
            2
        )
    }

    /**
     * Creates the order for the theme_id saved when a hidden post was tapped. If dismissing the
     * popup or the call throws, only the loading dialog is hidden.
     */
    override fun addVip() {
        try {
            vipPop.dismiss()
            viewmodel.createOrder(viewmodel.theme_id)
        } catch (e: Exception) {
            loading.dismiss()
        }

    }

    /**
     * Any exception from dismissing the popup is ignored.
     */
    override fun dismissVip() {
        try {
            vipPop.dismiss()
        } catch (e: Exception) {

        }
    }
}
