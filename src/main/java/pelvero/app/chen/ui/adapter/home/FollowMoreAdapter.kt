/*
 * Feeds a RecyclerView list of HotList items through a set of row providers, choosing each row's
 * provider from the item's numeric article code. At construction every provider is given this
 * adapter as its click listener, so events from any row type arrive here and are passed unchanged
 * to one outer listener set through setOnFollowItemClickListener. That setter has to run before
 * any row raises an event, because the forwarding methods dereference the listener with !!.
 * refreshFollow and setDismiss reach straight into the hot, follow and hot-sale providers, which
 * are kept as fields for that purpose.
 */
package pelvero.app.chen.ui.adapter.home

import android.app.Activity
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseProviderMultiAdapter

import java.util.ArrayList

import pelvero.app.chen.model.CommentAr
import pelvero.app.chen.model.FileInfo
import pelvero.app.chen.model.FollowList
import pelvero.app.chen.model.HotList
import pelvero.app.chen.model.Video
import pelvero.app.chen.model.getOriginal
import pelvero.app.chen.utils.CacheUtil

import me.jessyan.autosize.AutoSize

/**
 * The from value is handed only to the HotItemProvider, ChangwenItemProvider and
 * NoticeItemProvider constructors; the adapter reads it nowhere else.
 */
class FollowMoreAdapter(var from: String) : BaseProviderMultiAdapter<HotList>(), HotItemProvider.FollowItemClickListener, ChangwenItemProvider.FollowItemClickListener, VideoItemProvider.FollowItemClickListener, AdvItemProvider.FollowItemClickListener, FollowItemProvider.FollowItemClickListener, TranslucentItemProvider.FollowItemClickListener, NoticeItemProvider.FollowItemClickListener, FollowHotItemProvider.FollowItemClickListener, CourseItemProvider.FollowItemClickListener, HotSaleItemProvider.FollowItemClickListener {
    /**
     * Kept as a field, unlike most providers, because setDismiss calls into it later; it is
     * assigned in init, so it is set once the constructor returns.
     */
    lateinit var hot : HotItemProvider
    /**
     * Held so refreshFollow can push a new FollowList set into it.
     */
    lateinit var follow : FollowItemProvider
    /**
     * Held for the same reason as follow: refreshFollow updates both with one list.
     */
    lateinit var hotsale : HotSaleItemProvider
    /**
     * Each provider gets this adapter in its constructor and as its click listener; inside apply,
     * this@FollowMoreAdapter is required because a bare this would refer to the provider itself.
     */
    init {
        hot = HotItemProvider(this, from)
        hot.setOnFollowItemClickListener(this)
        addItemProvider(hot)
        addItemProvider(ChangwenItemProvider(this, from).apply {
            setOnFollowItemClickListener(this@FollowMoreAdapter)
        })
        addItemProvider(VideoItemProvider(this).apply {
            setOnFollowItemClickListener(this@FollowMoreAdapter)
        })
        addItemProvider(AdvItemProvider(this).apply {
            setOnFollowItemClickListener(this@FollowMoreAdapter)
        })
        follow = FollowItemProvider(this).apply {
            setOnFollowItemClickListener(this@FollowMoreAdapter)
        }
        addItemProvider(follow)
        addItemProvider(TranslucentItemProvider(this).apply {
            setOnFollowItemClickListener(this@FollowMoreAdapter)
        })
        addItemProvider(NoticeItemProvider(this, from).apply {
            setOnFollowItemClickListener(this@FollowMoreAdapter)
        })
        addItemProvider(FollowHotItemProvider(this).apply {
            setOnFollowItemClickListener(this@FollowMoreAdapter)
        })
        hotsale = HotSaleItemProvider(this).apply {
            setOnFollowItemClickListener(this@FollowMoreAdapter)
        }
        addItemProvider(hotsale)
        addItemProvider(CourseItemProvider(this).apply {
            setOnFollowItemClickListener(this@FollowMoreAdapter)
        })
    }

    /**
     * The base adapter calls this to decide which registered provider creates and binds the row;
     * position must be a valid index into data or the lookup throws.
     */
    override fun getItemType(data: List<HotList>, position: Int): Int {
        // Reapplies AutoSize's global density for the activity held in CacheUtil.ac on every type
        // lookup, and skips that step while no activity is stored.
        if(CacheUtil.ac != null) {
            AutoSize.autoConvertDensityOfGlobal(CacheUtil.ac)
        }
        // map the item's article type to its provider's view type
        return when(data[position].article) {
            // For example, article 17 yields HotList.HOTSALE, while a code with no case, such as
            // 1, 3 or a negative value, falls to else and becomes HotList.CHANGWEN, so an unknown
            // code never fails here.
            0 -> HotList.Hot
            5 -> HotList.FOLLOW
            6 -> HotList.TRANSLUCENT
            7 -> HotList.NOTICE
            8 -> HotList.VIDEO
            9 -> HotList.ADV
            11 -> HotList.HOTDISCUSS
            17 -> HotList.HOTSALE
            18 -> HotList.COURSE
            else -> HotList.CHANGWEN
        }
    }

