/*
 * Runs the phone-number and SMS-code login screen, which also offers WeChat login and links to the
 * other login pages. initView binds the view model and a ProxyClick instance to the layout, and
 * the text watchers keep the code and login buttons enabled or not as the user types. ProxyClick
 * validates input and calls sendcode or registeruser on the view model, and the observers in
 * createObserver react to the results: a sent code starts the VerifyCodeTimer, whose ticks reach
 * MyHandler on the main looper, and a successful login caches the user, stores it in the local
 * database and opens MainActivity. The "from" intent extra decides whether backing out signs the
 * user out into MainActivity or just closes the page.
 */
package pelvero.app.chen.ui.page.login.code

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.KeyEvent
import android.view.View
import android.webkit.WebStorage
import androidx.activity.viewModels
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.ToastUtils
import java.lang.ref.WeakReference
import pelvero.app.chen.R
import pelvero.app.chen.base.BaseActivity
import pelvero.app.chen.dao.JQDBUtils
import pelvero.app.chen.dao.JQDatabase
import pelvero.app.chen.dao.UserListDao
import pelvero.app.chen.impl.addTextChangedListenerDsl
import pelvero.app.chen.databinding.ActivityCodeBinding
import pelvero.app.chen.network.WebUrlConfig
import pelvero.app.chen.ui.page.login.account.AccountActivity
import pelvero.app.chen.ui.page.login.forget.ForgetActivity
import pelvero.app.chen.ui.page.login.number.NumberActivity
import pelvero.app.chen.ui.page.main.MainActivity
import pelvero.app.chen.ui.page.web.WebviewActivity
import pelvero.app.chen.utils.CacheUtil
import pelvero.app.chen.utils.KeyBoardUtils
import pelvero.app.chen.utils.WechatLoginUtils
import pelvero.app.chen.weights.VerifyCodeTimer
import pelvero.app.push.value.PushUtils
import me.hgj.jetpackmvvm.ext.parseState

class CodeActivity : BaseActivity<CodeViewModel, ActivityCodeBinding>() {

    /**
     * Bound to the main looper so the timer's messages update views and LiveData on the UI thread.
     */
    private val handler = MyHandler(this, Looper.getMainLooper())

    /**
     * Assigned in initView and cancelled in onDestroy.
     */
    lateinit var vct: VerifyCodeTimer

    val viewmodel: CodeViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {

        ImmersionBar.with(this)
            .navigationBarColor(R.color.white)
            .autoDarkModeEnable(true)//自动状态栏字体和导航栏图标变色
            .init()

        mDatabind.setData(viewmodel)
        mDatabind.setClick(ProxyClick())


        //获取推送id
        if (PushUtils.getDeviceId() != null) {
            CacheUtil.cId = (PushUtils.getDeviceId())
        }


        viewmodel.clear.value = false

        viewmodel.canCode.value = true

        viewmodel.canLogin.value = false

        viewmodel.getCode.value = "获取验证码"

        // On the first visit from the "login" entry, the back arrow is hidden and tvLook is shown,
        // so the user can only continue or browse without logging in. The flag is then cleared,
        // and every later visit hides tvLook.
        if (CacheUtil.isFirst) {
            mDatabind.ivBack.visibility = if (intent.getStringExtra("from") == "login") View.INVISIBLE else View.VISIBLE
            mDatabind.tvLook.visibility = if (intent.getStringExtra("from") == "login") View.VISIBLE else View.INVISIBLE
            CacheUtil.isFirst = false

        } else {
            mDatabind.ivBack.visibility = if (intent.getStringExtra("from") == "login") View.INVISIBLE else View.VISIBLE
            mDatabind.tvLook.visibility = View.INVISIBLE
        }


        viewmodel.phone.value = intent.getStringExtra("phone") ?: ""

        //生成VerifyCodeTimer对象
        vct = VerifyCodeTimer(60000, 1000, handler)

        // Login needs both fields filled, and the code button is enabled only when the trimmed
        // phone is exactly 11 characters. For example, "13800000000" turns it red and enabled, and
        // "1380000000" greys it out.
        mDatabind.etPhone.addTextChangedListenerDsl {
            onTextChanged { s, _, _, _ ->
                viewmodel.clear.value = s.toString().isNotEmpty()
            }
            afterTextChanged {
                viewmodel.canLogin.value = it.toString().isNotEmpty() && viewmodel.code.value!!.isNotEmpty()
                if (it.toString().trim().length == 11) {
                    viewmodel.canCode.value = true
                    mDatabind.tvCode.setTextColor(resources.getColor(R.color.login_red))
                } else {
                    viewmodel.canCode.value = false
                    mDatabind.tvCode.setTextColor(resources.getColor(R.color.gray_99))
                }
            }
        }

        // Mirrors the phone watcher: login is enabled only when this field and the phone are both
        // non-empty.
        mDatabind.etCode.addTextChangedListenerDsl {
            onTextChanged { s, _, _, _ ->
                viewmodel.clearCode.value = s.toString().isNotEmpty()
            }
            afterTextChanged {
                viewmodel.canLogin.value = it.toString().isNotEmpty() && viewmodel.phone.value!!.isNotEmpty()

            }
        }
    }

