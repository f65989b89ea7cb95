/*
 * Shows a "forgot password" help page for accounts with no bound phone: a support text, a phone
 * number, a QR icon and a WeChat mini-program link. initView fills the view model with default
 * text and number, wires clicks and starts viewmodel.find(). createObserver waits for that
 * request's ResultState and, on code 0, replaces the defaults with the server's text, number,
 * icon, number colour and mini-program path. ProxyClick then uses the shown number for the dialer
 * and the stored path for the mini-program launch.
 */
package pelvero.app.chen.ui.page.login.forgetnophone

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.ToastUtils
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import pelvero.app.chen.R
import pelvero.app.chen.base.BaseActivity
import pelvero.app.chen.databinding.ActivityForgetNoPhoneBinding
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.utils.WechatLoginUtils
import me.hgj.jetpackmvvm.ext.parseState

class ForgetNoPhoneActivity:BaseActivity<ForgetNoPhoneViewModel,ActivityForgetNoPhoneBinding>() {
    val viewmodel:ForgetNoPhoneViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
            ImmersionBar.with(this, false)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init()
        mDatabind.click = ProxyClick()
        // Taps on tv_wechat are passed on to ivWechat, so both views run the same click handling.
        findViewById<View>(R.id.tv_wechat).setOnClickListener { mDatabind.ivWechat.performClick() }
        mDatabind.data = viewmodel
        mDatabind.title.viewmodel=viewmodel.titleViewModel
        // These values stay on screen until the find response arrives, and they remain if it fails
        // or returns a non-zero code.
        viewmodel.initHead("忘记密码")
        viewmodel.text.value="当前账号未绑定手机号，无法通过手机验证找回密码。您可联系示例客服寻求帮助"
        viewmodel.phone.value="000-00000000"
        mDatabind.title.back.setOnClickListener {
            finish()
        }
        // Only starts the request; the result comes back through the find LiveData observed in
        // createObserver.
        viewmodel.find()
    }

    override fun createObserver() {
        viewmodel.find.observe(this, Observer{
            parseState(it,{
                if(it.code==0){
                    viewmodel.text.value=it.data.data.text
                    viewmodel.phone.value=it.data.data.tel

                    viewmodel.icon.value=it.data.data.qr_code_url
                    // tel_color is a string Color.parseColor accepts, such as "#RRGGBB"; an empty
                    // or unparsable one is ignored, so tvPhone keeps the layout's colour.
                    try {
                        mDatabind.tvPhone.setTextColor(Color.parseColor(it.data.data.tel_color))
                    } catch (e: Exception) {
                    }
                    // An empty server url falls back to a fixed mini-program page, so wechat()
                    // never sends an empty path from a successful response.
                    viewmodel.url=if (it.data.data.url.isEmpty())"/pages/wv/wv?src=https://app.example/html/ewm/ewm5.html" else it.data.data.url
                }else{
                    ToastUtils.show(it.message)
                }
            })
        })
    }

    inner class ProxyClick{
        fun phone(){
            // ACTION_DIAL only opens the dialer with the number filled in. The number is read from
            // tvPhone, so it is the server's tel once loaded, otherwise the default.
            val intent = Intent("android.intent.action.DIAL",
                Uri.parse("tel:" + mDatabind.tvPhone.text))
            startActivity(intent)
        }
        fun wechat(){
            val req = WXLaunchMiniProgram.Req()
            req.userName = ApiService.code // 填小程序原始id
            req.path = viewmodel.url // 拉起小程序页面的可带参路径，不填默认拉起小程序首页
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE // 可选打开 开发版，体验版和正式版
            // sendReq returning false is taken to mean WeChat could not be reached, and a toast is
            // shown instead.
            if (!WechatLoginUtils.getInstance().wxapi.sendReq(req))
                ToastUtils.show("未安装微信")

        }

    }
}
