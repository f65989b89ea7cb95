/*
 * Receives callbacks from the WeChat Open SDK. Incoming intents go to the shared API object from
 * WechatLoginUtils, and the SDK then calls back onReq for messages launched from WeChat or onResp
 * for login and share results. onReq turns a path carried in the message extension into an app URL
 * and opens the matching native screen, falling back to a web view. onResp forwards login results
 * and shows a share toast. onReq, onResp and onNewIntent each end with finish(), so the activity
 * only relays and closes.
 */
package pelvero.app.chen.wxapi

import android.content.Intent
import android.graphics.Color
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.hjq.toast.ToastUtils
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

import pelvero.app.chen.network.ApiService
import pelvero.app.chen.ui.page.classList.ClassListActivity
import pelvero.app.chen.ui.page.newclassList.NewClassListActivity
import pelvero.app.chen.ui.page.portdetaillist.PortDetailListActivity
import pelvero.app.chen.ui.page.portsdetail.PortsDetailActivity
import pelvero.app.chen.ui.page.tools.ToolsActivity
import pelvero.app.chen.ui.page.video.VideoActivity
import pelvero.app.chen.ui.page.web.WebviewActivity
import pelvero.app.chen.ui.page.zbList.ZbListActivity
import pelvero.app.chen.utils.UrlParse
import pelvero.app.chen.utils.WechatLoginUtils

/**
 *    desc   : 处理微信登录
 *
 */
class WXEntryActivity : AppCompatActivity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        println("启动了微信登录")
        window.setStatusBarColor(Color.parseColor("#000000"));
        try {
            // If handleIntent returns false or throws, the activity closes here. Otherwise it
            // stays open until onReq or onResp finishes it.
            if (!WechatLoginUtils.getInstance().wxapi.handleIntent(intent, this)) finish()
        }catch (e:Exception){
            finish()
        }

    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so later getIntent calls see this one. The activity closes
        // after handling, whether or not the SDK accepted the intent.
        setIntent(intent)
        try {
            WechatLoginUtils.getInstance().wxapi.handleIntent(intent, this)
        }catch (e:Exception){

        }
        finish()
    }

    override fun onReq(req: BaseReq) {
        when (req.type) {
            ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX -> {
                var messageExt = (req as ShowMessageFromWX.Req).message.messageExt
                // The extension must contain both "page" and "path=". Any other message opens
                // nothing, and the activity still closes.
                if (messageExt != null && messageExt.contains("page") && messageExt.contains("path=")){
                    // Index [1] keeps the text between the first "path=" and any second one. Only
                    // four percent-escapes are decoded, and the text is cut at
                    // "&is_app_share_new". For example,
                    // "path=zb%2Fzb_live%3Fid%3D5%26is_app_share_new=1" becomes WEB_URL +
                    // "zb/zb_live?id=5".
                    val web_url = ApiService.WEB_URL+messageExt.split("path=")[1]
                        .replace("%2F","/")
                        .replace("%3F","?")
                        .replace("%26","&")
                        .replace("%3D","=")
                        .split("&is_app_share_new")[0]
                    val paramsMap = UrlParse.getUrlParams(web_url)
                    // Branches are tested in order by substring, so the first match wins.
                    when{
                        // A live URL whose id is missing or not an integer skips this branch and
                        // falls through to the remaining checks.
                        web_url.contains("zb/zb_live") && paramsMap["id"]?.toIntOrNull() != null->{
                            val intent = Intent(this, VideoActivity::class.java)
                            intent.putExtra("v_id",paramsMap["id"]!!.toInt())
                            intent.putExtra("type",paramsMap["type_params"])
                            startActivity(intent)
                        }
                        web_url.contains("zb/index_copy")->{
                            val intent = Intent(this, ZbListActivity::class.java)
                            intent.putExtra("name","直播集锦")
                            startActivity(intent)
                        }
                        web_url.contains("zb/zb_official")->{
                            val intent = Intent(this, ClassListActivity::class.java)
                            intent.putExtra("name","官方出品")
                            intent.putExtra("type","1")
                            startActivity(intent)
                        }
                        web_url.contains("zb/zb_course")->{
                            val intent = Intent(this, NewClassListActivity::class.java)
                            intent.putExtra("name","课程专栏")
                            intent.putExtra("type","2")
                            startActivity(intent)
                        }
                        web_url.contains("zb/entrance_copy")->{
                            val intent = Intent(this, ToolsActivity::class.java)
                            intent.putExtra("from","")
                            startActivity(intent)
                        }
                        web_url.contains("pages/community/detail")->{
                            val intent = Intent(this, PortsDetailActivity::class.java)
                            // The id is passed as a possibly null String here, unlike the Int v_id
                            // used for the live branch.
                            intent.putExtra("id",paramsMap["id"])
                            startActivity(intent)
                        }
                        web_url.contains("pagesD/community/more")->{
                            val intent = Intent(this, PortDetailListActivity::class.java)
                            intent.putExtra("text_id",paramsMap["text_id"])
                            // The URL's id parameter is passed on as parent_id.
                            intent.putExtra("parent_id",paramsMap["id"])
                            startActivity(intent)
                        }
                        else->{
                            val intent = Intent(this, WebviewActivity::class.java)
                            // Drops one trailing "&", so "...?a=1&" becomes "...?a=1".
                            val ddd = if (web_url.endsWith("&")) {
                                web_url.substring(0, web_url.length - 1)
                            } else {
                                web_url
                            }
                            intent.putExtra("url",ddd)
                            startActivity(intent)
                        }

                    }

                }
            }
            else ->{}
        }
        finish()
    }

    /**
     * Login responses go to WechatLoginUtils.processResult. Share responses report success only
     * for ERR_OK. Any other response type just closes the activity.
     */
    override fun onResp(resp: BaseResp){
        if (resp.type == ConstantsAPI.COMMAND_SENDAUTH) {
            // 微信登录回调
            WechatLoginUtils.getInstance().processResult(resp)
        } else if (resp.type == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
            // 微信分享回调
            ToastUtils.show(if (resp.errCode == BaseResp.ErrCode.ERR_OK) "分享成功" else "分享失败")
        }
        finish()
    }

}
