/*
 * Drives the app's outside entry points through Robolectric activities and reads where each one
 * goes next from the shadow's queue of started activities. The push tests build the landing
 * activity from a hand-made Intent and then poll with pump until it starts something, because the
 * target may be started after setup returns. The scheme and WeChat tests read the next activity
 * straight after setup, so those redirects must happen during setup itself. WeChat answers go
 * through fromWechat, which delivers a Bundle over the SDK's channel, so WXEntryActivity receives
 * the Intent the SDK builds.
 */
package pelvero.app.chen.ui.page.push

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXTextObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.start.FundServer
import pelvero.app.chen.start.StartRun.pump
import pelvero.app.chen.ui.page.main.MainActivity
import pelvero.app.chen.ui.page.portdetaillist.PortDetailListActivity
import pelvero.app.chen.ui.page.portsdetail.PortsDetailActivity
import pelvero.app.chen.ui.page.scheme.SchemeActivity
import pelvero.app.chen.ui.page.splash.SplashActivity
import pelvero.app.chen.ui.page.tools.ToolsActivity
import pelvero.app.chen.ui.page.video.VideoActivity
import pelvero.app.chen.ui.page.web.WebviewActivity
import pelvero.app.chen.ui.page.zbList.ZbListActivity
import pelvero.app.chen.utils.CacheUtil
import pelvero.app.chen.wxapi.WXEntryActivity

/** Entries from outside the app: a push notification's click, a deep link, and WeChat's answers. */
@RunWith(RobolectricTestRunner::class)
class OutsideEntriesTest {
    @Test
    fun aPushClickOpensThePageItPointsToOnceTheServersTabsAreIn() {
        // Both push tests call FundServer.ensure() before the landing starts, and this test's name
        // ties the opening of the target to the server's tabs being in.
        FundServer.ensure()
        // as the push vendor hands it: Chinese text escaped as \uXXXX
        val push = Intent().putExtra("push", """{"jump_type":21,"page_id":7,"name":"\u76f4\u64ad\u7cbe\u9009","push_notice_id":"88"}""")
        val landing = Robolectric.buildActivity(PopupPushActivity::class.java, push).setup().get()
        // peekNextStartedActivity leaves the Intent queued, so nextStartedActivity on the
        // following line still takes the same one.
        assertTrue(pump { shadowOf(landing).peekNextStartedActivity() != null })
        val opened = shadowOf(landing).nextStartedActivity
        assertEquals(ZbListActivity::class.java.name, opened.component!!.className)
        assertEquals("直播精选", opened.getStringExtra("name"))
        assertEquals("88", opened.getStringExtra("push_notice_id"))
        assertTrue(landing.isFinishing)
        // The cached tabs are read after the jump, and their first entry must be the one asserted.
        assertEquals("首页", CacheUtil.getTabs()!![0].name)
    }

    @Test
    fun aPushLinkTheAppCannotReadLandsOnTheMainScreen() {
        FundServer.ensure()
        // The payload stops after its first key, so it cannot be parsed as JSON, and Uri.encode
        // keeps the brace and colon from being read as URI syntax.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("pelvero.app.chen://push?push=" + Uri.encode("{jump_type:")))
        // Resolving the Intent through the package manager shows that the manifest routes this
        // scheme and host to PopupPushActivity, not only that the activity copes when it is
        // started directly.
        val target = RuntimeEnvironment.getApplication().packageManager.resolveActivity(link, 0)!!.activityInfo.name
        assertEquals(PopupPushActivity::class.java.name, target)
        val landing = Robolectric.buildActivity(PopupPushActivity::class.java, link).setup().get()
        assertTrue(pump { shadowOf(landing).peekNextStartedActivity() != null })
        // A payload that cannot be read still leads somewhere: the main screen, with the landing
        // finished.
        assertEquals(MainActivity::class.java.name, shadowOf(landing).nextStartedActivity.component!!.className)
        assertTrue(landing.isFinishing)
    }

    @Test
    fun aDeepLinkWithNothingOrNothingReadableFallsBackToTheSplash() {
        // Three cases must each end at SplashActivity with the scheme screen finishing: an Intent
        // with no data, a json parameter that is not valid JSON, and a link with no json parameter
        // at all.
        val bare = Robolectric.buildActivity(SchemeActivity::class.java, Intent(Intent.ACTION_VIEW)).setup().get()
        assertEquals(SplashActivity::class.java.name, shadowOf(bare).nextStartedActivity.component!!.className)
        assertTrue(bare.isFinishing)
        val broken = Intent(Intent.ACTION_VIEW, Uri.parse("pelvero.app.chen://scheme?json=" + Uri.encode("{jump_type:")))
        val scheme = Robolectric.buildActivity(SchemeActivity::class.java, broken).setup().get()
        assertEquals(SplashActivity::class.java.name, shadowOf(scheme).nextStartedActivity.component!!.className)
        assertTrue(scheme.isFinishing)
        val noJson = Intent(Intent.ACTION_VIEW, Uri.parse("pelvero.app.chen://scheme?from=share"))
        val plain = Robolectric.buildActivity(SchemeActivity::class.java, noJson).setup().get()
        assertEquals(SplashActivity::class.java.name, shadowOf(plain).nextStartedActivity.component!!.className)
        assertTrue(plain.isFinishing)
    }

