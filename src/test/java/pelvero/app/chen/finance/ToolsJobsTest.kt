package pelvero.app.chen.finance

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import pelvero.app.chen.R
import pelvero.app.chen.start.FundServer
import pelvero.app.chen.start.StartRun.pump
import pelvero.app.chen.ui.page.edittools.EditToolsActivity
import pelvero.app.chen.ui.page.login.account.AccountActivity
import pelvero.app.chen.utils.CacheUtil
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/** Editing my tool shortcuts (EditToolsActivity) as the seed user, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp") // a tall screen: every tool of the grids is laid out
class ToolsJobsTest {
    @Test
    fun addAShortcutAndSaveIt() {
        val token = logIn()
        val page = Robolectric.buildActivity(EditToolsActivity::class.java).setup().get()
        assertTrue(pump { page.toolsadapter.data.isNotEmpty() })
        val before = page.adapter.data.map { it.name }
        val add = page.toolsadapter.data.flatMap { it.lists }.first { it.name !in before }.name
        assertTrue(pump { states(page.mDatabind.rlKinds).isNotEmpty() })
        states(page.mDatabind.rlKinds)[page.toolsadapter.data.flatMap { it.lists }.indexOfFirst { it.name == add }].performClick()
        assertEquals(before + add, page.adapter.data.map { it.name })
        assertEquals("${before.size + 1}/10", page.mDatabind.tv2.text.toString())

        page.mDatabind.tvRight.performClick()
        assertTrue(pump { page.isFinishing })
        val saved = server("v2/fundarticle/get-cate", token).asJsonObject["list"].asJsonArray.map { it.asJsonObject["name"].asString }
        assertEquals(before + add, saved)
    }

    @Test
    fun keepsSixToTenShortcuts() {
        logIn()
        val page = Robolectric.buildActivity(EditToolsActivity::class.java).setup().get()
        assertTrue(pump { page.toolsadapter.data.isNotEmpty() && states(page.mDatabind.rlKinds).isNotEmpty() })
        while (page.adapter.data.size > 6) {
            states(page.mDatabind.rl)[page.adapter.data.indexOfLast { it.is_fixed == 0 }].performClick()
        }
        states(page.mDatabind.rl)[page.adapter.data.indexOfLast { it.is_fixed == 0 }].performClick()
        assertEquals("无法执行删减操作\n至少需要添加3项自定义应用", ShadowToast.getTextOfLatestToast())
        assertEquals(6, page.adapter.data.size)

        val all = page.toolsadapter.data.flatMap { it.lists }
        for (tool in all.filter { t -> page.adapter.data.none { it.name == t.name } }) {
            if (page.adapter.data.size == 10) break
            states(page.mDatabind.rlKinds)[all.indexOf(tool)].performClick()
        }
        assertEquals(10, page.adapter.data.size)
        val spare = all.first { t -> page.adapter.data.none { it.name == t.name } }
        states(page.mDatabind.rlKinds)[all.indexOf(spare)].performClick()
        assertEquals("您的自定义应用已达上限", ShadowToast.getTextOfLatestToast())
        assertEquals(10, page.adapter.data.size)
    }

    companion object {
        /** Logs the seed user in through the app's phone + password page; returns the session's token. */
        fun logIn(): String {
            FundServer.ensure()
            val page = Robolectric.buildActivity(AccountActivity::class.java).setup().get()
            page.mDatabind.etPhone.setText("13800000001")
            page.mDatabind.etCode.setText("demo1234")
            page.mDatabind.cbAgreement.performClick()
            find(page.window.decorView) { it is TextView && it.text.toString() == "登录" && it.isShown }.single().performClick()
            assertTrue(pump { CacheUtil.getUser() != null })
            shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities() // the main screen it opens
            return CacheUtil.getUser()!!.authtoken
        }

        fun find(v: View, take: (View) -> Boolean): List<View> =
            (if (take(v)) listOf(v) else emptyList()) +
                if (v is ViewGroup) (0 until v.childCount).flatMap { find(v.getChildAt(it), take) } else emptyList()

        /** The add/remove buttons of a tool grid, in list order. */
        private fun states(list: View): List<View> {
            list.requestLayout()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            return find(list) { it.id == R.id.iv_state }
        }

        /** What the server answers this user on that path (its data). */
        fun server(path: String, token: String, body: String = ""): JsonElement {
            val port = Integer.getInteger("fundserver.port") ?: 8787
            val http = URL("http://127.0.0.1:$port/$path").openConnection() as HttpURLConnection
            http.requestMethod = "POST"
            http.doOutput = true
            http.outputStream.use { it.write("""{"authtoken":"$token"$body}""".toByteArray()) }
            return JsonParser.parseString(http.inputStream.bufferedReader().readText()).asJsonObject["data"]
        }
    }
}
