/*
 * Drives the community feed end to end under Robolectric. Each test seeds posts, follows or
 * comments straight into the server object behind FeedApi.last, then either starts the app through
 * StartRun or builds a page from an Intent. It taps real views and uses pump to wait until the
 * server's records and the shown views agree. The companion helpers chain together: logIn walks
 * the SMS code page, reading the code back from the server's log file, and feedWithNewPost and
 * startOnRecommend reach the RecommendFragment. card lays the list out before fetching a row, and
 * view and texts search view trees. FeedApi.last is nullable, so every test runs
 * FundServer.ensure, directly or through logIn, before reading it.
 */
package pelvero.app.chen.feed

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.scwang.smart.refresh.layout.constant.RefreshState
import fundserver.FeedApi
import fundserver.Store
import android.app.Notification
import android.app.NotificationManager
import android.media.AudioManager
import android.net.ConnectivityManager
import android.widget.FrameLayout
import pelvero.app.chen.service.NotificationService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import pelvero.app.chen.start.FundServer
import pelvero.app.chen.start.StartRun
import pelvero.app.chen.start.StartRun.pump
import pelvero.app.chen.R
import pelvero.app.chen.ui.fragment.homepage.recommend.RecommendFragment
import pelvero.app.chen.ui.page.login.code.CodeActivity
import pelvero.app.chen.utils.CacheUtil
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import pelvero.app.chen.ui.page.portsdetail.PortsDetailActivity
import android.content.Intent
import java.io.File
import androidx.recyclerview.widget.RecyclerView
import android.Manifest
import android.os.Environment
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.ImageView
import cc.shinichi.library.ImagePreviewActivity
import com.google.gson.JsonParser
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import pelvero.app.chen.ui.page.pdf.PDFActivity
import pelvero.app.chen.ui.page.video.VideoActivity
import pelvero.app.chen.ui.page.main.MainActivity
import pelvero.app.chen.ui.page.splash.SplashActivity
import pelvero.app.chen.ui.fragment.unknown.UnknownFragment
import pelvero.app.chen.finance.WatchJobsTest
import pelvero.app.chen.ui.fragment.homepage.HomeFragment
import pelvero.app.chen.ui.fragment.homepage.follow.FollowFragment
import pelvero.app.chen.ui.page.allfollow.AllFollowActivity