    /**
     * Null until setOnFollowItemClickListener runs; after that, every row event funnels into this
     * one object.
     */
    private var listener : FollowItemClickListener ?= null
    /**
     * Replaces any earlier listener, so only the most recently set host receives events.
     */
    fun setOnFollowItemClickListener(listener: FollowItemClickListener) {
        this.listener = listener
    }

    /**
     * The contract the hosting screen implements; its methods carry the same names and parameters
     * as the provider callbacks this class overrides, which lets each override hand its arguments
     * straight through.
     */
    interface FollowItemClickListener {
        fun noticeClick(v: View, item: HotList, position: Int)
        fun userData(v: View, item: HotList, position: Int)
        fun lookAllUserData(v: View, item: HotList, position: Int)
        fun userFollowData(v: View, item: String, position: Int)
        fun userForwardData(v: View, item: getOriginal, position: Int)
        fun userNickData(v: View, id : String, position: Int)
        fun userScreenData(v: View, url : String, position: Int)
        fun topicLinkData(v: View, item: String, position: Int)
        fun userForwardLinkData(v: View, link: String, position: Int)
        fun otherLinkClick(v: View, link: String, position: Int, type: String)
        fun commentData(v: View, item: HotList, position: Int)
        fun commentMsgData(v: View, item: HotList, position: Int)
        fun commentForwardData(v: View, item: HotList, position: Int)
        fun commentGodData(v: View, item: CommentAr, position: Int, hot: HotList)
        fun itemLike(v: View, item: HotList, position: Int)
        fun itemCommentLike(v: View, item: HotList, position: Int)
        fun itemMore(v: View, item: HotList, position: Int)
        fun itemCircleClick(v: View, url: String, position: Int)
        fun canSlide(v: View, b: Boolean)
        fun itemShare(v: View, item: HotList, position: Int)
        fun cancelFollow(v: View, position: Int)
        fun userRecommendData(v: View, item: HotList, parentposition: Int, position: Int)
        fun itemfollow(v: View, item: HotList, position: Int)
        fun itemRecommendfollow(v: View, parentposition: Int, item: FollowList, position: Int)
        fun closeAvg(v: View, position: Int)
        fun advClick(v: View, item: HotList)
        fun closeFollow(v: View, position: Int)
        fun fileClick(v: View, file: FileInfo, item: HotList)
        fun videoOnCollect(v: View, item: Video, position: Int)
        fun videoOnDetail(v: View, item: Video, position: Int)
        fun followHot(v: View, item: HotList, position: Int)
        fun imageLongClick(context: Activity, url: String, view: View)
        fun onTouch(x: Int, y: Int)
        fun onCopy(v: TextView, content: String)
        fun medalClick(v: View, mid: String)
        fun goAuth(v: View)
        fun vipClick(v: View, item: HotList, position: Int)
        fun hotVideoLook(v: View, item: HotList, position: Int)
        fun hotVideoCollect(v: View, item: HotList, position: Int)
        fun hotCourseLook(v: View, item: HotList, position: Int)
        fun itemHotSaleClick(v: View, parentposition: Int, item: FollowList, position: Int)
        fun canHotSaleSlide(v: View, b: Boolean)
        fun cancelHotSale(v: View, position: Int)
    }

    /**
     * Every forwarding override follows this pattern: no checks and no state changes, the same
     * arguments go to the outer listener, and a missing listener throws NullPointerException.
     */
    override fun noticeClick(v: View, item: HotList, position: Int) {
        listener!!.noticeClick(v, item, position)
    }

    override fun userData(v: View, item: HotList, position: Int) {
        listener!!.userData(v, item, position)
    }

    override fun lookAllUserData(v: View, item: HotList, position: Int) {
        listener!!.lookAllUserData(v, item, position)
    }

    override fun userFollowData(v: View, item: String, position: Int) {
        listener!!.userFollowData(v, item, position)
    }

    override fun userNickData(v: View, id: String, position: Int) {
        listener!!.userNickData(v, id, position)
    }

    override fun userScreenData(v: View, url: String, position: Int) {
        listener!!.userScreenData(v, url, position)
    }

    override fun topicLinkData(v: View, item: String, position: Int) {
        listener!!.topicLinkData(v, item, position)
    }

    override fun userForwardLinkData(v: View, link: String, position: Int) {
        listener!!.userForwardLinkData(v, link, position)
    }

    override fun otherLinkClick(v: View, link: String, position: Int, type: String) {
        listener!!.otherLinkClick(v, link, position, type)
    }

    override fun commentData(v: View, item: HotList, position: Int) {
        listener!!.commentData(v, item, position)
    }

    override fun commentMsgData(v: View, item: HotList, position: Int) {
        // Any exception here is caught and dropped, whether it is the NullPointerException from an
        // unset listener or one thrown inside the host's handler, so this one event does nothing
        // instead of crashing.
        try {
            listener!!.commentMsgData(v, item, position)
        } catch (e: Exception) {}
    }

    override fun commentForwardData(v: View, item: HotList, position: Int) {
        listener!!.commentForwardData(v, item, position)
    }

