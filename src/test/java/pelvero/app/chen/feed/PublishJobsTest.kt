/*
 * Exercises the post editor, AddPortsNewActivity, and its picker sheets. Tests open the editor as
 * the home button does and fill in text, mentions, images and files. They go through the same
 * callbacks the image picker and the document chooser use, submit, then read the stored post from
 * FeedApi.last and uploads from OssApi.last. Mentions are counted in the editor's
 * formatCharSequence by their type='n' markers, one number per picker kind. The companion helpers
 * build on one another: editor logs in and opens the page, button finds a bottom button by id,
 * sheet waits for a picker's view, and row lays a list out before reading a view holder.
 */
package pelvero.app.chen.feed

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import fundserver.FeedApi
import fundserver.OssApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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
import pelvero.app.chen.feed.FeedJobsTest.Companion.logIn
import pelvero.app.chen.start.StartRun
import pelvero.app.chen.start.StartRun.pump
import pelvero.app.chen.ui.fragment.homepage.HomeFragment
import pelvero.app.chen.ui.fragment.homepage.recommend.RecommendFragment
import androidx.fragment.app.FragmentActivity
import pelvero.app.chen.ui.fragment.selectcircle.SelectCircleFragment
import pelvero.app.chen.ui.fragment.selectcombination.SelectCombinationFragment
import pelvero.app.chen.ui.fragment.selectcombination.mine.MineFragment
import pelvero.app.chen.ui.fragment.selectfund.SelectFundFragment
import pelvero.app.chen.ui.fragment.selecttool.SelectToolFragment
import pelvero.app.chen.ui.fragment.selecttopic.SelectTopicFragment
import pelvero.app.chen.ui.fragment.selectuser.SelectUserFragment
import pelvero.app.chen.ui.page.web.WebviewActivity
import pelvero.app.chen.ui.page.addpostsnew.AddPortsNewActivity
import pelvero.app.chen.ui.page.allfollow.AllFollowActivity
import pelvero.app.chen.ui.page.login.onekey.LoginActivity
import pelvero.app.chen.utils.CacheUtil
import pelvero.app.chen.finance.WatchJobsTest
import java.io.File
import java.io.FileOutputStream