    override fun onResume() {
        super.onResume()
        statemodel.page("1001000000_登录-手机号验证码登录页面")

        // Marks when the page became visible, so onPause can report the time spent here.
        viewmodel.time = System.currentTimeMillis()

    }

    override fun onPause() {
        super.onPause()
        statemodel.pageTime("1001000000_登录-手机号验证码登录页面", System.currentTimeMillis() - viewmodel.time)

    }


    override fun createObserver() {

        // The countdown starts only when the server returns code 0, so a rejected request leaves
        // the button usable. Otherwise the server message is shown.
        viewmodel.sendcode.observe(this) { resultState ->
            parseState(resultState, {
                if (it.code == 0) {
                    ToastUtils.show("验证码发送成功")
                    vct.start()
                } else {
                    ToastUtils.show(it.message)
                }
            })
        }


        viewmodel.registeruser.observe(this) { resultState ->
            parseState(resultState, {
                // Closes the loading dialog opened in ProxyClick.login, for success and failure
                // alike.
                loading.dismiss()
                ToastUtils.show(it.message)

                if (it.code == 0) {
                    try {
                        // When the user is switching accounts, all WebView storage is wiped so
                        // pages do not keep the previous account's data. Any exception from this
                        // is ignored, so login still goes ahead.
                        if (intent.getStringExtra("from") == "switch") {
                            WebStorage.getInstance().deleteAllData()
                        }
                    } catch (e: java.lang.Exception) {

                    }

                    //POW无痕验证
                    statemodel.relasePOW(this, it.data.is_bind_wx, it.data.mobile, it.data.account)

                    val instance = JQDatabase.getInstance(this)!!
                    // This database write runs on the main thread, unlike the WeChat path below,
                    // which uses a worker thread.
                    JQDBUtils.iouSql(instance, it.data)

                    CacheUtil.setUser(it.data)
                    // An empty login type marks a phone login, while the WeChat path stores "1".
                    CacheUtil.setLoginType(this, "")

                    KeyBoardUtils.closeKeybord(mDatabind.etCode, this)
                    statemodel.login.postValue(true)
                    // MainActivity is started before this page finishes, so the login page leaves
                    // the back stack.
                    startActivity(Intent(this, MainActivity::class.java))
                    finish()
                }

            })
        }

        viewmodel.loginwx.observe(this) { resultState ->
            parseState(resultState, {

                if (it.code == 0) {
                    try {
                        if (intent.getStringExtra("from") == "switch") {
                            WebStorage.getInstance().deleteAllData()
                        }
                    } catch (e: java.lang.Exception) {

                    }

                    // The user is cached here, before MainActivity starts below; the database
                    // write runs on this thread and may finish later.
                    CacheUtil.setUser(it.data)
                    Thread {
                        val instance = JQDatabase.getInstance(this@CodeActivity)!!
                        JQDBUtils.iouSql(instance, it.data)

                        val instance1 = JQDatabase.getInstance(this)!!
                        val dao: UserListDao = instance1.userListDao()!!
                        dao.getUserBySelect()
                    }.start()

                    //本地保存微信登录数据
                    CacheUtil.setLoginType(this, "1")

                    KeyBoardUtils.closeKeybord(mDatabind.etCode, this)
                    statemodel.login.postValue(true)

                    val intent = Intent(this, MainActivity::class.java)
                    // The "type" extra of "wx" tells MainActivity that the login came through
                    // WeChat.
                    intent.putExtra("type", "wx")
                    startActivity(intent)

                    // Also closes the one-key login auth screen, in case this flow was opened from
                    // it.
                    OneKeyLoginManager.getInstance().finishAuthActivity()

                    finish()
                }

            })
        }
    }


