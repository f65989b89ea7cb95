/*
 * Runs the settings screen: it binds SettingViewModel to the layout, sends taps through ProxyClick
 * to web pages, account, feedback, cache and resource actions, and asks the user to sign in when a
 * tapped action needs a user. When CacheUtil holds no user, unLogin opens the one-key auth page.
 * If that page fails to open, CodeActivity is shown instead; if it succeeds, the token goes to the
 * view model. The LoginFragment, shown once viewmodel.other turns true, hands phone, code,
 * password and WeChat attempts back through the listener overrides. Each request's result arrives
 * on a LiveData observed in createObserver, which dismisses the loading dialog, stores the user in
 * the local database and CacheUtil, and updates the VIP host flag.
 */
package pelvero.app.chen.ui.page.setting

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText

import androidx.activity.viewModels

import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.ToastUtils

import pelvero.app.chen.R
import pelvero.app.chen.base.BaseActivity
import pelvero.app.chen.base.BaseApplication
import pelvero.app.chen.dao.JQDBUtils
import pelvero.app.chen.dao.JQDatabase
import pelvero.app.chen.databinding.ActivitySettingBinding
import pelvero.app.chen.network.ApiService
import pelvero.app.chen.network.WebUrlConfig
import pelvero.app.chen.service.LocalWebHandleService
import pelvero.app.chen.ui.fragment.login.LoginFragment
import pelvero.app.chen.ui.page.accountnumber.AccountNumberActivity
import pelvero.app.chen.ui.page.addpostsnew.AddPortsNewActivity
import pelvero.app.chen.ui.page.allui.AllUiActivity
import pelvero.app.chen.ui.page.login.code.CodeActivity
import pelvero.app.chen.ui.page.selfuser.SelfUserActivity
import pelvero.app.chen.ui.page.web.WebviewActivity
import pelvero.app.chen.utils.APPUtil
import pelvero.app.chen.utils.CacheUtil
import pelvero.app.chen.utils.DataCleanManager
import pelvero.app.chen.utils.SharedPreferencesUtils
import pelvero.app.chen.utils.Utils
import pelvero.app.chen.utils.WechatLoginUtils
import pelvero.app.chen.weights.AuthUtils
import pelvero.app.chen.weights.CenterDialogBuilder

import me.hgj.jetpackmvvm.ext.parseState

/**
 * Implements the login fragment's click listener and both one-key SDK listeners, so every sign-in
 * callback lands in the override methods at the end of this class.
 */