/** Publishing a post and the editors' pickers, on the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PublishJobsTest {
    @After
    fun after() = WatchJobsTest.closeWindows()

    @Test
    fun aPostWithAFundMentionAndAnImageGoesIntoTheChosenCircleAndJoinsTheFeed() {
        // This logs in a fresh phone and opens the editor from home.
        val page = editor("13900000051")
        page.mDatabind.etAddPorts.setText("今天加仓了")
        pickFund(page, "沪深")
        pickImages(page, 1)
        attach(page, "定投计划.pdf")
        attach(page, "路演.mp3")
        page.mDatabind.tvSubmit.performClick() // no circle yet: the circle picker opens
        val circles = sheet<SelectCircleFragment>(page)
        // The test waits for the circle list to include the circle it will pick.
        assertTrue(pump { circles.searchAdapter.data.any { it.tag_name == "定投研习社" } })
        // The search text narrows the list, so row 0 is the matching circle.
        circles.mDatabind.etSelectSearch.setText("定投")
        tap(circles.mDatabind.rvSearch, 0) // submitting resumes with the circle chosen
        // The wait is up to 20 s, because submitting uploads the image and the files before the
        // post is sent.
        assertTrue(pump(20_000) { ShadowToast.getTextOfLatestToast() == "发帖成功" })

        val post = FeedApi.last!!.posts()[0]
        assertEquals(CacheUtil.getUser()!!.uid, post["uid"].asInt)
        // The fund mention is stored in the text as its name between $ signs.
        assertEquals("今天加仓了\$沪深300指数基金\$", post["text"].asString)
        // The chosen circle arrives as theme_id "1".
        assertEquals("1", post["theme_id"].asString)
        val image = post["images"].asJsonArray.single().asJsonObject["url"].asString
        // The image's URL must resolve to data held by OssApi.last.
        assertNotNull(OssApi.last!!.get(image)) // the uploaded image stays where its URL points
        val file = post["files"].asJsonArray.single().asJsonObject
        assertEquals("定投计划.pdf", file["file_name"].asString)
        // attach writes each file's own name as its content, so the uploaded bytes read back as
        // the name.
        assertEquals("定投计划.pdf", String(OssApi.last!!.get(file["file_url"].asString)))
        assertEquals("路演.mp3", post["audio"].asJsonArray.single().asJsonObject["file_name"].asString) // an mp3 goes as audio
        // After a successful post, the editor closes itself.
        assertTrue(page.isFinishing)
    }

    @Test
    fun theEditorFromTheHomePagesButtonOffersTheServersMentionImageAndFileButtons() {
        logIn("13900000060")
        val home = FeedJobsTest.fragment<HomeFragment>(StartRun.run()[1].activity as FragmentActivity)
        assertTrue(pump { home.statemodel.addButton.isNotEmpty() }) // the buttons the server names at the start
        home.mDatabind.fabAdd.performClick()
        // The editor is built from the intent the add button started.
        val page = Robolectric.buildActivity(AddPortsNewActivity::class.java, shadowOf(home.requireActivity()).nextStartedActivity).setup().get()
        // The bottom buttons follow the server's order: manager, combination, fund, tool, file and
        // image.
        assertEquals(listOf("经理", "组合", "基金", "工具", "文件", "图片"), page.adapter.data.map { it.title })
    }

    @Test
    fun anOwnPostIsEditedFromItsFeedCardsMenu() {
        val (recommend, id) = ownPostOnTop("13900000058", "原来的想法")
        FeedApi.last!!.posts()[0].addProperty("theme_id", "1") // written into a circle
        // The menu opens on the card's iv_more view, and the menu list lives in recommend.morepop.
        FeedJobsTest.card(recommend, 0).findViewById<View>(R.id.iv_more).performClick()
        val menu = recommend.morepop!!.rl
        (0 until menu.adapter!!.itemCount).map { row(menu, it) }.first { FeedJobsTest.texts(it).contains("编辑") }.performClick()
        val intent = shadowOf(recommend.requireActivity()).nextStartedActivity
        val page = Robolectric.buildActivity(AddPortsNewActivity::class.java, intent).setup().get()
        // The editor opened from the menu must be prefilled with the post's current text.
        assertTrue(pump { page.mDatabind.etAddPorts.text.toString() == "原来的想法" })
        page.mDatabind.etAddPorts.setText("改过的想法")
        page.mDatabind.tvSubmit.performClick()
        // An edit reports 编辑成功 instead of the new-post toast.
        assertTrue(pump(20_000) { ShadowToast.getTextOfLatestToast() == "编辑成功" })
        // The post keeps its id and the server changes its text in place.
        assertEquals("改过的想法", FeedApi.last!!.posts().first { it["id"].asInt == id }["text"].asString)
    }

    @Test
    fun aQuestionWithATopicGoesFromACircleToItsOwnerForVipsOnly() {
        logIn("13900000056")
        val intent = Intent().putExtra("from", "add").putExtra("page", WebviewActivity::class.java.name).putExtra("handle", "add")
            .putExtra("id", "2").putExtra("theme_id", "2").putExtra("tag_name", "老王的粉丝团").putExtra("tp", "7") // the circle page's "post"
        val page = Robolectric.buildActivity(AddPortsNewActivity::class.java, intent).setup().get()
        // Opened from the circle page, the visibility starts as 圈内公开 and the question row is
        // shown.
        assertTrue(pump { page.mDatabind.tvState.text == "圈内公开" && page.mDatabind.rlQuestion.visibility == View.VISIBLE })
        // One tap on the visibility row switches it to 仅VIP.
        page.mDatabind.rlState.performClick()
        assertEquals("仅VIP", page.mDatabind.tvState.text.toString())
        page.mDatabind.ivQuestion.performClick() // ask someone: choose whom
        page.mDatabind.tvQuestion.performClick()
        // The first candidate in the question pop-up is 价值老王, who is uid 1002 as the stored
        // respondent shows below.
        row(page.pop.rv_question, 0).performClick()
        assertEquals("价值老王", page.mDatabind.tvQuestion.text.toString())
        page.mDatabind.cardTopic.performClick()
        tap(sheet<SelectTopicFragment>(page).mDatabind.rvTopic, 0)
        // Once a topic is chosen, the topic label changes to offer 更换话题.
        assertTrue(pump { page.mDatabind.tvTopicState.text == "#更换话题" })
        // append keeps any text the editor already holds, so the stored text is only checked by
        // its ending.
        page.mDatabind.etAddPorts.append("老师怎么看红利基金？")
        page.mDatabind.tvSubmit.performClick()
        assertTrue(pump(20_000) { ShadowToast.getTextOfLatestToast() == "发帖成功" })

        val post = FeedApi.last!!.posts()[0]
        // The stored post carries circle 2, respondent 1002, topic 1 and is_vip as "true", all
        // read as strings.
        assertEquals(listOf("2", "1002", "1", "true"), listOf("theme_id", "respondent", "topic_id", "is_vip").map { post[it].asString })
        assertTrue(post["text"].asString.endsWith("老师怎么看红利基金？"))
        assertEquals(10086, shadowOf(page).resultCode) // the circle page gets the circle back
    }

    @Test
    fun aDraftIsKeptOnLeavingAndRestoredOnReturn() {
        val page = editor("13900000052")
        page.mDatabind.etAddPorts.setText("还没写完的帖子")
        pickImages(page, 2)
        // Back is sent as a key event, which saves the draft and finishes the page.
        page.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertTrue(page.isFinishing)

        // Without a phone, the user from the previous editor call is still logged in.
        val again = editor()
        // Opening the editor again asks whether to continue the draft, in the latest dialog.
        val ask = ShadowDialog.getLatestDialog()
        assertEquals("是否继续上次的操作", ask.findViewById<android.widget.TextView>(R.id.tv_detail).text.toString())
        // tv_submit accepts, and the text and both images return.
        ask.findViewById<View>(R.id.tv_submit).performClick()
        assertEquals("还没写完的帖子", again.mDatabind.etAddPorts.text.toString())
        assertEquals(2, again.rladapter.data.size)
    }

    @Test
    fun theEditorRefusesEmptyTextASecondMp3AndATenthImage() {
        val page = editor("13900000053")
        // Submitting an empty editor is refused with this toast.
        page.mDatabind.tvSubmit.performClick()
        assertEquals("您还没有填写内容", ShadowToast.getTextOfLatestToast())

        attach(page, "一.mp3")
        attach(page, "二.mp3")
        assertEquals("mp3附件只能选择一个", ShadowToast.getTextOfLatestToast())
        // Only the first mp3 stays in the file list.
        assertEquals(listOf("一.mp3"), page.fileadapter.data.map { it.file!!.name })

        pickImages(page, 9)
        assertEquals(9, page.rladapter.itemCount) // no cell left to add a tenth
    }

    @Test
    fun theFundPickerRefusesADuplicateAndAFourthFund() {
        // Mentions are counted later as type='2' markers, the fund kind.
        val page = editor("13900000054")
        pickFund(page, "沪深")
        // Picking the same fund again is refused, so the count stays at one.
        pickFund(page, "沪深")
        assertEquals("当前基金已选择，请重新选择", ShadowToast.getTextOfLatestToast())
        pickFund(page, "债券")
        pickFund(page, "货币")
        // 债券 and 货币 bring the total to three, so this fourth pick is refused.
        pickFund(page, "混合")
        assertEquals("最多只能选3项", ShadowToast.getTextOfLatestToast())
        // Exactly three fund markers remain: 沪深, 债券 and 货币.
        assertEquals(3, Regex("type='2'").findAll(page.mDatabind.etAddPorts.formatCharSequence).count())
    }

    @Test
    fun theManagerAndToolPickersInsertTheirMentionsAndRefuseTheSameOneTwice() {
        val page = editor("13900000057")
        // Button 0 opens the manager sheet, whose first row is tag 201. Button 3 below opens the
        // tool sheet, whose first row is tag 116.
        button(page, 0)
        tap(sheet<SelectUserFragment>(page).mDatabind.rvList, 0)
        assertTrue(pump { page.mDatabind.etAddPorts.formatCharSequence.contains("type='0' tag_id='201'>") })
        button(page, 3)
        tap(sheet<SelectToolFragment>(page).mDatabind.rvList, 0)
        assertTrue(pump { page.mDatabind.etAddPorts.formatCharSequence.contains("type='3' tag_id='116'>") })
        // Toasts are cleared so the next check can only see the refusal of the repeated tool.
        ShadowToast.reset()
        button(page, 3)
        tap(sheet<SelectToolFragment>(page).mDatabind.rvList, 0)
        assertEquals("当前工具已选择，请重新选择", ShadowToast.getTextOfLatestToast())
        button(page, 0)
        tap(sheet<SelectUserFragment>(page).mDatabind.rvList, 0)
        assertEquals("当前经理已选择，请重新选择", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theToolAndCombinationPickersRefuseAFourthAndTheSameCombinationTwice() {
        logIn("13900000050")
        // This is logged in above rather than through editor, so the page opens for that user.
        val page = editor()
        val mentions = { type: Int -> Regex("type='$type'").findAll(page.mDatabind.etAddPorts.formatCharSequence).count() }
        // Rows 0, 1 and 2 are distinct tools, and the count is awaited after each one: one, then
        // two, then three.
        for (i in 0..2) {
            button(page, 3)
            tap(sheet<SelectToolFragment>(page).mDatabind.rvList, i)
            assertTrue(pump { mentions(3) == i + 1 })
        }
        button(page, 3)
        // Row 3 would be a fourth tool, so it is refused.
        tap(sheet<SelectToolFragment>(page).mDatabind.rvList, 3)
        assertEquals("最多只能选3项", ShadowToast.getTextOfLatestToast())

        // a combination, the same again, two more, a fourth: the mentions it leaves, or the toast that refuses it
        for ((name, outcome) in listOf("红利" to "1", "红利" to "当前组合已选择，请重新选择", "价值" to "2", "债基" to "3", "红利" to "最多只能选3项")) {
            // Toasts are cleared each round, so an outcome toast can only come from this round's
            // tap.
            ShadowToast.reset()
            button(page, 1)
            val sheet = sheet<SelectCombinationFragment>(page)
            sheet.mDatabind.etSelectSearch.setText(name)
            assertTrue(pump { sheet.adapter.data.isNotEmpty() && sheet.adapter.data[0].name.contains(name) })
            tap(sheet.mDatabind.rvSearch, 0)
            // Each outcome is either the combination count that should follow, or the refusal
            // toast. The name is the failure message.
            assertTrue(name, pump { mentions(1).toString() == outcome || ShadowToast.getTextOfLatestToast() == outcome })
        }
        // Only 红利, 价值 and 债基 were inserted.
        assertEquals(3, mentions(1))
    }

    @Test
    fun theCombinationPickerListsOnesOwnAndInsertsASearchedOne() {
        val page = editor("13800000001")
        button(page, 1)
        val sheet = sheet<SelectCombinationFragment>(page)
        // The user's own combinations appear in a MineFragment inside the sheet, and the server
        // lists one for this phone.
        assertTrue(pump { page.supportFragmentManager.fragments.filterIsInstance<MineFragment>().any { f -> f.adapter.data.map { it.name } == listOf("我的债基回测") } })
        sheet.mDatabind.etSelectSearch.setText("红利")
        assertTrue(pump { sheet.adapter.data.map { it.name } == listOf("红利轮动") })
        tap(sheet.mDatabind.rvSearch, 0)
        // The searched combination is inserted as a type 1 mention with tag 33.
        assertTrue(pump { page.mDatabind.etAddPorts.formatCharSequence.contains("type='1' tag_id='33'>") })
    }

    @Test
    fun aPostsFollowersPageFollowsAndUnfollowsAUser() {
        val uid = logIn("13900000055")
        val server = FeedApi.last!!
        server.follow(1002, 1001) // the author follows someone: the card lists them
        val id = server.addPost(1002, "关注了一位韭友")
        // The followers page is opened directly by the post's text_id.
        val page = Robolectric.buildActivity(AllFollowActivity::class.java, Intent().putExtra("text_id", id.toString())).setup().get()
        assertTrue(pump { page.adapter.data.map { it.nick_name } == listOf("基金小白") })
        // This re-lays the list out on each call, so every tap hits the current row.
        val follow = { row(page.mDatabind.rvList, 0).findViewById<View>(R.id.tv_follow) }
        follow().performClick()
        // Both the server's follow set and the row's is_follow must change, and the unfollow below
        // reverses both.
        assertTrue(pump { server.followsOf(uid) == setOf(1001) && page.adapter.data[0].is_follow == 1 })
        follow().performClick()
        assertTrue(pump { server.followsOf(uid).isEmpty() && page.adapter.data[0].is_follow == 0 })
        CacheUtil.setUser(null) // logged out: the tap asks to log in first
        follow().performClick()
        // Once logged out, the same tap starts the login page instead of following.
        assertEquals(LoginActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
    }

    companion object {
        /** A new user logged in by [phone], their post [text] on top of the recommend feed from the app's start: the feed and the post's id. */
        fun ownPostOnTop(phone: String, text: String): Pair<RecommendFragment, Int> {
            // logIn runs first, so the post is written under the new user's uid.
            val id = FeedApi.last!!.addPost(logIn(phone), text)
            // The feed is reached from a fresh start so its first load includes the new post.
            val recommend = FeedJobsTest.fragment<RecommendFragment>(StartRun.run()[1].activity as FragmentActivity)
            assertTrue(pump { recommend.hotAdapter.data.firstOrNull()?.id == id.toString() })
            return recommend to id
        }

        /** The editor as the home page's "post" button opens it (to a new user logged in by [phone] when given). */
        fun editor(phone: String? = null): AddPortsNewActivity {
            // Login only happens when a phone is given; otherwise the current user is kept.
            phone?.let { logIn(it) }
            // Both read permissions are granted, so the image picker and the file chooser can open
            // on any API level the test runs on.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE
            )
            // These extras match the intent the home button's editor opens with.
            val intent = Intent().putExtra("from", "add").putExtra("page", "home")
            return Robolectric.buildActivity(AddPortsNewActivity::class.java, intent).setup().get()
        }

        /** Taps the bottom button with this id (0 manager … 5 image). */
        fun button(page: AddPortsNewActivity, id: Int) = tap(page.mDatabind.rvBottom, page.adapter.data.indexOfFirst { it.id == id })

        /** Opens the fund picker, searches and taps the first fund found. */
        fun pickFund(page: AddPortsNewActivity, search: String) {
            // Clearing toasts first means a refusal toast seen by the caller came from this pick.
            ShadowToast.reset()
            button(page, 2)
            val sheet = sheet<SelectFundFragment>(page)
            sheet.mDatabind.etSelectSearch.setText(search)
            // The test waits for the search to return a fund whose name contains the search text,
            // so row 0 is that fund.
            assertTrue(pump { sheet.adapter.data.isNotEmpty() && sheet.adapter.data[0].fund_name.contains(search) })
            tap(sheet.mDatabind.rvSearch, 0)
            // After the tap, 300 ms pass so the mention is inserted before the caller checks.
            pump(300) { false }
        }

        /** Opens the image picker and hands back [n] pictures the way the picker returns them. */
        fun pickImages(page: AddPortsNewActivity, n: Int) {
            // the picker ignores a tap within 600 ms of its last one, by a clock each test restarts
            DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, Long.MIN_VALUE / 2)
            button(page, 5)
            // The picker activity is only checked as started; its result is handed back directly
            // below.
            assertTrue(shadowOf(page).nextStartedActivity.component!!.className.startsWith("com.luck.picture.lib"))
            // Writes n real 40×30 PNG files into the cache, one LocalMedia per file, with every
            // path set to that file.
            val picked = ArrayList((1..n).map { i ->
                val file = File(page.cacheDir, "photo$i.png")
                FileOutputStream(file).use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
                LocalMedia().apply {
                    path = file.path; realPath = file.path; compressPath = file.path
                    fileName = file.name; mimeType = "image/png"; width = 40; height = 30
                }
            })
            // The picker's result callback receives the list, just as a finished pick would
            // deliver it.
            SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(picked)
            pump(300) { false }
        }

        /** Picks a file as the system's document picker hands it back. */
        fun attach(page: AddPortsNewActivity, name: String) {
            button(page, 4)
            // The file button must ask for ACTION_GET_CONTENT through startActivityForResult.
            val asked = shadowOf(page).nextStartedActivityForResult
            assertEquals(Intent.ACTION_GET_CONTENT, asked.intent.action)
            // Each file's content is its own name, which the upload check in the first test reads
            // back.
            val file = File(page.cacheDir, name).apply { writeText(name) }
            // The result is delivered with a file Uri as the chosen document.
            shadowOf(page).receiveResult(asked.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        }

        inline fun <reified T : DialogFragment> sheet(page: AddPortsNewActivity): T {
            // The test waits until the sheet's view exists. last picks the newest instance if the
            // same sheet was opened before.
            assertTrue(pump { page.supportFragmentManager.fragments.any { it is T && it.view != null } })
            return page.supportFragmentManager.fragments.last { it is T } as T
        }

        /** The list's row at [position], laid out. */
        fun row(list: RecyclerView, position: Int): View {
            // The wait for enough items is not asserted; a short list fails instead at the view
            // holder lookup.
            pump { list.adapter!!.itemCount > position }
            // Exact 1080×1920 specs force a full layout, so the visible rows get view holders.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            return list.findViewHolderForAdapterPosition(position)!!.itemView
        }

        /**
         * The list is laid out first, then the row at this position is clicked.
         */
        fun tap(list: RecyclerView, position: Int) = row(list, position).performClick()
    }
}