    inner class MyHandler(context: CodeActivity, looper: Looper) : Handler(looper) {
        private val myWeakPeference: WeakReference<CodeActivity?> = WeakReference(context)

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Message IN_RUNNING shows the text in msg.obj and keeps the button disabled. END_RUNNING
            // shows its text and re-enables it.
            if (msg.what == VerifyCodeTimer.IN_RUNNING) {
                viewmodel.getCode.setValue(msg.obj.toString())
                viewmodel.canCode.value = false
                mDatabind.tvCode.setTextColor(resources.getColor(R.color.gray_99))
            } else if (msg.what == VerifyCodeTimer.END_RUNNING) {
                viewmodel.getCode.setValue(msg.obj.toString())
                viewmodel.canCode.value = true
                mDatabind.tvCode.setTextColor(resources.getColor(R.color.login_red))
            }
        }
    }


    /**
     * The click targets bound to the layout through setClick.
     */
    inner class ProxyClick {
        fun back() {
            // Unless the user came here to switch accounts, leaving signs them out into guest
            // mode: the cached user is cleared, the login and see flags are set and login false is
            // posted before MainActivity opens. When switching, the page just closes and the
            // current session stays.
            if (intent.getStringExtra("from") != "switch") {
                CacheUtil.setUser(null)
                CacheUtil.setIsLogin(true)
                CacheUtil.setSee(true)
                statemodel.login.postValue(false)

                KeyBoardUtils.closeKeybord(mDatabind.etCode, this@CodeActivity)
                startActivity(Intent(this@CodeActivity, MainActivity::class.java))

            }
            finish()

        }

        fun look() {
            // Enters guest mode with the same state changes as back(), but always does so,
            // whatever the "from" extra is.
            CacheUtil.setUser(null)
            CacheUtil.setIsLogin(true)
            CacheUtil.setSee(true)
            statemodel.login.postValue(false)
            KeyBoardUtils.closeKeybord(mDatabind.etCode, this@CodeActivity)
            finish()
            startActivity(Intent(this@CodeActivity, MainActivity::class.java))
        }

        fun check() {
            mDatabind.cbAgreement.isChecked = !mDatabind.cbAgreement.isChecked

        }

        fun login() {
            //所有判断
            val phoneN = viewmodel.phone.value!!
            // Checks are made in order: phone format, then code, then agreement, and only the
            // first failure is shown. A phone such as "23800000000" has 11 digits but fails
            // because it does not start with "1".
            if (phoneN.isEmpty() || phoneN.length != 11 || !phoneN.startsWith("1")) {
                ToastUtils.show("请输入正确的手机号")
            } else if (viewmodel.code.value!!.isEmpty()) {
                ToastUtils.show("请输入验证码")
            } else if (!viewmodel.check.value!!) {
                ToastUtils.show("请阅读并勾选用户协议")
            } else {
                // 所有判断通过  业务请求
                statemodel.click("190004_登录-手机号验证码登录按钮的点击", 0)
                loading.show()
                viewmodel.registeruser()

            }
        }

        fun code() {
            //所有判断
            val phone = viewmodel.phone.value!!
            // Uses the same phone and agreement checks as login(), but does not need a code.
            if (phone.isEmpty() || phone.length != 11 || !phone.startsWith("1")) {
                ToastUtils.show("请输入正确的手机号")
            } else if (!viewmodel.check.value!!) {
                ToastUtils.show("请阅读并勾选用户协议")
            } else {
                viewmodel.sendcode()
            }
        }

        fun clear() {
            viewmodel.phone.value = ""
        }

        fun clearCode() {
            viewmodel.code.value = ""
        }

        fun old() {
            //老用户登录
            val accountIntent = Intent(this@CodeActivity, AccountActivity::class.java)
            // Passes the "from" extra on, so the account page handles back navigation the same
            // way. This page then finishes.
            accountIntent.putExtra("from", intent.getStringExtra("from"))
            startActivity(accountIntent)
            finish()
        }


        fun forget() {

            // Opens the reset page on top and does not finish, so the user can come back here.
            statemodel.click("190002_登录-点击了忘记密码", 0)

            val intent = Intent(this@CodeActivity, ForgetActivity::class.java)
            startActivity(intent)
        }

        fun logWX() {

            // WeChat login also needs the agreement box to be ticked first.
            if (!viewmodel.check.value!!) {
                ToastUtils.show("请阅读并勾选用户协议")
            } else {
                WechatLoginUtils.getInstance().login(object : WechatLoginUtils.ResultCallback {
                    // The authorization code from WeChat goes to registerwx, and the loginwx
                    // observer handles the result.
                    override fun onSuccess(code: String) {
                        // 获取到code之后，去请求服务器的接口
                        viewmodel.registerwx(code)
                    }

                    // A failure is only printed to standard output and nothing is shown to the
                    // user.
                    override fun onFailed(errorCode: Int) {
                        // 登录失败
                        println("登录失败：$errorCode")
                    }
                })
            }
        }

        fun jc() {

            statemodel.click("190003_登录-点击了韭圈号登录", 0)

            val numberIntent = Intent(this@CodeActivity, NumberActivity::class.java)
            numberIntent.putExtra("from", intent.getStringExtra("from"))
            startActivity(numberIntent)
            finish()

        }

        fun userAgreement() {
            val intent = Intent(this@CodeActivity, WebviewActivity::class.java)
            intent.putExtra("title", "用户服务协议")
            // "1001000000" is the same identifier that prefixes this page's analytics name.
            intent.putExtra("url", WebUrlConfig.agreement("1001000000", this@CodeActivity))
            startActivity(intent)
        }

        fun privacy() {
            val intent = Intent(this@CodeActivity, WebviewActivity::class.java)
            intent.putExtra("url", WebUrlConfig.userPrivacy("1001000000", this@CodeActivity))
            startActivity(intent)
        }

    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Handles the back key the same way as back() and consumes the key-down event, so the
        // default back handling never runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && event!!.action == KeyEvent.ACTION_DOWN) {
            if (intent.getStringExtra("from") != "switch") {
                CacheUtil.setUser(null)
                CacheUtil.setIsLogin(true)
                CacheUtil.setSee(true)
                statemodel.login.postValue(false)
                KeyBoardUtils.closeKeybord(mDatabind.etCode, this)
                startActivity(Intent(this, MainActivity::class.java))
            }
            finish()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so it no longer sends messages to the handler after the page is
        // gone.
        vct.cancel()
        //销毁弹窗
        if (loading != null && loading.isShowing) {
            loading.dismiss()
        }
    }


}