/** The community jobs, each from the app's start on the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FeedJobsTest {
    /**
     * Cleanup after every test goes to WatchJobsTest.closeWindows, the same hook that
     * HomeHeaderTest and PublishJobsTest use.
     */
    @After
    fun after() = WatchJobsTest.closeWindows()

    @Test
    fun theRecommendFeedShowsTheServersPostsRefreshesAndPages() {
        // FeedApi.last is read with !! on the next line, so the server is ensured first.
        FundServer.ensure()
        val server = FeedApi.last!!
        // The seed is 21 posts by uid 1002, one more than the 20 the first page is asserted to
        // hold, so a second page exists for load-more to fetch.
        repeat(21) { server.addPost(1002, "第${it + 1}条定投笔记") } // others write elsewhere: more than a page
        val recommend = startOnRecommend()
        // This is a lambda, not a value: each call re-reads the adapter, whose ids change as pages
        // load and the list refreshes.
        val ids = { recommend.hotAdapter.data.map { it.id } }
        // pump is used as a wait: it returns whether its condition came true, so assertTrue fails
        // if the first page never fills to 20.
        assertTrue(pump { ids().size == 20 })
        // The first page must match the server's first 20 posts in the server's own order, with no
        // re-sorting by the app.
        assertEquals(server.posts().take(20).map { it["id"].asString }, ids())
        // Beyond the adapter data, the top post's text must actually be bound into a TextView
        // somewhere inside the list's rows.
        assertTrue(pump { texts(recommend.mDatabind.rlRecommend).contains(server.posts()[0]["text"].asString) })

        recommend.mDatabind.refresh.autoLoadMore() // pull up: the next page joins the list
        // The first argument is the failure message, so a stalled second page prints the ids shown
        // so far. With 21 posts, success means exactly 21 rows in server order.
        assertTrue(ids().toString(), pump { ids().size == server.posts().size })
        assertEquals(server.posts().map { it["id"].asString }, ids())

        // The new post becomes the server's newest. addPost returns a numeric id, which is
        // compared with toString because the adapter holds string ids.
        val id = server.addPost(1001, "刚发的一条新帖")
        // posts()[0] is now the new post, so index 1 is the post just below it. Marking it article
        // 9 makes it the card whose close button is tapped below.
        server.posts()[1].addProperty("article", 9) // an ad below it
        // autoRefresh is only called once the load-more state has settled back to
        // RefreshState.None.
        assertTrue(pump { recommend.mDatabind.refresh.state == RefreshState.None }) // the footer has closed
        recommend.mDatabind.refresh.autoRefresh() // pull down: the list starts again from the newest
        // A refresh restarts from the first page, so the new post comes first.
        assertTrue(pump { ids().firstOrNull() == id.toString() })
        // There are now 22 posts on the server, but the refreshed list holds one page of 20, so
        // the two oldest drop off.
        assertEquals(20, ids().size)

        // This is a snapshot taken before the close, because ids() returns a fresh list on every
        // call.
        val shown = ids()
        // card lays the list out first, so row 1, the ad marked above, has a view holder to click.
        card(recommend, 1).findViewById<View>(R.id.iv_close).performClick() // the ad's 关闭
        // shown - shown[1] removes only that one id. Equality also proves the post that followed
        // the ad was not dropped with it.
        assertEquals(shown - shown[1], ids()) // the ad alone goes: the post after it stays
    }

    @Test
    fun aLoggedInUserLikesAPostFromItsCardAndTheServerCountsIt() {
        // logIn returns the uid the server assigned to this phone, which is used below to check
        // whose like the server recorded.
        val uid = logIn("13900000031")
        val (recommend, id) = feedWithNewPost()
        card(recommend, 0).findViewById<View>(R.id.ll_like).performClick()
        // The server's like set for the post must be exactly this one user.
        assertTrue(pump { FeedApi.last!!.likesOf(id) == setOf(uid) })
        // The card is fetched again through card, which re-lays the list out. The new post starts
        // with no likes, so one tap must show 1.
        assertEquals("1", (card(recommend, 0).findViewById<TextView>(R.id.tv_like)).text.toString())
        // The adapter's own item records the like as is_zan 1, not only the visible counter.
        assertEquals(1, recommend.hotAdapter.data[0].is_zan)
    }

    @Test
    fun aLoggedInUserFollowsAPostsAuthorFromItsCard() {
        val uid = logIn("13900000032")
        val (recommend, _) = feedWithNewPost()
        // rl_add on the top card follows the post's author, who is uid 1002 because
        // feedWithNewPost posts as 1002.
        card(recommend, 0).findViewById<View>(R.id.rl_add).performClick()
        assertTrue(pump { FeedApi.last!!.followsOf(uid) == setOf(1002) })
        // The adapter item's author info must also flip to is_follow 1, so the card reflects the
        // follow without a reload.
        assertTrue(pump { recommend.hotAdapter.data[0].userInfo!!.is_follow == 1 })
    }

    @Test
    fun aPostsDetailPageShowsThePostAndItsComments() {
        val (recommend, id) = feedWithNewPost()
        // A comment by uid 1001 is seeded before the page opens, so the page's first load must
        // already include it.
        FeedApi.last!!.addComment(id, 0, 1001, "说得好，学习了")
        val detail = openDetail(recommend)
        // The text comes from feedWithNewPost and is searched across the whole window, so the post
        // body may sit in any child view.
        assertTrue(pump { texts(detail.window.decorView).contains("新帖：今天加仓了红利指数") })
        // comments returns only the rows' comment texts, so the list must hold exactly the one
        // seeded comment.
        assertTrue(pump { comments(detail) == listOf("说得好，学习了") })
    }

    @Test
    fun aCommentIsSentToTheServerAndAnEmptyOneIsRefused() {
        val uid = logIn("13900000033")
        val (recommend, id) = feedWithNewPost()
        val detail = openDetail(recommend)
        // Nothing is tapped until the view model holds the loaded post in port.
        assertTrue(pump { detail.viewmodel.port != null })
        detail.mDatabind.tvMsg.performClick()
        detail.mDatabind.tvSubmit.performClick()
        // With the input still empty, submit is refused with this toast.
        assertEquals("您还没有填写内容", ShadowToast.getTextOfLatestToast())

        detail.mDatabind.etComment.setText("我也在定投红利")
        pump(1000) { false } // a second later: no fast double tap
        detail.mDatabind.tvSubmit.performClick()
        // The comment is matched with contains rather than equals, so extra text the server stores
        // around the input still passes. It must also be filed under this user's uid.
        assertTrue(pump { FeedApi.last!!.commentsOf(id).any { it["uid"].asInt == uid && it["text"].asString.contains("我也在定投红利") } })
        // The new comment must appear first in the page's list.
        assertTrue(pump { comments(detail).firstOrNull() == "我也在定投红利" })
    }

    @Test
    fun aCardOpensItsAttachmentVideoAndLiveAndALongPressSavesItsImage() {
        logIn("13900000034")
        // The image-read permission is granted before the app starts, ready for the long-press
        // save at the end of the test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val server = FeedApi.last!!
        server.addPost(1002, "附件、图片和视频")
        // posts()[0] is the post just added, so attachments, one image and one video are written
        // into its JSON before the app loads the feed.
        server.posts()[0].apply {
            add("file_info", JsonParser.parseString("""[{"id":1,"image_url":"{base}/files/att/notice.pdf","width":0,"height":0,"enclosure_name":"基金公告.pdf"}]"""))
            add("image_info", JsonParser.parseString("""[{"id":"1","image_url":"{base}/files/medal/new.png","image_url_s":"{base}/files/medal/new.png","width":100,"height":100,"link":""}]"""))
            add("video", JsonParser.parseString("""[{"zb_status":"","author":"价值老王","avg":"","create_time":"","course_text":"","directory_id":"","id":7,"position":"",
                "state":0,"state_msg":"","title":"定投入门","title_id":"","type_params":"1","week":"","status":"","is_collect":0}]"""))
        }
        // This second post becomes posts()[0], pushing the attachment post to index 1. The apply
        // on the next line therefore edits the live post.
        val live = server.addPost(1002, "直播：周五聊定投")
        server.posts()[0].apply { addProperty("article", 8); addProperty("type_params", 3) } // a live card
        val recommend = startOnRecommend()
        // Waiting for the live post on top fixes the layout: card 0 is the live post and card 1
        // the attachment post.
        assertTrue(pump { recommend.hotAdapter.data.firstOrNull()?.id == live.toString() })
        // Each call pops one started activity, so every tap below is followed by exactly one read.
        val started = { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        // Activities started during app start-up are cleared so the first read sees the PDF tap.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()

        card(recommend, 1).findViewById<View>(R.id.tv_file_name).performClick()
        // The PDF page gets the attachment's enclosure_name as its name extra.
        started().let { assertEquals(PDFActivity::class.java.name, it.component!!.className); assertEquals("基金公告.pdf", it.getStringExtra("name")) }
        card(recommend, 1).findViewById<View>(R.id.card).performClick()
        // v_id is the id 7 from the video JSON seeded above.
        started().let { assertEquals(VideoActivity::class.java.name, it.component!!.className); assertEquals(7, it.getIntExtra("v_id", 0)) }
        card(recommend, 0).performClick()
        // For the live card, v_id is the live post's own id, and its numeric type_params 3 arrives
        // as the string extra "3".
        started().let { assertEquals(live, it.getIntExtra("v_id", 0)); assertEquals("3", it.getStringExtra("type")) }

        card(recommend, 1).findViewById<View>(R.id.iv_single).performClick()
        // The preview activity is built by hand from the intent the image tap started, because
        // Robolectric does not launch it.
        val preview = Robolectric.buildActivity(ImagePreviewActivity::class.java, started()).setup().get()
        assertTrue(pump { view(preview.window.decorView) { it is ImageView } != null })
        val image = view(preview.window.decorView) { it is ImageView }!!
        // Only a down event is sent, never an up. The touch stays held while pump waits, so the
        // view sees a long press.
        image.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        assertTrue(pump { ShadowDialog.getLatestDialog()?.isShowing == true }) // held down: a long press
        // The confirm button is found by its text 确认 inside the dialog that the long press opened.
        view(ShadowDialog.getLatestDialog().window!!.decorView) { it is TextView && it.text.toString() == "确认" }!!.performClick()
        val saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES + "/pelvero")
        // Success needs at least one non-empty .png in Pictures/pelvero; an empty file does not
        // count.
        assertTrue(pump { saved.listFiles().orEmpty().any { it.name.endsWith(".png") && it.length() > 0 } })
    }

    @Test
    fun aPostIsSavedAsAPosterImageAndASubscribersOnlyPostAsksToSubscribeFirst() {
        logIn("13900000035")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val (recommend, _) = feedWithNewPost()
        val detail = openDetail(recommend)
        // The share flow needs the loaded post, so the test waits for port first.
        assertTrue(pump { detail.viewmodel.port != null })
        detail.mDatabind.llShare.performClick()
        detail.popMore.findViewById<View>(R.id.rl_pic).performClick()
        // shareBt is read inside runCatching because reading it fails until the poster bitmap
        // exists; success therefore means the poster was drawn.
        assertTrue(pump { runCatching { detail.viewmodel.shareBt }.isSuccess }) // the poster is drawn
        val poster = detail.popShareDetail.mDatabind
        // For example, if ivHeader lays out 1080 wide, the bitmap must be 1080 wide too.
        assertEquals(poster.ivHeader.width, detail.viewmodel.shareBt.width) // the whole post, not a sliver
        // The height must exceed the header, name and code views combined, so the post body was
        // drawn between them.
        assertTrue(detail.viewmodel.shareBt.height > poster.ivHeader.height + poster.tvName.height + poster.ivCode.height)
        detail.popShareDetail.mDatabind.rlSave.performClick()
        // The failure message is the latest toast, so a different outcome such as an error toast
        // is shown if the save never succeeds.
        assertTrue(ShadowToast.getTextOfLatestToast(), pump { ShadowToast.getTextOfLatestToast() == "保存成功" })
        val saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES + "/pelvero").listFiles()!!
        assertTrue(saved.any { it.name.endsWith(".png") && it.length() > 0 })

        // The gated post becomes posts()[0], so the apply on the next line marks this post, not
        // the earlier one.
        val gated = FeedApi.last!!.addPost(1002, "订阅歌单后可见")
        FeedApi.last!!.posts()[0].apply { addProperty("gd_follow", 1); addProperty("gd_id", "12") }
        // The page is opened directly by id as a string extra, without going through the feed.
        val page = Robolectric.buildActivity(PortsDetailActivity::class.java, Intent().putExtra("id", "$gated")).setup().get()
        assertTrue(pump { page.viewmodel.port != null })
        page.mDatabind.llShare.performClick()
        page.popMore.findViewById<View>(R.id.rl_pic).performClick() // no poster: subscribe first
        // The subscribe prompt's tv_submit button leads on to a page whose url extra carries the
        // gd_id 12 set above.
        view(ShadowDialog.getLatestDialog().window!!.decorView) { it.id == R.id.tv_submit }!!.performClick()
        assertTrue(shadowOf(page).nextStartedActivity.getStringExtra("url")!!.contains("/pagesC/singing_list/details?id=12&"))
    }

    @Test
    fun aForwardOfAPostWithAudioIsDrawnAsAPoster() {
        logIn("13900000039")
        val server = FeedApi.last!!
        // The source post is by 1002. The audio is added to it before the relay, so the forward
        // points at a post that has audio.
        val source = server.addPost(1002, "语音：我的定投心得")
        server.posts()[0].add("audio", JsonParser.parseString("""[{"file_url":"{base}/files/audio/talk.mp3","file_name":"定投心得.mp3"}]"""))
        // relay makes a new post by uid 1003 that forwards the source and returns the forward's
        // own id.
        val forward = server.relay(source, 1003, "转发老王的语音")
        val page = Robolectric.buildActivity(PortsDetailActivity::class.java, Intent().putExtra("id", "$forward")).setup().get()
        assertTrue(pump { page.viewmodel.port != null })
        page.mDatabind.llShare.performClick()
        page.popMore.findViewById<View>(R.id.rl_pic).performClick() // the forwarded post has audio and no files
        // The poster's forward section shows the source's audio file name.
        assertEquals("定投心得.mp3", page.popShareDetail.mDatabind.tvForwardAudioName.text.toString())
    }

    @Test
    fun aRecommendedUserIsFollowedFromTheFeedsCard() {
        val uid = logIn("13900000036")
        val server = FeedApi.last!!
        server.addPost(1002, "推荐关注")
        // Article 5 with a list of users makes a recommended-users card, whose only user is uid
        // 1004.
        server.posts()[0].apply { addProperty("article", 5); add("list", JsonParser.parseString("""[{"id":"1004","nick_name":"稳健小张","header_image":"",
            "desc":"","msg":"","t":0,"user_admin":"","is_kbg":"0","is_follow":0,"img":"","name":"","price":"","link":"","jump_type":""}]""")) }
        val recommend = startOnRecommend()
        // The test waits for that card's type to reach the adapter, so card 0 below is the
        // recommended-users card.
        assertTrue(pump { recommend.hotAdapter.data.firstOrNull()?.article == 5 })
        // The inner list is measured and laid out by hand at 1080×1000 so its first row has a view
        // holder to tap.
        val users = card(recommend, 0).findViewById<RecyclerView>(R.id.rl).apply { measure(1080, 1000); layout(0, 0, 1080, 1000) }
        val crashes = ArrayList<Throwable>() // what would crash the app on a device
        // Exceptions thrown on the main looper's thread are collected into crashes instead of
        // ending the run. The handler is cleared again at the end of the test.
        val main = Looper.getMainLooper().thread.apply { setUncaughtExceptionHandler { _, e -> crashes += e } }
        users.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tv_follow).performClick()
        // The server must record exactly uid 1004 as followed by this user.
        assertTrue(pump { server.followsOf(uid) == setOf(1004) })
        // The inner list is laid out again on every call, because the row may be rebound after the
        // follow.
        val button = { users.apply { measure(1080, 1000); layout(0, 0, 1080, 1000) }.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.tv_follow)?.text.toString() }
        assertTrue(pump { button() == "已关注" }) // the card's user now shows followed
        main.uncaughtExceptionHandler = null
        // Comparing with "[]" prints any collected exceptions if one was thrown.
        assertEquals("[]", crashes.toString())
    }

    @Test
    fun theFollowFeedsCardOfWhomAFollowedUserFollowsOpensTheirWholeList() {
        val uid = logIn("13900000037")
        val server = FeedApi.last!!
        // Uid 1003 follows three users, whose nicknames the all-follow page must list at the end
        // of the test.
        listOf(1001, 1002, 1004).forEach { server.follow(1003, it) }
        // The logged-in user follows 1003, so 1003's post can reach this user's follow feed.
        server.follow(uid, 1003)
        val id = server.addPost(1003, "老李关注了三位韭友")
        val activity = startOnRecommend().requireActivity() as MainActivity
        fragment<HomeFragment>(activity).mDatabind.tab.getTabAt(0)!!.view.performClick() // 关注
        val follow = fragment<FollowFragment>(activity)
        // The follow feed is refreshed by hand to load the post and its card.
        follow.mDatabind.refresh.autoRefresh()
        // The card the test needs is article 6, found by type rather than by position.
        assertTrue(pump { follow.adapter.data.any { it.article == 6 } })
        assertTrue(pump { follow.mDatabind.refresh.state == RefreshState.None }) // the header has closed
        val list = follow.mDatabind.rvFollow
        list.scrollBy(0, 10_000) // down to the card at the feed's end
        list.requestLayout() // the feed asks for the main screen's next layout pass, through which the card stays
        // This lets 500 ms pass so the scroll and the requested layout take effect before the row
        // is looked up.
        pump(500) { false }
        // The row's position is the index of the article 6 item, and its tv_check view is the link
        // to the whole list.
        val link = list.findViewHolderForAdapterPosition(follow.adapter.data.indexOfFirst { it.article == 6 })!!.itemView.findViewById<View>(R.id.tv_check)
        // This helper gives the view's top edge in screen coordinates, from index 1 of
        // getLocationOnScreen's two-element array.
        val y = { v: View -> IntArray(2).also { v.getLocationOnScreen(it) }[1] }
        // The link's bottom must not pass the tab bar's top. The message shows both y values on
        // failure.
        assertTrue("${y(link)} ${y(activity.mDatabind.tabMain)}", y(link) + link.height <= y(activity.mDatabind.tabMain)) // above the tab bar
        link.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        // The started intent names the post through its text_id extra.
        assertEquals("$id", intent.getStringExtra("text_id"))
        val page = Robolectric.buildActivity(AllFollowActivity::class.java, intent).setup().get()
        // The nicknames must be exactly the three users that 1003 follows: 1001, 1002 and 1004.
        assertTrue(pump { page.adapter.data.map { it.nick_name }.toSet() == setOf("基金小白", "价值老王", "稳健小张") })
    }

    @Test
    fun followingAPostsAuthorOnItsPageSuggestsWhomTheyFollow() {
        val uid = logIn("13900000038")
        val server = FeedApi.last!!
        listOf(1001, 1002, 1004).forEach { server.follow(1003, it) }
        val id = server.addPost(1003, "老李的新帖")
        val page = Robolectric.buildActivity(PortsDetailActivity::class.java, Intent().putExtra("id", "$id")).setup().get()
        assertTrue(pump { page.viewmodel.port != null })
        // rlAdd on the detail page follows the post's author, uid 1003.
        page.mDatabind.rlAdd.performClick()
        assertTrue(pump { server.followsOf(uid) == setOf(1003) })
        // After the follow, the page suggests 1003's own follows, compared as string ids.
        assertTrue(pump { page.followAdapter.data.map { it.id }.toSet() == setOf("1001", "1002", "1004") })
    }

    @Test
    fun aPostsPagePulledDownWithoutANetworkClosesItsHeaderAndSaysWhy() {
        FundServer.ensure()
        val id = FeedApi.last!!.addPost(1002, "断网时下拉刷新")
        val page = Robolectric.buildActivity(PortsDetailActivity::class.java, Intent().putExtra("id", "$id")).setup().get()
        assertTrue(pump { page.viewmodel.port != null })
        // Clearing the active network info makes the device report no network from here on.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null) // the network goes away
        page.mDatabind.refresh.autoRefresh()
        // The failure toast is matched by the 504 it contains, not by its full wording.
        assertTrue(pump { ShadowToast.getTextOfLatestToast()?.contains("504") == true }) // the failed reload is told
        // Even after the failure, the pull-down header must return to RefreshState.None.
        assertTrue(pump { page.mDatabind.refresh.state == RefreshState.None }) // and the header closes
    }

    @Test
    fun aPostsPageForAPostThatIsGoneSaysWhy() {
        FundServer.ensure()
        // No post with id 999999 has been added to the server.
        Robolectric.buildActivity(PortsDetailActivity::class.java, Intent().putExtra("id", "999999")).setup()
        assertTrue(pump { ShadowToast.getTextOfLatestToast() == "帖子不存在或已删除" }) // the server's message, not the empty data
    }

    @Test
    fun aPostsAudioPlaysAndResumesInTheBackgroundWithItsNotification() {
        FundServer.ensure()
        val id = FeedApi.last!!.addPost(1002, "语音：我的定投心得")
        // posts()[0] is the post just added, and it gets one audio file. That is what makes the
        // page show its player bar.
        FeedApi.last!!.posts()[0].add("audio", JsonParser.parseString("""[{"file_url":"{base}/files/audio/talk.mp3","file_name":"定投心得.mp3"}]"""))
        val detail = Robolectric.buildActivity(PortsDetailActivity::class.java, Intent().putExtra("id", "$id")).setup()
        val page = detail.get()
        // The test waits for the page's isMusic flag before looking at the player bar.
        assertTrue(pump { page.viewmodel.isMusic.value })
        val bar = page.mDatabind.player
        // The bar lists the audio's file_name.
        assertTrue(texts(bar).contains("定投心得.mp3"))
        bar.getChildAt(1).performClick() // play
        // The message shows playback state, play-when-ready, error and duration on failure.
        // Success needs the player playing and audioPlaying at 1.
        assertTrue(bar.player!!.run { "$playbackState $playWhenReady $playerError $duration" }, pump { bar.player!!.isPlaying && page.statemodel.audioPlaying.value == 1 })

        detail.pause().stop() // home: it plays on; a call takes the sound, then gives it back
        // The listener comes from the last audio focus request the app made, so playback must have
        // requested focus.
        val focus = shadowOf(page.getSystemService(AudioManager::class.java)).lastAudioFocusRequest.listener
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT)
        // A transient focus loss sets audioPlaying to 3, distinct from the 1 seen while playing.
        assertEquals(3, page.statemodel.audioPlaying.value)
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN)
        // Once focus comes back, the most recently started service must be NotificationService.
        val started = shadowOf(RuntimeEnvironment.getApplication()).allStartedServices.last()
        assertEquals(NotificationService::class.java.name, started.component!!.className)
        // The service is created and given a start command by hand, because Robolectric only
        // records the start.
        Robolectric.buildService(NotificationService::class.java, started).create().startCommand(0, 1)
        // The service posts its notification under id 1.
        val shown = shadowOf(page.getSystemService(NotificationManager::class.java)).getNotification(1)
        assertTrue(shown.flags and Notification.FLAG_ONGOING_EVENT != 0)
        // The big content view is inflated into a FrameLayout, so its text views can be read with
        // texts.
        val big = shown.bigContentView.apply(RuntimeEnvironment.getApplication(), FrameLayout(page))
        // The author shown is 价值老王, the name the follower lists above show for uid 1002, who
        // posted this audio.
        assertTrue(texts(big).toString(), texts(big).containsAll(listOf("定投心得.mp3", "价值老王")))
    }

    @Test
    fun aServersTabWithId6ShowsItsWebPageFromTheNextStart() {
        FundServer.ensure()
        // Store.current is shared by the tests. The try/finally below puts the sixth entry back,
        // even if an assertion fails.
        val tabs = Store.current.tabbars() // the site's operator puts a web tab in the circles' place: the app keeps it for its next start
        // set returns the entry it replaces, kept in circles so the finally can restore it.
        val circles = tabs.set(5, JsonParser.parseString("""{"id": 6, "name": "活动", "url": "{base}/", "icon_no": "{base}/files/tab/home_1.png", "icon_yes": "{base}/files/tab/home_2.png"}"""))
        try {
            // Running start-up again makes the app fetch the changed tab list.
            StartRun.run()
            Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup() // the next start
            // The main activity is built by hand, as the place the splash would continue to.
            val main = Robolectric.buildActivity(MainActivity::class.java, Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)).setup().get() // where its splash goes on
            // The sixth tab's custom view must show the new tab's name.
            assertTrue(texts(main.mDatabind.tabMain.getTabAt(5)!!.customView!!).contains("活动"))
            main.mDatabind.tabMain.getTabAt(5)!!.select()
            val page = fragment<UnknownFragment>(main)
            val web = page.viewmodel.web!!
            // The test waits until the web view's last loaded url carries the app_h5_show event.
            // That means the page loaded and was then told it is on show.
            assertTrue(pump { shadowOf(web).lastLoadedUrl?.contains("\"event\":\"app_h5_show\"") == true }) // loaded, then told it is shown
            // loadUrlF is the failure message and the value checked. It must be the local base
            // address with authtoken and previous_act_page query parameters.
            assertTrue(web.loadUrlF, web.loadUrlF.matches(Regex("http://127\\.0\\.0\\.1:\\d+/\\?authtoken=.*&previous_act_page=11111111&.*")))
        } finally {
            tabs.set(5, circles)
        }
    }

    companion object {
        /**
         * One temp log file serves the whole run and is removed when the JVM exits.
         */
        private val log = File.createTempFile("fundserver", ".log").apply { deleteOnExit() }

        /** Logs in (a new phone registers) through the app's phone + SMS code page; returns the server's uid. */
        fun logIn(phone: String): Int {
            FundServer.ensure()
            // The system property names this file as the server's log, and the SMS code is read
            // back from its lines.
            System.setProperty("fundserver.log", log.path)
            val page = Robolectric.buildActivity(CodeActivity::class.java, Intent().putExtra("from", "login")).setup().get()
            page.mDatabind.etPhone.setText(phone)
            // The agreement checkbox is ticked before the code request.
            page.mDatabind.cbAgreement.performClick()
            page.mDatabind.tvCode.performClick()
            // The test waits until a line for this phone appears. Other phones' lines, from
            // earlier logIn calls, are skipped.
            assertTrue(pump { log.readLines().any { it.contains("sms code for $phone: ") } })
            // The last matching line wins if the phone asked more than once. The code is whatever
            // follows the line's final ": ".
            page.mDatabind.etCode.setText(log.readLines().last { it.contains("sms code for $phone: ") }.substringAfterLast(": "))
            // The login button is found by its text 登录 among the views on show.
            view(page.window.decorView) { it is TextView && it.text.toString() == "登录" }!!.performClick()
            // Login is complete once CacheUtil holds a user, whose uid is then returned.
            assertTrue(pump { CacheUtil.getUser() != null })
            return CacheUtil.getUser()!!.uid
        }

        /** The app from its start, on the home feed, with another user's newest post on top. */
        fun feedWithNewPost(): Pair<RecommendFragment, Int> {
            // The post is by uid 1002, so the new user's own follows and likes act on someone
            // else's post.
            val id = FeedApi.last!!.addPost(1002, "新帖：今天加仓了红利指数")
            val recommend = startOnRecommend()
            assertTrue(pump { recommend.hotAdapter.data.firstOrNull()?.id == id.toString() })
            return recommend to id
        }

        /** Taps the top card's comment button: the detail page the app opens for it. */
        fun openDetail(recommend: RecommendFragment): PortsDetailActivity {
            card(recommend, 0).findViewById<View>(R.id.ll_comment).performClick()
            // The comment tap starts the detail page; its intent is taken here and must name
            // PortsDetailActivity.
            val intent = shadowOf(recommend.requireActivity()).nextStartedActivity
            assertEquals(PortsDetailActivity::class.java.name, intent.component!!.className)
            // The activity is built from that intent because Robolectric only records the start.
            return Robolectric.buildActivity(PortsDetailActivity::class.java, intent).setup().get()
        }

        /** The comments the detail page lists (the texts of its rows, laid out on a tall screen). */
        fun comments(detail: PortsDetailActivity): List<String> {
            // A 4000 px tall layout gives every comment row a view holder before they are read.
            detail.mDatabind.rlList.apply { measure(1080, 4000); layout(0, 0, 1080, 4000) }
            // Adapter positions are offset by headerLayoutCount. Rows with no view holder are
            // skipped by mapNotNull, and so are rows whose texts match none of the item's
            // comment_text names.
            return (0 until detail.adapter.data.size).mapNotNull { i ->
                detail.mDatabind.rlList.findViewHolderForAdapterPosition(i + detail.adapter.headerLayoutCount)?.itemView
                    ?.let { row -> texts(row).firstOrNull { t -> detail.adapter.data[i].comment_text.any { it.name == t } } }
            }
        }

        /**
         * This lays the feed out at 1080×1920 and waits 300 ms before the row is fetched. A
         * position off screen has no view holder, so the !! throws.
         */
        fun card(recommend: RecommendFragment, position: Int): View {
            recommend.mDatabind.rlRecommend.apply { measure(1080, 1920); layout(0, 0, 1080, 1920) }
            pump(300) { false }
            return recommend.mDatabind.rlRecommend.findViewHolderForAdapterPosition(position)!!.itemView
        }

        /** The app from its start (and its server), on the home page's recommend feed. */
        fun startOnRecommend(): RecommendFragment = fragment(StartRun.run()[1].activity as FragmentActivity)

        /**
         * Depth first: each fragment comes before the fragments in its child manager, so nested
         * fragments are found too.
         */
        fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

        /**
         * The pump result is ignored. If no T ever appears, first throws instead of an assertion
         * failing.
         */
        inline fun <reified T : Fragment> fragment(activity: FragmentActivity): T {
            pump { all(activity.supportFragmentManager).any { it is T } }
            return all(activity.supportFragmentManager).first { it is T } as T
        }

        /** The first shown view that [take] picks. */
        fun view(v: View, take: (View) -> Boolean): View? = when {
            v.isShown && take(v) -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { view(v.getChildAt(it), take) }
            else -> null
        }

        /**
         * Unlike view, this collects hidden views as well, in depth-first order. Subclasses of
         * TextView, such as buttons and edit texts, count as text.
         */
        fun texts(v: View): List<String> = when {
            v is TextView -> listOf(v.text.toString())
            v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
            else -> emptyList()
        }
    }
}