    override fun commentGodData(v: View, item: CommentAr, position: Int, hot: HotList) {
        listener!!.commentGodData(v, item, position, hot)
    }

    override fun itemLike(v: View, item: HotList, position: Int) {
        listener!!.itemLike(v, item, position)
    }

    override fun itemCommentLike(v: View, item: HotList, position: Int) {
        listener!!.itemCommentLike(v, item, position)
    }

    override fun itemMore(v: View, item: HotList, position: Int) {
        listener!!.itemMore(v, item, position)
    }

    override fun itemCircleClick(v: View, url: String, position: Int) {
        listener!!.itemCircleClick(v, url, position)
    }

    /**
     * The boolean is passed through unchanged; what it controls is decided by the host.
     */
    override fun canSlide(v: View, b: Boolean) {
        listener!!.canSlide(v, b)
    }

    override fun itemShare(v: View, item: HotList, position: Int) {
        listener!!.itemShare(v, item, position)
    }

    override fun cancelFollow(v: View, position: Int) {
        listener!!.cancelFollow(v, position)
    }

    /**
     * parentposition and position are passed through in that order, separate from each other, so
     * the host can tell the outer row apart from the entry inside it.
     */
    override fun userRecommendData(v: View, item: HotList, parentposition: Int, position: Int) {
        listener!!.userRecommendData(v, item, parentposition, position)
    }

    override fun itemfollow(v: View, item: HotList, position: Int) {
        listener!!.itemfollow(v, item, position)
    }

    /**
     * Here parentposition comes before the FollowList item, unlike userRecommendData; callers must
     * keep this argument order.
     */
    override fun itemRecommendfollow(v: View, parentposition: Int, item: FollowList, position: Int) {
        listener!!.itemRecommendfollow(v, parentposition, item, position)
    }

    override fun closeAvg(v: View, position: Int) {
        listener!!.closeAvg(v, position)
    }

    override fun advClick(v: View, item: HotList) {
        listener!!.advClick(v, item)
    }

    override fun closeFollow(v: View, position: Int) {
        listener!!.closeFollow(v, position)
    }

    /**
     * The same list instance goes to both the follow and the hot-sale provider, so both show data
     * from one source; neither is skipped even when the list is empty.
     */
    fun refreshFollow(list : ArrayList<FollowList>) {
        follow.refreshFollow(list)
        hotsale.refreshFollow(list)
    }

    /**
     * Only the hot provider receives the dismiss call; the other registered providers are not
     * told.
     */
    fun setDismiss() {
        hot.setDismiss()
    }

    /**
     * The FileInfo and the HotList that owns it are forwarded together, with no row position.
     */
    override fun fileClick(v: View, file: FileInfo, item: HotList) {
        listener!!.fileClick(v, file, item)
    }

    override fun videoOnCollect(v: View, item: Video, position: Int) {
        listener!!.videoOnCollect(v, item, position)
    }

    override fun videoOnDetail(v: View, item: Video, position: Int) {
        listener!!.videoOnDetail(v, item, position)
    }

    override fun followHot(v: View, item: HotList, position: Int) {
        listener!!.followHot(v, item, position)
    }

    /**
     * The order changes to Activity, url, View, which matches the interface signature, so the host
     * gets the Activity first.
     */
    override fun imageLongClick(context: Activity, url: String, view: View) {
        listener!!.imageLongClick(context, url, view)
    }

    /**
     * The x and y values are forwarded as plain integers, and no View or position goes with them.
     */
    override fun onTouch(x: Int, y: Int) {
        listener!!.onTouch(x, y)
    }

    /**
     * The TextView and its content string reach the host unchanged; any copying is up to the
     * host's handler.
     */
    override fun onCopy(v: TextView, content: String) {
        listener!!.onCopy(v, content)
    }

    override fun medalClick(v: View, mid: String) {
        listener!!.medalClick(v, mid)
    }

    override fun goAuth(v: View) {
        listener!!.goAuth(v)
    }

    override fun vipClick(v: View, item: HotList, position: Int) {
        listener!!.vipClick(v, item, position)
    }

    override fun hotVideoLook(v: View, item: HotList, position: Int) {
        listener!!.hotVideoLook(v, item, position)
    }

    override fun hotVideoCollect(v: View, item: HotList, position: Int) {
        listener!!.hotVideoCollect(v, item, position)
    }

    override fun hotCourseLook(v: View, item: HotList, position: Int) {
        listener!!.hotCourseLook(v, item, position)
    }

    /**
     * Works like canSlide but arrives through a separate callback, so the host can treat the
     * hot-sale row differently.
     */
    override fun canHotSaleSlide(v: View, b: Boolean) {
        listener!!.canHotSaleSlide(v, b)
    }

    override fun cancelHotSale(v: View, position: Int) {
        listener!!.cancelHotSale(v, position)
    }

    /**
     * Arguments keep the parentposition, item, position order used by itemRecommendfollow; like
     * every other forwarder it throws if no listener has been set.
     */
    override fun itemHotSaleClick(v: View, parentposition: Int, item: FollowList, position: Int) {
        listener!!.itemHotSaleClick(v, parentposition, item, position)
    }
}
