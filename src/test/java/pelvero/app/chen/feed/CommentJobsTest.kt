/*
 * Robolectric tests that drive the app's feed, post-detail, comment-thread and comment-edit
 * screens end to end against the server state reached through FeedApi.last and ShellApi.last. Each
 * test logs in or seeds posts and comments on that server, opens a screen, taps views found
 * through the row and tap helpers, and waits with pump until both the server data and the adapters
 * show the result. Server state persists between tests, so tests that add many posts or count
 * shares undo them afterwards. The after hook closes leftover windows so one test's popups and
 * dialogs cannot answer another's lookups.
 */
package pelvero.app.chen.feed

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.entity.LocalMedia
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import fundserver.FeedApi
import fundserver.ShellApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import pelvero.app.chen.R
import pelvero.app.chen.feed.FeedJobsTest.Companion.card
import pelvero.app.chen.feed.FeedJobsTest.Companion.fragment
import pelvero.app.chen.feed.FeedJobsTest.Companion.logIn
import pelvero.app.chen.feed.FeedJobsTest.Companion.texts
import pelvero.app.chen.feed.FeedJobsTest.Companion.view
import pelvero.app.chen.start.FundServer
import pelvero.app.chen.start.StartRun
import pelvero.app.chen.start.StartRun.pump
import pelvero.app.chen.ui.fragment.homepage.HomeFragment
import pelvero.app.chen.ui.fragment.homepage.follow.FollowFragment
import pelvero.app.chen.ui.fragment.homepage.recommend.RecommendFragment
import pelvero.app.chen.ui.page.editcomment.EditCommentActivity
import pelvero.app.chen.ui.page.login.AccountJobsTest
import pelvero.app.chen.ui.page.portdetaillist.PortDetailListActivity
import pelvero.app.chen.ui.page.portsdetail.PortsDetailActivity
import pelvero.app.chen.utils.CacheUtil
import pelvero.app.chen.finance.ToolsJobsTest
import pelvero.app.chen.finance.WatchJobsTest
import java.io.File