class SettingActivity : BaseActivity<SettingViewModel, ActivitySettingBinding>(), LoginFragment.onLoginClickListener,
    OpenLoginAuthListener, OneKeyLoginListener {
    /**
     * Every binding, observer and request in this class goes through this instance, while
     * analytics go through statemodel.
     */
    val viewmodel by viewModels<SettingViewModel>()
    /**
     * Kept so the login and register observers can dismiss the fragment once a response arrives;
     * it stays null until viewmodel.other first turns true.
     */
    var loginPop: LoginFragment? = null
    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(
            this, false
        ).statusBarColor(R.color.white)
            .autoDarkModeEnable(true)
            .init()

        mDatabind.setData(viewmodel)

        mDatabind.setClick(ProxyClick())
        mDatabind.title.setViewmodel(viewmodel.titleViewModel)

        viewmodel.initHead("设置中心")
        mDatabind.title.back.setOnClickListener { finish() }
        // The measured size gets an "M" suffix here, but clean() later writes "0k", so the label's
        // unit depends on which of the two set it last.
        viewmodel.size.value = DataCleanManager.getTotalCacheSize(this) + "M"
        viewmodel.version.value = APPUtil.getVersionName(this)
        // The result arrives on viewmodel.self, whose observer decides whether tvSelf is shown.
        viewmodel.getSelf_2()

        if ("https://api.sample.example/".contains("pre")) {
            mDatabind.rlUi.visibility = View.GONE
        }

        // Long press lets non-production hosts override the web address
        mDatabind.tvChange.setOnLongClickListener {
            if (!"https://api.sample.example/".startsWith("https://api")) {
                val view = View.inflate(this, R.layout.dialog_change, null)
                val et = view.findViewById<EditText>(R.id.et)

                // The field is prefilled only when a nonblank "web_url" was saved earlier, so on
                // first use it starts empty.
                if (SharedPreferencesUtils.getParam(this, "web_url", "").toString().isNotEmpty()) {
                    et.setText(SharedPreferencesUtils.getParam(this, "web_url", "").toString().trim())
                }
                CenterDialogBuilder(this).setView(view).setTitle("修改地址").setPositiveButton("确定") { dialogInterface, i ->
                    ApiService.WEB_URL = et.text.toString().trim()
                    SharedPreferencesUtils.setParam(this, "web_url", et.text.toString().trim())
                    dialogInterface.dismiss()
                }.setNegativeButton("取消") { dialogInterface, i ->
                    dialogInterface.dismiss()
                }.show()
            }
            // Returning true consumes the long press, so no ordinary click is delivered after it.
            true
        }
    }

    override fun onResume() {
        super.onResume()
        statemodel.page("700006020_设置中心")
        // onPause subtracts this timestamp; for example, resuming at 1,000 ms and pausing at 4,500
        // ms reports 3,500 ms for the page.
        viewmodel.time = System.currentTimeMillis()
    }

    override fun onPause() {
        super.onPause()
        statemodel.pageTime("700006020_设置中心", System.currentTimeMillis() - viewmodel.time)
    }

    inner class ProxyClick {
        /**
         * Like share and shield, this checks CacheUtil for a user first and starts sign-in instead
         * of navigating when none is stored.
         */
        fun accountnumber() {
            if (CacheUtil.getUser() == null) {
                unLogin()
                return
            }
            val intent = Intent(this@SettingActivity, AccountNumberActivity::class.java)
            // Request code 10 pairs with onActivityResult, which closes this screen only when the
            // account screen also returns result code 10.
            startActivityForResult(intent, 10)
        }

        fun clean() {
            DataCleanManager.clearAllCache(this@SettingActivity)
            // Resets the label directly instead of measuring the cache again after clearing it.
            viewmodel.size.value = "0k"
        }

        fun share() {
            if (CacheUtil.getUser() == null) {
                unLogin()
                return
            }
            var intent = Intent()
            intent.setClass(this@SettingActivity, WebviewActivity::class.java)
            intent.putExtra("url", WebUrlConfig.share("700006020", this@SettingActivity))
            startActivity(intent)
        }

        fun shield() {
            if (CacheUtil.getUser() == null) {
                unLogin()
                return
            }
            var intent = Intent()
            intent.setClass(this@SettingActivity, WebviewActivity::class.java)
            intent.putExtra("url", WebUrlConfig.shield("700006020", this@SettingActivity))
            startActivity(intent)
        }

        fun standard() {
            var intent = Intent()
            intent.setClass(this@SettingActivity, WebviewActivity::class.java)
            intent.putExtra("title", "社区规范")
            intent.putExtra("url", WebUrlConfig.standard("700006020", this@SettingActivity))
            startActivity(intent)
        }

        fun agreement() {
            var intent = Intent()
            intent.setClass(this@SettingActivity, WebviewActivity::class.java)
            intent.putExtra("title", "用户服务协议")
            intent.putExtra("url", WebUrlConfig.agreement("700006020", this@SettingActivity))
            startActivity(intent)
        }

        fun userPrivacy() {
            var intent = Intent()
            intent.setClass(this@SettingActivity, WebviewActivity::class.java)
            intent.putExtra("url", WebUrlConfig.userPrivacy("700006020", this@SettingActivity))
            startActivity(intent)
        }


        fun feedback() {
            statemodel.click("4047_个人中心-意见反馈", 0)
            startActivity(
                Intent(
                    this@SettingActivity, AddPortsNewActivity::class.java
                ).putExtra("handle", "feedback")
            )
        }

        fun add() {
            startActivity(
                Intent(
                    this@SettingActivity, WebviewActivity::class.java
                ).putExtra(
                    "url", WebUrlConfig.myAddBate("4014", this@SettingActivity)
                )
            )
        }

        fun update() {
            startActivity(
                Intent(
                    this@SettingActivity, WebviewActivity::class.java
                ).putExtra(
                    "url", WebUrlConfig.update_log("4014", this@SettingActivity)
                )
            )
        }

        fun self() {
            startActivity(
                Intent(
                    this@SettingActivity, SelfUserActivity::class.java
                )
            )
            // Finishing right after the start removes this screen from the back stack, so pressing
            // back on SelfUserActivity skips it; change() behaves the same way.
            finish()
        }

        fun down() {
            // The flag and both preference keys are written before startService, so they are
            // already stored when the service starts.
            BaseApplication.canRes = true
            SharedPreferencesUtils.setParam(this@SettingActivity, "h5_url", "https://file.sample.example/resource/24502.7z")
            SharedPreferencesUtils.setParam(this@SettingActivity, "h5v", "24502")
            startService(Intent(this@SettingActivity, LocalWebHandleService::class.java))
        }

        fun change() {
            startActivity(
                Intent(
                    this@SettingActivity, SelfUserActivity::class.java
                )
            )
            finish()
        }

        fun showNet() {
            viewmodel.setButton(this@SettingActivity, statemodel)
        }

        fun showUI() {
            startActivity(Intent(this@SettingActivity, AllUiActivity::class.java))
        }
    }

    override fun createObserver() {
        viewmodel.other.observe(this) {
            // Shows the fragment only on true, then writes false back, so a later redelivery of
            // the latest value, as LiveData does for a new observer, cannot show a second
            // fragment.
            if (it) {
                loginPop = LoginFragment.newInstance(false, 0)
                loginPop!!.show(supportFragmentManager, "setting")
                loginPop!!.setOnLoginClickListener(this)
                viewmodel.other.value = false
            }
        }
        viewmodel.login.observe(this) {
            // Dismissed before parseState, so the dialog closes for both success and error states.
            loading.dismiss()
            parseState(it, {

                // On code 0 the user is written to the database and the cache, a toast names the
                // mobile number when there is one, the fragment closes if visible, and the VIP
                // host flag is recomputed.
                if (it.code == 0) {
                    statemodel.relasePOW(
                        this@SettingActivity, it.data.is_bind_wx, it.data.mobile, it.data.account
                    )
                    val database = JQDatabase.getInstance(this)!!

                    JQDBUtils.iouSql(database, it.data)
                    CacheUtil.setUser(it.data);

                    if (it.data.mobile != "") {
                        ToastUtils.show("已登录账号：" + it.data.mobile)
                    } else {
                        ToastUtils.show("登录成功")
                    }
                    if (loginPop != null && loginPop!!.isVisible) {
                        loginPop!!.dismiss()
                    }
                    try {
                        // True only when statemodel.is_vip_host holds and the user is either a VIP
                        // or a club VIP; if evaluating this throws, no value is written.
                        if (statemodel.is_vip_host && (it.data.is_vip || it.data.is_club_vip)) {
                            CacheUtil.setVIPHost(true)
                        } else {
                            CacheUtil.setVIPHost(false)
                        }
                    } catch (e: Exception) {

                    }
                }
            })
        }

        viewmodel.sendcode.observe(this) {
            parseState(it, {
                loading.dismiss()
                if (it.code == 0) {
                    ToastUtils.show("验证码发送成功")
                } else {
                    ToastUtils.show(it.message)
                }
            })
        }

        viewmodel.registeruser.observe(this) { resultState ->
            parseState(resultState, { it ->
                loading.dismiss()
                // The message is shown and the fragment dismissed before the code is checked, so
                // the fragment closes on a failed registration as well.
                ToastUtils.show(it.message)
                if (loginPop != null && loginPop!!.isVisible) {
                    loginPop!!.dismiss()
                }
                if (it.code == 0) {
                    statemodel.relasePOW(
                        this@SettingActivity, it.data.is_bind_wx, it.data.mobile, it.data.account
                    )
                    val database = JQDatabase.getInstance(this)!!
                    JQDBUtils.iouSql(database, it.data)

                    CacheUtil.setUser(it.data);
                    // Registration records login type "2", while the WeChat path records "1".
                    CacheUtil.setLoginType(this, "2")
                }
            })
        }

        viewmodel.loginwx.observe(this) { resultState ->
            parseState(resultState, {
                loading.dismiss()
                if (it.code == 0) {

                    // The database write happens on the observer's thread; the cache update,
                    // lookup and auth-page close below run on a new thread after it.
                    JQDBUtils.iouSql(JQDatabase.getInstance(this)!!, it.data)

                    Thread {
                        CacheUtil.setUser(it.data);

                        val dao = JQDatabase.getInstance(this)!!.userListDao()!!
                        // Login type "1" is recorded and the one-key page closed only when the dao
                        // finds a selected user; otherwise the thread ends after caching the user.
                        if (dao.getUserBySelect() == null) {
                            return@Thread
                        }
                        CacheUtil.setLoginType(this, "1");
                        OneKeyLoginManager.getInstance().finishAuthActivity();
                    }.start()
                    try {
                        if (statemodel.is_vip_host && (it.data.is_vip || it.data.is_club_vip)) {
                            CacheUtil.setVIPHost(true)
                        } else {
                            CacheUtil.setVIPHost(false)
                        }
                    } catch (e: Exception) {

                    }
                }
            })
        }
        viewmodel.self.observe(this) {
            parseState(it, {
                if (it.code == 0) {
                    // tvDown stays hidden in every branch. tvSelf appears only when is_self is 1
                    // and the code is 0.
                    if (it.data.is_self == 1) {
                        mDatabind.tvSelf.visibility = View.VISIBLE
                        mDatabind.tvDown.visibility = View.GONE
                    } else {
                        mDatabind.tvSelf.visibility = View.GONE
                        mDatabind.tvDown.visibility = View.GONE
                    }
                } else {
                    mDatabind.tvSelf.visibility = View.GONE
                    mDatabind.tvDown.visibility = View.GONE
                }
            })
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both codes must be 10; any other result from the account screen leaves this screen open.
        if (requestCode == 10 && resultCode == 10) {
            finish()
        }
    }

    fun unLogin() {
        // The auth theme receives viewmodel.other, the same LiveData whose true value shows
        // LoginFragment, and this activity is passed as both listeners, so the results come back
        // to getOpenLoginAuthStatus and getOneKeyLoginStatus.
        OneKeyLoginManager.getInstance().setAuthThemeConfig(AuthUtils().getMainConfig(applicationContext, viewmodel.other), null)
        OneKeyLoginManager.getInstance().openLoginAuth(true, this, this)
    }

    override fun getOpenLoginAuthStatus(code: Int, result: String?) {
        // Any status other than 1000 falls back to the code sign-in screen with type "login";
        // status 1000 leaves the auth page showing.
        if (code != 1000) {
            val intent = Intent(this, CodeActivity::class.java)
            intent.putExtra("type", "login")
            startActivity(intent)
        }
    }

    override fun getOneKeyLoginStatus(code: Int, result: String?) {
        if (code == 1000) {
            loading.show()

            statemodel.click("190008_登录-一键登录的登录按钮", 0)
            // The result is read as a JSON map and its "token" entry goes through a string
            // template, so a missing token is sent as the text "null".
            val json = Gson().fromJson(result, MutableMap::class.java)
            viewmodel.oneKeyLogin("${json.get("token")}")
        }
    }

    override fun getCode(v: View, phone: String) {
        viewmodel.sendcode(phone)
    }

    override fun bound(v: View, phone: String, code: String) {
        // Same request as type 0 in loginType, but without the click report.
        loading.show()

        viewmodel.registeruser(phone, code)
    }

    override fun loginType(v: View, type: Int, phone: String, code: String) {
        loading.show()
        // Type 0 registers with phone and code, 1 starts nothing, and 2 logs in by account number.
        // Type 3 picks by format: a string that passes Utils.isMobile goes to the phone-password
        // login, and anything else goes to the account-number login.
        when (type) {
            0 -> {
                statemodel.click("190004_登录-手机号验证码登录按钮的点击", 0)

                viewmodel.registeruser(phone, code)
            }

            1 -> {}

            2 -> {
                statemodel.click("190006_登录-韭圈号登录按钮的点击", 0)

                viewmodel.registerWithNumberUser(phone, code)
            }

            3 -> {
                if (Utils.isMobile(phone)) {
                    statemodel.click("190005_登录-手机号密码登录按钮的点击", 0)

                    viewmodel.registerWithPhoneUser(phone, code)
                } else {
                    statemodel.click("190006_登录-韭圈号登录按钮的点击", 0)

                    viewmodel.registerWithNumberUser(phone, code)
                }
            }
        }
    }

    override fun wxLogin(v: View) {
        // A successful authorization passes its code to registerwx, whose result the loginwx
        // observer handles; a failure is only printed, and since no loading dialog was shown,
        // nothing needs to be dismissed.
        WechatLoginUtils.getInstance().login(object : WechatLoginUtils.ResultCallback {
            override fun onSuccess(code: String) {
                viewmodel.registerwx(code)
            }

            override fun onFailed(errorCode: Int) {
                println("登录失败：" + errorCode)
            }
        })
    }
}
