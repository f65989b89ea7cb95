/*
 * Launches a WeChat mini program, then closes at once. The mini program id comes from
 * ApiService.code and the page path from the "url" intent extra.
 */
package pelvero.app.chen.ui.page.notification

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.hjq.toast.ToastUtils
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram

import pelvero.app.chen.R
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.utils.WechatLoginUtils

class NotificationActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notification)
        val req = WXLaunchMiniProgram.Req()
        req.userName = ApiService.code // 填小程序原始id
        req.path = intent.getStringExtra("url") //拉起小程序页面的可带参路径，不填默认拉起小程序首页。对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"。
        req.miniprogramType = 0 // 可选打开 开发版，体验版和正式版
        val api = WechatLoginUtils.getInstance().wxapi
        // When sendReq returns false, a toast shows the "WeChat not installed" message.
        if (!api.sendReq(req)) {
            ToastUtils.show("未安装微信")
        }
        // Runs whether or not the request was sent, so this activity never stays on screen.
        finish()
    }
}