/** The feed-card, follow feed, post detail and comment thread jobs on the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CommentJobsTest {
    /**
     * Runs after every test, passed or failed, so a dialog or popup left open is never found by
     * the next test's ShadowDialog or view lookups.
     */
    @After
    fun after() = WatchJobsTest.closeWindows()

    /**
     * Covers every entry of the own-post menu: collect, pin, self-only, then delete once the post
     * is the only one left in the feed.
     */
    @Test
    fun theMoreMenuCollectsPinsHidesAndDeletesTheUsersOwnPost() {
        // ownPostOnTop yields the recommend fragment with the user's new post at adapter position
        // 0, plus that post's server id.
        val (recommend, id) = PublishJobsTest.ownPostOnTop("13900000051", "我的新帖：稍后删除")
        card(recommend, 0).findViewById<View>(R.id.iv_more).performClick()
        tap(recommend.morepop!!.rl, "收藏")
        assertTrue(pump { ShadowToast.getTextOfLatestToast() == "收藏成功" })
        // The card's own menu data must change too, not just the toast: its entry with id 4 must
        // reach state 1.
        assertTrue(pump { recommend.hotAdapter.data[0].text_menu.first { it.id == 4 }.state == 1 })
        // The more menu closes after each tap, so it is reopened from the card on every pass.
        for ((entry, said) in listOf("主页置顶" to "置顶成功", "自己可见" to "已设为仅自己可见")) {
            card(recommend, 0).findViewById<View>(R.id.iv_more).performClick()
            tap(recommend.morepop!!.rl, entry)
            assertTrue(said, pump { ShadowToast.getTextOfLatestToast() == said })
        }

        FeedApi.last!!.posts().map { it["uid"].asInt }.toSet().minus(CacheUtil.user!!.uid).forEach { // everyone else blocked: the user's post is the feed's last
            ToolsJobsTest.server("v2/user/defriend", CacheUtil.user!!.authtoken, ""","uid":$it""")
        }
        // A pull-down reload, so the feed is rebuilt from the server after all the blocks.
        recommend.mDatabind.refresh.autoRefresh()
        // The whole list must equal the one id, which proves every other author's posts are gone.
        assertTrue(pump { recommend.hotAdapter.data.map { it.id } == listOf(id.toString()) })
        card(recommend, 0).findViewById<View>(R.id.iv_more).performClick()
        tap(recommend.morepop!!.rl, "删除")
        val confirm = ShadowDialog.getLatestDialog()
        assertTrue(texts(confirm.window!!.decorView).contains("确定删除当前帖子吗？"))
        // Only the confirm button's tap sends the delete; the dialog's text is checked first so
        // the right dialog is confirmed.
        view(confirm.window!!.decorView) { it is TextView && it.text.toString() == "确定" }!!.performClick()
        // The post must vanish from the server before the adapter is checked, so the card cannot
        // disappear by a local removal alone.
        assertTrue(pump { FeedApi.last!!.posts().none { it["id"].asInt == id } })
        assertTrue(pump { recommend.hotAdapter.data.none { it.id == id.toString() } })
    }

    /**
     * A post by another user gets a shorter menu, and blocking its author removes that author's
     * posts after a reload.
     */
    @Test
    fun anotherUsersPostIsReportedAndItsAuthorBlockedFromTheMoreMenu() {
        logIn("13900000058")
        val recommend = recommend(FeedApi.last!!.addPost(1002, "被举报的一条"))
        card(recommend, 0).findViewById<View>(R.id.iv_more).performClick()
        // The exact list and order of entries for someone else's post: there is no pin, self-only
        // or delete.
        assertEquals(listOf("收藏", "屏蔽", "举报", "复制链接"), recommend.morepop!!.list.text_menu.map { it.name })
        tap(recommend.morepop!!.rl, "举报")
        assertTrue(pump { ShadowToast.getTextOfLatestToast() == "举报成功" })
        card(recommend, 0).findViewById<View>(R.id.iv_more).performClick()
        tap(recommend.morepop!!.rl, "屏蔽")
        assertTrue(pump { ShadowToast.getTextOfLatestToast() == "屏蔽成功" })
        recommend.mDatabind.refresh.autoRefresh()
        // isNotEmpty keeps an empty feed from passing the none check by having nothing in it.
        assertTrue(pump { recommend.hotAdapter.data.isNotEmpty() && recommend.hotAdapter.data.none { it.userInfo?.id == "1002" } })
    }

    /**
     * One share sheet, three targets: copy link, a WeChat chat and WeChat moments, each checked on
     * what actually leaves the app.
     */
    @Test
    fun aPostsLinkIsCopiedOrSharedToAWeChatFriendOrMomentsFromItsShareSheet() {
        logIn("13900000052")
        AccountJobsTest.installWeChat()
        val id = FeedApi.last!!.addPost(1002, "值得分享的一条")
        val recommend = recommend(id)
        card(recommend, 0).findViewById<View>(R.id.tv_share).performClick()
        recommend.sharepop.findViewById<View>(R.id.rl_link).performClick()
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast())
        assertTrue(clipboard(), clipboard().endsWith("/t/$id"))
        // Clears activities queued earlier, so the next read of nextStartedActivity is the WeChat
        // launch this test makes.
        val app = shadowOf(RuntimeEnvironment.getApplication()).apply { clearNextStartedActivities() }
        // Each call takes the next queued intent, so the first call reads the chat share and the
        // second the moments share, in tap order.
        val sent = { SendMessageToWX.Req().apply { fromBundle(app.nextStartedActivity.extras) } } // what WeChat receives
        card(recommend, 0).findViewById<View>(R.id.tv_share).performClick()
        recommend.sharepop.findViewById<View>(R.id.rl_wechat).performClick() // to a WeChat friend: the app tells the server
        // The server's share count for key "95" must reach exactly one, so one tap sends exactly
        // one report.
        assertTrue(pump { ShellApi.last!!.toolShares["95"] == 1 })
        assertEquals(SendMessageToWX.Req.WXSceneSession, sent().scene)
        card(recommend, 0).findViewById<View>(R.id.tv_share).performClick()
        recommend.sharepop.findViewById<View>(R.id.rl_wechat_c).performClick() // to the moments
        sent().let {
            assertEquals(SendMessageToWX.Req.WXSceneTimeline, it.scene)
            // The moments link carries a query after the path, so it is checked with a trailing
            // "?" rather than endsWith as in the copied link.
            assertTrue((it.message.mediaObject as WXWebpageObject).webpageUrl.contains("/t/$id?"))
        }
    }

    /**
     * Each 值 is three UTF-8 bytes, so 201 of them make 603 bytes; half of 201 in whole characters
     * is 100, which is 300 bytes.
     */
    @Test
    fun aLongPostIsSharedWithItsTitleCutAtAWholeCharacter() {
        logIn("13900000065")
        AccountJobsTest.installWeChat()
        val recommend = recommend(FeedApi.last!!.addPost(1002, "值".repeat(201))) // past 512 bytes: halved, to the first 100 characters
        val app = shadowOf(RuntimeEnvironment.getApplication()).apply { clearNextStartedActivities() }
        card(recommend, 0).findViewById<View>(R.id.tv_share).performClick()
        recommend.sharepop.findViewById<View>(R.id.rl_wechat_c).performClick() // to the moments
        assertEquals("值".repeat(100), SendMessageToWX.Req().apply { fromBundle(app.nextStartedActivity.extras) }.message.title)
        // The share must also be reported, whatever its key, before the counts are cleared.
        assertTrue(pump { ShellApi.last!!.toolShares.isNotEmpty() }) // the app tells the server of the share
        ShellApi.last!!.toolShares.clear() // the shares counted start again for the other share test
    }

    /**
     * Opening a reply box, typing, then closing it through the backdrop must keep the text for the
     * same reply target.
     */
    @Test
    fun aReplysUnsentDraftComesBackOnceWhenTheReplyBoxIsOpenedAgain() {
        logIn("13900000064")
        val (recommend, id) = FeedJobsTest.feedWithNewPost()
        FeedApi.last!!.addComment(id, 0, 1001, "别人的评论")
        val detail = FeedJobsTest.openDetail(recommend)
        // Waits for the post itself to load as well as its comment list, so the reply row exists
        // before it is tapped.
        assertTrue(pump { detail.viewmodel.port != null && comments(detail) == listOf("别人的评论") })
        comment(detail, 0).findViewById<View>(R.id.iv_msg).performClick() // reply to it
        detail.mDatabind.etComment.setText("先写一半")
        // Closing through the backdrop, not submitting, is what keeps the draft; the second open
        // must put it back unchanged.
        detail.mDatabind.vBg.performClick() // close the box: the draft is kept
        comment(detail, 0).findViewById<View>(R.id.iv_msg).performClick() // reply again
        assertEquals("先写一半", detail.mDatabind.etComment.text.toString())
    }

    /**
     * The comment composer's bottom buttons come from the server's list loaded at start-up, not
     * from a fixed set.
     */
    @Test
    fun theCommentComposerOffersTheServersImageFundAndMentionButtons() {
        FundServer.ensure()
        val (recommend, _) = FeedJobsTest.feedWithNewPost()
        // The list is read at start-up, so the test waits for it before the detail page builds its
        // composer.
        assertTrue(pump { recommend.statemodel.addWebButton.isNotEmpty() }) // the buttons the server names at the start
        val detail = FeedJobsTest.openDetail(recommend)
        detail.mDatabind.tvMsg.performClick()
        // Order matters: the picture button first, then the entries the server names.
        assertEquals(listOf("图片", "基金", "经理", "组合", "工具"), detail.bottomadapter.data.map { it.title })
    }

    /**
     * Following an author fills the follow feed; the feed then pages by 20 on scroll; a notice
     * filter leaves it empty.
     */
    @Test
    fun theFollowFeedShowsFollowedUsersPostsAndItsNoticeFilterIsEmpty() {
        val uid = logIn("13900000053")
        val id = FeedApi.last!!.addPost(1002, "关注的人发的新帖")
        val recommend = recommend(id)
        card(recommend, 0).findViewById<View>(R.id.rl_add).performClick()
        // The server must hold exactly this one follow for the user, not just contain it.
        assertTrue(pump { FeedApi.last!!.followsOf(uid) == setOf(1002) })

        val activity = recommend.requireActivity() as FragmentActivity
        val follow = fragment<FollowFragment>(activity)
        follow.mDatabind.refresh.autoRefresh() // pull down
        // The expected order is the server's post order filtered to the followed author, so the
        // adapter must keep that order.
        val byFollowed = FeedApi.last!!.posts().filter { it["uid"].asInt == 1002 }.map { it["id"].asString }
        assertTrue(pump { follow.adapter.data.map { it.id } == byFollowed })
        FeedApi.last!!.follow(uid, uid) // the user's own posts join the feed: more than two pages of them
        // 45 own posts plus the followed ones fill more than two pages of 20.
        val own = (1..45).map { FeedApi.last!!.addPost(uid, "我的第${it}条") }
        val posts = { follow.adapter.data.count { it.article != 6 } } // the follow-activity cards aside
        // The finally deletes all 45 posts even if a paging check fails, so later tests do not see
        // them in the shared server data.
        try {
            // SmartRefreshLayout starts autoRefresh only from the idle state, so the earlier
            // refresh must finish first.
            assertTrue(pump { follow.mDatabind.refresh.state == RefreshState.None })
            follow.mDatabind.refresh.autoRefresh()
            assertTrue(pump { posts() == 20 })
            // With only one followed post, own.size + byFollowed.size is 46, so the last page
            // brings 6 and the total stops at 46, not 60.
            for (shown in listOf(40, minOf(60, own.size + byFollowed.size))) { // scrolled down to the fourth row from the end, page after page
                // A 300-pixel-high layout shows only a few rows, so scrolling near the end can
                // trigger loading the next page.
                val list = follow.mDatabind.rvFollow.apply { measure(1080, 300); layout(0, 0, 1080, 300) }
                (list.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(follow.adapter.itemCount - 4, 0)
                // The one-pixel scroll fires the list's scroll listeners after the jump, which the
                // jump alone may not do.
                list.apply { measure(1080, 300); layout(0, 0, 1080, 300) }.scrollBy(0, 1)
                assertTrue("$shown", pump { posts() == shown })
            }
        } finally {
            own.forEach { ToolsJobsTest.server("v2/guzhi/deltext", CacheUtil.user!!.authtoken, ""","id":$it""") }
        }

        val home = fragment<HomeFragment>(activity)
        home.mDatabind.tab.getTabAt(0)!!.select()
        // The first tap selects the tab; tapping the selected tab again opens the filter panel
        // checked next.
        home.mDatabind.tab.getTabAt(0)!!.select() // a second tap opens the filters
        assertTrue(pump { home.mDatabind.rlMore.visibility == View.VISIBLE })
        // Row 2 of the filter kinds is the notice filter this test expects to leave the feed
        // empty.
        row(home.mDatabind.rvKinds, 2).findViewById<View>(R.id.tv_state).performClick()
        // Both the empty data and the visible empty view are checked, so the filter must reach the
        // server and the layout.
        assertTrue(pump { follow.adapter.data.isEmpty() && follow.mDatabind.llEmpty.visibility == View.VISIBLE })
        assertEquals(View.VISIBLE, follow.mDatabind.btnAddPic.visibility)
    }

    /**
     * With no user, the follow feed shows its log-in state; after logging in, the share sheet
     * refuses to forward post "1".
     */
    @Test
    fun aLoggedOutFollowFeedAsksToLogInAndACirclePostIsNotForwarded() {
        FundServer.ensure()
        // Clears the cached user before start-up, so the app starts logged out.
        CacheUtil.setUser(null)
        val activity = StartRun.run()[1].activity as FragmentActivity
        val follow = fragment<FollowFragment>(activity)
        assertTrue(pump { follow.mDatabind.rlState.visibility == View.VISIBLE })

        logIn("13900000054")
        val recommend = fragment<RecommendFragment>(activity)
        assertTrue(pump { recommend.hotAdapter.data.any { it.id == "1" } })
        // Post "1" may sit anywhere in the feed, so its row is looked up by its index in the
        // adapter data.
        row(recommend.mDatabind.rlRecommend, recommend.hotAdapter.data.indexOfFirst { it.id == "1" }).findViewById<View>(R.id.tv_share).performClick()
        recommend.sharepop.findViewById<View>(R.id.rl_cy).performClick()
        assertEquals("暂不可转发", ShadowToast.getTextOfLatestToast())
    }

    /**
     * Default order is newest first; the sort chip switches to newest or hot; the user's own
     * comment is then deleted from its menu.
     */
    @Test
    fun aPostsCommentsSortByNewOrHotAndTheUsersOwnCommentIsDeletedFromItsMenu() {
        val uid = logIn("13900000055")
        val (recommend, id) = FeedJobsTest.feedWithNewPost()
        val older = FeedApi.last!!.addComment(id, 0, 1001, "早些的评论")["id"].asInt
        FeedApi.last!!.addComment(id, 0, uid, "我刚写的评论")
        val detail = FeedJobsTest.openDetail(recommend)
        // The user's comment, added second, comes first: the default list is newest first.
        assertTrue(pump { comments(detail) == listOf("我刚写的评论", "早些的评论") })
        comment(detail, 1).findViewById<View>(R.id.ll_like).performClick() // like the older one
        assertTrue(pump { FeedApi.last!!.commentLikesOf(older) == setOf(uid) })
        // Added after the page loaded, so only the re-sort's reload can show it.
        FeedApi.last!!.addComment(id, 0, 1002, "新来的评论") // meanwhile
        detail.viewmodel.headView.findViewById<View>(R.id.rl_hot).performClick() // the sort chip
        detail.selectPop.findViewById<View>(R.id.ll2).performClick() // 最新
        assertTrue(pump { detail.viewmodel.tv.text == "最新" && comments(detail) == listOf("新来的评论", "我刚写的评论", "早些的评论") })
        detail.viewmodel.headView.findViewById<View>(R.id.rl_hot).performClick() // the sort chip
        detail.selectPop.findViewById<View>(R.id.ll1).performClick() // 最热: the liked one first
        // Hot order puts the liked comment first; the two unliked ones keep newest-first order
        // after it.
        assertTrue(pump { comments(detail) == listOf("早些的评论", "新来的评论", "我刚写的评论") })

        // In hot order, position 2 holds the user's own comment, the one with a delete entry.
        comment(detail, 2).findViewById<View>(R.id.iv_more).performClick()
        tap(detail.listMorePop.rl, "删除")
        val confirm = ShadowDialog.getLatestDialog()
        assertTrue(texts(confirm.window!!.decorView).contains("确定删除当前回复吗？"))
        view(confirm.window!!.decorView) { it is TextView && it.text.toString() == "确定" }!!.performClick()
        // The server keeps its own order, oldest first, while the page keeps hot order.
        assertTrue(pump { FeedApi.last!!.commentsOf(id).map { it["text"].asString } == listOf("早些的评论", "新来的评论") })
        assertTrue(pump { comments(detail) == listOf("早些的评论", "新来的评论") })
    }

    /**
     * Another user's comment offers report and copy text; the post link copies with the post id; a
     * paid circle's post shows a join prompt that closes the page when declined.
     */
    @Test
    fun othersCommentsAreReportedOrCopiedThePostsLinkIsCopiedAndAPaidCirclesPostAsksToJoinOrCloses() {
        logIn("13900000056")
        val (recommend, id) = FeedJobsTest.feedWithNewPost()
        FeedApi.last!!.addComment(id, 0, 1001, "别人的评论")
        // Clears the activity the login queued, so the later checks start from an empty queue.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities() // the main screen the login opened
        val detail = FeedJobsTest.openDetail(recommend)
        assertTrue(pump { comments(detail) == listOf("别人的评论") })
        comment(detail, 0).findViewById<View>(R.id.iv_more).performClick()
        // Exactly two entries for someone else's comment, with no delete or edit.
        assertEquals(listOf("举报", "复制文字"), detail.listMorePop.list.map { it.name })
        tap(detail.listMorePop.rl, "举报")
        assertTrue(pump { ShadowToast.getTextOfLatestToast() == "已举报" })
        comment(detail, 0).findViewById<View>(R.id.iv_more).performClick()
        tap(detail.listMorePop.rl, "复制文字")
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast())
        assertEquals("别人的评论", clipboard())
        detail.mDatabind.llShare.performClick() // the post's share sheet: copy its link
        detail.popMore.findViewById<View>(R.id.rl_link).performClick()
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast())
        // The copied link contains the post id followed by further query parameters, so it is
        // matched with the trailing ampersand.
        assertTrue(clipboard(), clipboard().contains("/pages/community/detail?id=$id&"))

        val paid = Robolectric.buildActivity(PortsDetailActivity::class.java, Intent().putExtra("id", "4").putExtra("type", 2)).setup().get()
        // Reading vipPop may throw before the popup is built; runCatching counts that as not
        // showing yet, so pump keeps waiting.
        assertTrue(pump { runCatching { paid.vipPop.isShowing }.getOrDefault(false) })
        assertEquals("价值老王的粉丝团", paid.vipPop.findViewById<TextView>(R.id.tv_name).text.toString())
        paid.vipPop.findViewById<View>(R.id.iv_close).performClick() // declining closes the page
        assertTrue(paid.isFinishing)
    }

    /**
     * A reply thread loads 20 replies, then the other 5 on scroll with none repeated; it takes a
     * like and a reply; the user's reply is edited, then editing fails once the reply is gone.
     */
    @Test
    fun aCommentThreadTakesALikeAndAReplyAndTheUsersCommentIsEdited() {
        val uid = logIn("13900000057")
        val id = FeedApi.last!!.addPost(1002, "讨论：红利低波")
        val main = FeedApi.last!!.addComment(id, 0, 1002, "主评论：长期看好")["id"].asInt
        FeedApi.last!!.addComment(id, main, 1001, "已有的回复")
        // The existing reply plus these 24 make 25: a first page of 20 and a second of 5.
        repeat(24) { FeedApi.last!!.addComment(id, main, 1001, "第${it + 2}条回复") } // two pages of replies
        val thread = Robolectric.buildActivity(PortDetailListActivity::class.java, Intent()
            .putExtra("text_id", "$id").putExtra("parent_id", "$main").putExtra("user_id", "1002")).setup().get()
        // lss turns non-null once the main comment has loaded, so the header fields below hold
        // data.
        assertTrue(pump { thread.viewmodel.lss != null })
        assertEquals("价值老王", thread.viewmodel.tvName.text.toString())
        assertEquals(20, thread.adapter.data.size)
        assertEquals("已有的回复", thread.adapter.data[0].comment_str)
        // Hair spaces U+200A sit on each side of the author's name in the shown text.
        assertEquals("回复\u200a价值老王\u200a:已有的回复", reply(thread, 0)) // the reply's words, answering the comment's author
        thread.mDatabind.rlAll.scrollToPosition(thread.adapter.itemCount - 1) // to the end: the second page joins, once
        assertTrue(pump { thread.adapter.data.size >= 25 })
        // Lets any further page loads finish, so a second copy of page two would show up in the
        // counts below.
        StartRun.settle()
        // 25 distinct ids and 25 rows together prove page two was added exactly once.
        assertEquals(25, thread.adapter.data.map { it.id }.distinct().size)
        assertEquals(25, thread.adapter.data.size)

        thread.viewmodel.llLike.performClick()
        assertTrue(pump { thread.viewmodel.tvLike.text.toString() == "1" })
        // Adapter positions count the header rows, so the first reply sits at headerLayoutCount.
        row(thread.mDatabind.rlAll, thread.adapter.headerLayoutCount).findViewById<View>(R.id.iv_msg).performClick() // answer the first reply
        thread.mDatabind.etComment.setText("我的回复")
        // The condition never holds, so this only waits out the pump's limit before the submit is
        // tapped.
        pump(1000) { false }
        thread.mDatabind.tvSubmit.performClick()
        assertTrue(pump { FeedApi.last!!.commentsOf(id).any { it["parent_id"].asInt == main && it["uid"].asInt == uid && it["text"].asString.contains("我的回复") } })
        // The reply just sent is the last comment the server holds for the post.
        val mine = FeedApi.last!!.commentsOf(id).last()["id"].asInt
        assertTrue(pump { thread.adapter.data.any { it.id == mine } }) // shown in the thread, answering that reply's author
        // The reply answers the reply's author, not the thread's main author, so the prefix names
        // that author.
        assertEquals("回复\u200a基金小白\u200a:我的回复", reply(thread, thread.adapter.data.indexOfFirst { it.id == mine }))

        val edit = Robolectric.buildActivity(EditCommentActivity::class.java, Intent().putExtra("id", "$mine")).setup().get()
        assertTrue(pump { edit.mDatabind.etComment.text.toString().contains("我的回复") })
        edit.mDatabind.etComment.setText("改过的回复")
        pump(1000) { false }
        edit.mDatabind.tvSubmit.performClick()
        assertTrue(pump { FeedApi.last!!.commentsOf(id).last()["text"].asString.contains("改过的回复") })
        // A successful edit both shows the toast and finishes the page.
        assertTrue(pump { ShadowToast.getTextOfLatestToast() == "编辑成功" && edit.isFinishing })

        // A fresh edit page loads the edited text, so the edit is read from the server, not from
        // the first page's state.
        val again = Robolectric.buildActivity(EditCommentActivity::class.java, Intent().putExtra("id", "$mine")).setup().get()
        assertTrue(pump { again.mDatabind.etComment.text.toString().contains("改过的回复") })
        runCatching { ToolsJobsTest.server("v2/guzhi/delcomment", CacheUtil.user!!.authtoken, ""","id":$mine""") } // deleted meanwhile on another device (its answer has no data)
        assertTrue(FeedApi.last!!.commentsOf(id).none { it["id"].asInt == mine })
        again.mDatabind.etComment.setText("再改一次")
        pump(1000) { false }
        again.mDatabind.tvSubmit.performClick()
        assertTrue(pump { ShadowToast.getTextOfLatestToast() == "评论不存在或已删除" })
        // On the failure the loading dialog is closed and submit stays clickable.
        assertTrue(!again.loading.isShowing && again.mDatabind.tvSubmit.isClickable) // the user may try again
    }

    /**
     * Editing a comment with two existing picture URLs sends one edit request and keeps both URLs
     * in order.
     */
    @Test
    fun aCommentWithTwoPicturesIsEditedOnceKeepingBoth() {
        val uid = logIn("13900000066")
        val id = FeedApi.last!!.addPost(1002, "讨论：两张截图")
        val mine = FeedApi.last!!.addComment(id, 0, uid, "我的两张截图")["id"].asInt
        val edit = Robolectric.buildActivity(EditCommentActivity::class.java, Intent().putExtra("id", "$mine")).setup().get()
        assertTrue(pump { edit.mDatabind.etComment.text.toString().contains("我的两张截图") })
        val pictures = listOf("https://files.example/app/cy/a.png", "https://files.example/app/cy/b.png") // the comment's own, uploaded before
        // setList replaces the picker's list with the two already-uploaded pictures, so nothing
        // new needs uploading.
        edit.rladapter.setList(pictures.map { LocalMedia().apply { path = it } })
        edit.mDatabind.etComment.setText("改过的说明")
        pump(1000) { false }
        val log = File(System.getProperty("fundserver.log")) // the server's log that logIn reads
        // Counts the edit requests in the server log by their request line, so the exact number
        // sent can be compared.
        val edits = { log.readLines().count { it.endsWith("POST /v2/image/comment-edit") } }
        val before = edits()
        edit.mDatabind.tvSubmit.performClick()
        assertTrue(pump { edit.isFinishing })
        StartRun.settle()
        // Exactly one more request than before: both pictures go in one edit, not one edit each.
        assertEquals(before + 1, edits())
        assertEquals(pictures, edit.viewmodel.selectImgList.map { it.url }) // sent together
    }

    /**
     * Replying with the forward box checked posts the reply and a forwarding post; the owner's
     * thread menu offers edit; the feed then shows the forward.
     */
    @Test
    fun aThreadReplyIsAlsoForwardedAndTheThreadsMenuOpensTheEditPage() {
        val uid = logIn("13900000059")
        val id = FeedApi.last!!.addPost(1002, "讨论：要不要转发")
        val main = FeedApi.last!!.addComment(id, 0, uid, "我的主评论")["id"].asInt
        val thread = Robolectric.buildActivity(PortDetailListActivity::class.java, Intent()
            .putExtra("text_id", "$id").putExtra("parent_id", "$main").putExtra("user_id", "$uid")).setup().get()
        assertTrue(pump { thread.viewmodel.lss != null })
        thread.viewmodel.ivMsg.performClick()
        thread.mDatabind.etComment.setText("回复并转发")
        thread.mDatabind.cbForward.performClick() // also forward
        // The click must leave the box checked, so the submit carries the forward choice.
        assertTrue(thread.mDatabind.cbForward.isChecked)
        pump(1000) { false }
        thread.mDatabind.tvSubmit.performClick()
        assertTrue(pump { FeedApi.last!!.commentsOf(id).any { it["parent_id"].asInt == main && it["text"].asString.contains("回复并转发") } })
        val relay = FeedApi.last!!.posts()[0] // the forward: the user's post pointing at the thread's post
        // A forward made straight from the post points at it both as relay and as original.
        assertEquals(listOf(uid, id, id), listOf("uid", "relay_id", "original_id").map { relay[it].asInt })

        thread.mDatabind.title.ivRight.performClick() // the main comment's menu: the user's own
        // The main comment is the user's own, so its menu offers delete and edit besides copy.
        assertEquals(listOf("删除", "复制文字", "编辑"), thread.viewmodel.morepop.list.map { it.name })
        tap(thread.viewmodel.morepop.rl, "编辑")
        // Edit starts a new activity rather than editing in place, so the started intent is read
        // from the thread's shadow.
        val edit = shadowOf(thread).nextStartedActivity
        assertEquals(EditCommentActivity::class.java.name, edit.component!!.className)
        assertEquals("$main", edit.getStringExtra("id"))

        val recommend = recommend(relay["id"].asInt) // the feed shows the forward with the post inside, and counts it on the post
        val forward = card(recommend, 0)
        assertEquals(View.VISIBLE, forward.findViewById<View>(R.id.card_forward).visibility)
        assertTrue(forward.findViewById<TextView>(R.id.tv_forward_content).text.let { it.contains("价值老王：") && it.contains("讨论：要不要转发") })
        // The original post, elsewhere in the same feed, counts exactly one forward.
        assertEquals(1, recommend.hotAdapter.data.first { it.id == "$id" }.relay_num)
    }

    /**
     * Reuses FeedJobsTest's reading of the detail page's comment texts.
     */
    private fun comments(detail: PortsDetailActivity) = FeedJobsTest.comments(detail)

    /** The detail page's comment row [i], laid out on a tall screen. */
    private fun comment(detail: PortsDetailActivity, i: Int): View =
        row(detail.mDatabind.rlList, i + detail.adapter.headerLayoutCount)

    /**
     * primaryClip!! throws if nothing was copied, and only the first item's text is read.
     */
    private fun clipboard() = (RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
        .primaryClip!!.getItemAt(0).text.toString()

    /** The words of a thread's reply [i], as its row shows them. */
    private fun reply(thread: PortDetailListActivity, i: Int) =
        row(thread.mDatabind.rlAll, i + thread.adapter.headerLayoutCount).findViewById<TextView>(R.id.tv_content).text.toString()

    /** The app from its start on the recommend feed, with post [id] on top. */
    private fun recommend(id: Int): RecommendFragment {
        // Starts the app fresh each time, so the feed reflects all the posts seeded so far.
        val recommend = FeedJobsTest.startOnRecommend()
        // firstOrNull lets the wait keep polling while the feed is still empty instead of
        // throwing.
        assertTrue(pump { recommend.hotAdapter.data.firstOrNull()?.id == id.toString() })
        return recommend
    }

    /** Taps the menu entry named [name] in a popup's grid. */
    private fun tap(list: RecyclerView, name: String) {
        // Each row is laid out through row, so rows past the visible area also get views to read.
        val rows = (0 until list.adapter!!.itemCount).map { row(list, it) }
        // first throws when no row shows the name, which fails the test at the missing menu entry.
        rows.first { texts(it).contains(name) }.performClick()
    }

    private fun row(list: RecyclerView, position: Int): View {
        // A short wait first, so pending adapter updates land before the layout.
        pump(300) { false }
        // A 20000-pixel-high layout binds every row of these lists, so
        // findViewHolderForAdapterPosition finds rows far down; the !! fails on a position still
        // not bound.
        list.apply { measure(1080, 20000); layout(0, 0, 1080, 20000) }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }
}