    @Test
    fun wechatsShareAnswerIsToldToTheUser() {
        // Each response is turned into a Bundle by toBundle, and ERR_OK and ERR_USER_CANCEL must
        // give two different toasts.
        val shared = fromWechat(Bundle().also { SendMessageToWX.Resp().apply { errCode = BaseResp.ErrCode.ERR_OK }.toBundle(it) })
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast())
        assertTrue(shared.isFinishing)
        fromWechat(Bundle().also { SendMessageToWX.Resp().apply { errCode = BaseResp.ErrCode.ERR_USER_CANCEL }.toBundle(it) })
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aPostCardTappedInWechatOpensThePostNatively() {
        val card = ShowMessageFromWX.Req().apply {
            // messageExt carries a URL-encoded path=... pair, and the community detail path with
            // id=5 must open PortsDetailActivity with id "5" rather than a web page.
            message = WXMediaMessage(WXTextObject("post")).apply { messageExt = "path=pages%2Fcommunity%2Fdetail%3Fid%3D5%26is_app_share_new%3D1" }
        }
        val relay = fromWechat(Bundle().also { card.toBundle(it) })
        val opened = shadowOf(relay).nextStartedActivity
        assertEquals(PortsDetailActivity::class.java.name, opened.component!!.className)
        assertEquals("5", opened.getStringExtra("id"))
        assertTrue(relay.isFinishing)
    }

    @Test
    fun aWechatMessageWithoutACardClosesTheRelayScreen() {
        // With no messageExt there is no path to follow, so the relay finishes without starting
        // anything.
        val plain = ShowMessageFromWX.Req().apply { message = WXMediaMessage(WXTextObject("chat")) } // no ext info
        val relay = fromWechat(Bundle().also { plain.toBundle(it) })
        assertTrue(relay.isFinishing)
        assertEquals(null, shadowOf(relay).nextStartedActivity)
    }

    @Test
    fun cardsTappedInWechatOpenTheirNativeScreensOrTheWebPage() {
        // card wraps one encoded path in a ShowMessageFromWX request, sends it through fromWechat
        // and returns whatever the relay started.
        fun card(path: String): Intent {
            val req = ShowMessageFromWX.Req().apply { message = WXMediaMessage(WXTextObject("card")).apply { messageExt = "path=$path" } }
            return shadowOf(fromWechat(Bundle().also { req.toBundle(it) })).nextStartedActivity
        }
        // id=9 must arrive as the Int extra v_id, and type_params=2 as the String extra type.
        val live = card("%2FpagesA%2Fzb%2Fzb_live%3Fid%3D9%26type_params%3D2")
        assertEquals(VideoActivity::class.java.name, live.component!!.className)
        assertEquals(9, live.getIntExtra("v_id", 0))
        assertEquals("2", live.getStringExtra("type"))
        // Both query values are passed on, with id renamed to parent_id.
        val more = card("%2FpagesD%2Fcommunity%2Fmore%3Fid%3D7%26text_id%3D5")
        assertEquals(PortDetailListActivity::class.java.name, more.component!!.className)
        assertEquals("5", more.getStringExtra("text_id"))
        assertEquals("7", more.getStringExtra("parent_id"))
        // A path with no query maps straight to ToolsActivity.
        assertEquals(ToolsActivity::class.java.name, card("%2FpagesA%2Fzb%2Fentrance_copy").component!!.className)
        // A path with no native screen falls back to WebviewActivity, whose url is WEB_URL
        // followed by the decoded path with the trailing & dropped.
        val web = card("%2FpagesB%2Fnews%2Fdetail%3Fid%3D3%26")
        assertEquals(WebviewActivity::class.java.name, web.component!!.className)
        assertEquals(ApiService.WEB_URL + "/pagesB/news/detail?id=3", web.getStringExtra("url"))
    }

    /** The WeChat app's part: it sends its answer to this app's WXEntryActivity through the SDK's channel. */
    private fun fromWechat(answer: Bundle): WXEntryActivity {
        val app = RuntimeEnvironment.getApplication()
        // The Bundle gets a token entry next to the response fields, and send addresses this app's
        // package with the sendresp content.
        answer.putString("wx_token_key", "com.tencent.mm.openapi.token")
        MMessageActV2.send(app, MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            content = "weixin://sendresp"
            bundle = answer
        })
        // send starts the activity from the application context, so the Intent is taken from the
        // application's shadow, checked to target WXEntryActivity, and then used to build that
        // activity.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(WXEntryActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(WXEntryActivity::class.java, intent).setup().get()
    }
}
