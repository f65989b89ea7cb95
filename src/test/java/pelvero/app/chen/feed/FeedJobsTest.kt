package pelvero.app.chen.feed

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.scwang.smart.refresh.layout.constant.RefreshState
import fundserver.FeedApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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

/** The community jobs of issue 12, each from the app's start on the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FeedJobsTest {
    @Test
    fun theRecommendFeedShowsTheServersPostsRefreshesAndPages() {
        FundServer.ensure()
        val server = FeedApi.last!!
        repeat(21) { server.addPost(1002, "第${it + 1}条定投笔记") } // others write elsewhere: more than a page
        val recommend = fragment<RecommendFragment>(StartRun.run()[1].activity as FragmentActivity)
        val ids = { recommend.hotAdapter.data.map { it.id } }
        assertTrue(pump { ids().size == 20 })
        assertEquals(server.posts().take(20).map { it["id"].asString }, ids())
        assertTrue(pump { texts(recommend.mDatabind.rlRecommend).contains(server.posts()[0]["text"].asString) })

        recommend.mDatabind.refresh.autoLoadMore() // pull up: the next page joins the list
        assertTrue(ids().toString(), pump { ids().size == server.posts().size })
        assertEquals(server.posts().map { it["id"].asString }, ids())

        val id = server.addPost(1001, "刚发的一条新帖")
        assertTrue(pump { recommend.mDatabind.refresh.state == RefreshState.None }) // the footer has closed
        recommend.mDatabind.refresh.autoRefresh() // pull down: the list starts again from the newest
        assertTrue(pump { ids().firstOrNull() == id.toString() })
        assertEquals(20, ids().size)
    }

    @Test
    fun aLoggedInUserLikesAPostFromItsCardAndTheServerCountsIt() {
        val uid = logIn("13900000031")
        val (recommend, id) = feedWithNewPost()
        card(recommend, 0).findViewById<View>(R.id.ll_like).performClick()
        assertTrue(pump { FeedApi.last!!.likesOf(id) == setOf(uid) })
        assertEquals("1", (card(recommend, 0).findViewById<TextView>(R.id.tv_like)).text.toString())
        assertEquals(1, recommend.hotAdapter.data[0].is_zan)
    }

    @Test
    fun aLoggedInUserFollowsAPostsAuthorFromItsCard() {
        val uid = logIn("13900000032")
        val (recommend, _) = feedWithNewPost()
        card(recommend, 0).findViewById<View>(R.id.rl_add).performClick()
        assertTrue(pump { FeedApi.last!!.followsOf(uid) == setOf(1002) })
        assertTrue(pump { recommend.hotAdapter.data[0].userInfo!!.is_follow == 1 })
    }

    @Test
    fun aPostsDetailPageShowsThePostAndItsComments() {
        val (recommend, id) = feedWithNewPost()
        FeedApi.last!!.addComment(id, 0, 1001, "说得好，学习了")
        val detail = openDetail(recommend)
        assertTrue(pump { texts(detail.window.decorView).contains("新帖：今天加仓了红利指数") })
        assertTrue(pump { comments(detail) == listOf("说得好，学习了") })
    }

    @Test
    fun aCommentIsSentToTheServerAndAnEmptyOneIsRefused() {
        val uid = logIn("13900000033")
        val (recommend, id) = feedWithNewPost()
        val detail = openDetail(recommend)
        assertTrue(pump { detail.viewmodel.port != null })
        detail.mDatabind.tvMsg.performClick()
        detail.mDatabind.tvSubmit.performClick()
        assertEquals("您还没有填写内容", ShadowToast.getTextOfLatestToast())

        detail.mDatabind.etComment.setText("我也在定投红利")
        pump(1000) { false } // a second later: no fast double tap
        detail.mDatabind.tvSubmit.performClick()
        assertTrue(pump { FeedApi.last!!.commentsOf(id).any { it["uid"].asInt == uid && it["text"].asString.contains("我也在定投红利") } })
        assertTrue(pump { comments(detail).firstOrNull() == "我也在定投红利" })
    }

    companion object {
        private val log = File.createTempFile("fundserver", ".log").apply { deleteOnExit() }

        /** Logs in (a new phone registers) through the app's phone + SMS code page; returns the server's uid. */
        fun logIn(phone: String): Int {
            FundServer.ensure()
            System.setProperty("fundserver.log", log.path)
            val page = Robolectric.buildActivity(CodeActivity::class.java, Intent().putExtra("from", "login")).setup().get()
            page.mDatabind.etPhone.setText(phone)
            page.mDatabind.cbAgreement.performClick()
            page.mDatabind.tvCode.performClick()
            assertTrue(pump { log.readLines().any { it.contains("sms code for $phone: ") } })
            page.mDatabind.etCode.setText(log.readLines().last { it.contains("sms code for $phone: ") }.substringAfterLast(": "))
            view(page.window.decorView) { it is TextView && it.text.toString() == "登录" }!!.performClick()
            assertTrue(pump { CacheUtil.getUser() != null })
            return CacheUtil.getUser()!!.uid
        }

        /** The app from its start, on the home feed, with another user's newest post on top. */
        fun feedWithNewPost(): Pair<RecommendFragment, Int> {
            val id = FeedApi.last!!.addPost(1002, "新帖：今天加仓了红利指数")
            val recommend = fragment<RecommendFragment>(StartRun.run()[1].activity as FragmentActivity)
            assertTrue(pump { recommend.hotAdapter.data.firstOrNull()?.id == id.toString() })
            return recommend to id
        }

        /** Taps the top card's comment button: the detail page the app opens for it. */
        fun openDetail(recommend: RecommendFragment): PortsDetailActivity {
            card(recommend, 0).findViewById<View>(R.id.ll_comment).performClick()
            val intent = shadowOf(recommend.requireActivity()).nextStartedActivity
            assertEquals(PortsDetailActivity::class.java.name, intent.component!!.className)
            return Robolectric.buildActivity(PortsDetailActivity::class.java, intent).setup().get()
        }

        /** The comments the detail page lists (the texts of its rows, laid out on a tall screen). */
        fun comments(detail: PortsDetailActivity): List<String> {
            detail.mDatabind.rlList.apply { measure(1080, 4000); layout(0, 0, 1080, 4000) }
            return (0 until detail.adapter.data.size).mapNotNull { i ->
                detail.mDatabind.rlList.findViewHolderForAdapterPosition(i + detail.adapter.headerLayoutCount)?.itemView
                    ?.let { row -> texts(row).firstOrNull { t -> detail.adapter.data[i].comment_text.any { it.name == t } } }
            }
        }

        fun card(recommend: RecommendFragment, position: Int): View {
            recommend.mDatabind.rlRecommend.apply { measure(1080, 1920); layout(0, 0, 1080, 1920) }
            pump(300) { false }
            return recommend.mDatabind.rlRecommend.findViewHolderForAdapterPosition(position)!!.itemView
        }


        fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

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

        fun texts(v: View): List<String> = when {
            v is TextView -> listOf(v.text.toString())
            v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
            else -> emptyList()
        }
    }
}
