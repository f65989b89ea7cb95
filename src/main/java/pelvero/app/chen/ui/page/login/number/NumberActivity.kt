/*
 * An account-and-password login screen that also offers WeChat login, phone-code login and
 * password recovery. The layout is bound to the view model, and button taps go through ProxyClick,
 * whose handlers validate input and call view model requests. createObserver handles the results:
 * the saved-user list either pre-fills the account field or feeds a picker popup, and a successful
 * login is stored in the local database and cache before the screen moves on. The intent extras
 * "from", "state" and "id" decide several branches, such as leaving for MainActivity and clearing
 * web storage.
 */
package pelvero.app.chen.ui.page.login.number

import android.content.Intent
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.Gravity
import android.view.View
import android.webkit.WebStorage
import androidx.activity.viewModels
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.ToastUtils
import java.util.Timer
import java.util.TimerTask
import pelvero.app.chen.R
import pelvero.app.chen.base.BaseActivity
import pelvero.app.chen.dao.JQDBUtils
import pelvero.app.chen.dao.JQDatabase
import pelvero.app.chen.databinding.ActivityNumberBinding
import pelvero.app.chen.impl.addTextChangedListenerDsl
import pelvero.app.chen.network.WebUrlConfig
import pelvero.app.chen.pop.PopUser
import pelvero.app.chen.ui.page.login.code.CodeActivity
import pelvero.app.chen.ui.page.login.forget.ForgetActivity
import pelvero.app.chen.ui.page.login.forgetnophone.ForgetNoPhoneActivity
import pelvero.app.chen.ui.page.main.MainActivity
import pelvero.app.chen.ui.page.web.WebviewActivity
import pelvero.app.chen.utils.CacheUtil
import pelvero.app.chen.utils.KeyBoardUtils
import pelvero.app.chen.utils.WechatLoginUtils
import me.hgj.jetpackmvvm.ext.parseState

//账号登录
class NumberActivity : BaseActivity<NumberViewModel, ActivityNumberBinding>() ,
    PopUser.onitemClickListener {

    /**
     * Single shared view model: the layout binding, every click handler and every observer read
     * and write its LiveData.
     */
    val viewmodel: NumberViewModel by viewModels()
    /**
     * Created only when a user-list delivery arrives while uidFrom is "pop"; user() dismisses it
     * with !!, so a popup must exist whenever select_user is false.
     */
    var userpop: PopUser? = null

    //用点击事件的代理类
    inner class ProxyClick {

        /**
         * Unless opened with from == "switch", clears the cached user, posts a logged-out state
         * and opens MainActivity before finishing; from the switch screen it only finishes.
         */
        fun back() {
            if (intent.getStringExtra("from") != "switch") {
                CacheUtil.setUser(null)
                CacheUtil.setIsLogin(true)
                CacheUtil.setSee(true)
                statemodel.login.postValue(false)
                startActivity(Intent(this@NumberActivity, MainActivity::class.java))
            }
            finish()
        }

        fun check() {
            // Flips the agreement box; logWX reads the box directly, while login() reads
            // viewmodel.check instead.
            mDatabind.cbAgreement.setChecked(!mDatabind.cbAgreement.isChecked())
        }

        /**
         * select_user true means the picker is closed. Opening sets uidFrom to "pop" so the
         * reloaded list is shown as a popup in createObserver rather than pre-filling the account;
         * closing dismisses it and restores the down arrow.
         */
        fun user() {
            if (viewmodel.select_user.value!!) {
                viewmodel.uidFrom = "pop"
                mDatabind.ivUser.setImageResource(R.mipmap.up)
                var instance = JQDatabase.getInstance(this@NumberActivity)!!
                viewmodel.getUserList(instance)
                viewmodel.select_user.value = false
            } else {
                userpop!!.dismiss()
                mDatabind.ivUser.setImageResource(R.mipmap.down)
                viewmodel.select_user.value = true
            }
        }

        fun clear_num() {
            viewmodel.uid.value = ""
        }

        fun clear_pwd() {
            viewmodel.pwd.value = ""
        }

        fun eye() {
            // Compares against the shared singleton instances, so any other state, including the
            // password mask, switches to plain text.
            if (mDatabind.etPwd.getTransformationMethod() == HideReturnsTransformationMethod.getInstance()) {
                mDatabind.etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance())
            } else {
                mDatabind.etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance())
            }
            // The icon is driven by eye_state, not by the transformation; initView sets it true,
            // so the first tap shows eye_33 and stores false.
            if (viewmodel.eye_state.value!!) {
                mDatabind.ivEye.setImageResource(R.mipmap.eye_33)
                viewmodel.eye_state.value = false

            } else {
                mDatabind.ivEye.setImageResource(R.mipmap.eye_close_33)
                viewmodel.eye_state.value = true
            }
        }

        /**
         * Checks run in order account, password, agreement; the first failure shows a toast and
         * returns before the loading dialog appears. The !! reads need uid, pwd and check to
         * already hold values.
         */
        fun login() {
            //登录
            if (viewmodel.uid.value!!.length == 0) {
                ToastUtils.show("请输入韭圈号")
                return
            }
            if (viewmodel.pwd.value!!.length == 0) {
                ToastUtils.show("请输入密码")
                return
            }
            if (!viewmodel.check.value!!) {
                ToastUtils.show("请阅读并勾选协议")
                return
            }
            // Reached only after validation passes; the result comes back through the registeruser
            // observer, which dismisses the loading dialog.
            statemodel.click("190006_登录-圈号登录按钮的点击", 0)
            loading.show()
            viewmodel.registeruser()
        }


        /**
         * Gated on the agreement box; on success the returned code goes to registerwx and the
         * loginwx observer handles the outcome, while a failure only prints the error code.
         */
        fun logWX() {
            if (!mDatabind.cbAgreement.isChecked()) {
                ToastUtils.show("请阅读并勾选用户协议")
                return
            }
            WechatLoginUtils.getInstance().login(object : WechatLoginUtils.ResultCallback {
                override fun onSuccess(code: String?) {
                    loading.show()
                    viewmodel.registerwx(code!!)

                }

                override fun onFailed(errorCode: Int) {
                    System.out.println("登录失败：$errorCode")
                }
            })
        }

        fun phone() {
            statemodel.click("190000_登录", 0)
            // Passes this screen's "from" extra on, so the code-login screen takes the same exit
            // path, then finishes this one.
            var intent = Intent(this@NumberActivity, CodeActivity::class.java)
            intent.putExtra("from", this@NumberActivity.intent.getStringExtra("from"))
            startActivity(intent)
            finish()
        }

        fun forget() {
            //忘记密码
            statemodel.click("190002_登录-点击了忘记密码", 0)
            // With an account typed, asks the view model to look up its phone and lets the forget
            // observer pick the page; with an empty field, opens ForgetActivity directly.
            if (viewmodel.uid.value!!.length > 0) {
                viewmodel.forgetPwdGetPhone(viewmodel.uid.value)
            } else {
                startActivity(Intent(this@NumberActivity, ForgetActivity::class.java))
            }
        }

        fun userAgreement() {
            val intent = Intent(this@NumberActivity, WebviewActivity::class.java)
            intent.putExtra("title", "用户服务协议")
            intent.putExtra("url", WebUrlConfig.agreement("1001200000",this@NumberActivity))
            startActivity(intent)
        }

        fun privacy() {
            //隐私政策
            val intent = Intent(this@NumberActivity, WebviewActivity::class.java)
            // Unlike userAgreement, no "title" extra is sent.
            intent.putExtra("url", WebUrlConfig.userPrivacy("1001200000",this@NumberActivity))

            startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        //沉淀式状态栏
        ImmersionBar.with(this)
            .navigationBarColor(R.color.white)
            .autoDarkModeEnable(true)
            .init()
        //数据绑定
        mDatabind.setData(viewmodel)

        //界面事件回调
        mDatabind.click = ProxyClick()

        // Starting flags: the first user() tap opens the picker, and uidFrom "start" makes the
        // first list delivery pre-fill the account instead of showing a popup.
        viewmodel.eye_state.value = true
        viewmodel.select_user.value = true
        viewmodel.uidFrom = "start"

        // The database instance is assumed non-null; the list comes back through jqdatalist.
        var instance = JQDatabase.getInstance(this)!!
        //读取已登录过的用户列表，点击downpop就显示所有
        viewmodel.getUserList(instance)

        //监听手机号输入框
        mDatabind.etPhone.addTextChangedListenerDsl {
            // The clear button flag follows whether the field has text after each change.
            onTextChanged { text, _, _, _ ->
                viewmodel.clear.value = text.toString().isNotEmpty()
            }
            // Login is enabled only when both fields are non-empty; each listener checks its own
            // text plus the other field's LiveData.
            afterTextChanged { editable ->
                viewmodel.canLogin.value =
                    editable.toString().isNotEmpty() && viewmodel.pwd.value!!.isNotEmpty()
            }
        }

        //监听密码输入框
        mDatabind.etPwd.addTextChangedListenerDsl {
            onTextChanged { text, _, _, _ ->
                viewmodel.clear_pwd.value = text.toString().isNotEmpty()
            }
            afterTextChanged { editable ->
                viewmodel.canLogin.value =
                    editable.toString().isNotEmpty() && viewmodel.uid.value!!.isNotEmpty()
            }
        }

        // "change" pre-fills the account from the "id" extra, and the cast throws if that extra is
        // absent; "add" takes effect only in the logout observer.
        when (intent.getStringExtra("state")) {
            "change" -> {
                viewmodel.uid.value = intent.getStringExtra("id") as String
            }

            "add" -> {

            }

        }
    }

    override fun onResume() {
        super.onResume()
        statemodel.page("1001200000_登录-韭圈号登录页面")
        // Start stamp for onPause: resuming at 10,000 ms and pausing at 13,500 ms reports 3,500
        // ms.
        viewmodel.time = System.currentTimeMillis()
    }

    override fun onPause() {
        super.onPause()
        statemodel.pageTime("1001200000_登录页面", System.currentTimeMillis() - viewmodel.time)
    }

    override fun onDestroy() {
        super.onDestroy()
        KeyBoardUtils.closeKeybord(mDatabind.etPwd, this)
    }

    override fun createObserver() {
        // Each delivery replaces listUser. In "pop" mode a new popup is built each time; otherwise
        // a "change" entry sets hasPhone from the matching uid, and any other state pre-fills the
        // first saved user.
        viewmodel.jqdatalist.observe(this) {
            viewmodel.listUser = it
            if (viewmodel.uidFrom == "pop") {
                userpop = PopUser(this@NumberActivity, viewmodel.listUser)
                userpop!!.setPopupGravity(Gravity.BOTTOM)
                userpop!!.showPopupWindow(mDatabind.v)
                userpop!!.setOnItemClickListener(this)
            } else {
                if (intent.getStringExtra("state") == "change") {
                    for (j in it) {
                        // If several saved entries share the uid, the last match decides hasPhone.
                        if (j.uid == viewmodel.uid.value) {
                            viewmodel.hasPhone = j.mobile.isNotEmpty()
                        }
                    }

                } else {
                    if (viewmodel.listUser.size > 0) {
                        viewmodel.uid.value = viewmodel.listUser[0].uid
                    }
                }
            }

        }

        //观察登录结果
        viewmodel.registeruser.observe(this) { resultState ->

            parseState(resultState, {
                // The message is shown whatever the code.
                loading.dismiss()
                ToastUtils.show(it.message)
                //登录成功
                if (it.code == 0) {
                    //从切换账号页面过来的需要清除网页数据
                    try {
                        // Web data is cleared only for account switching, and exceptions are
                        // swallowed so login continues.
                        if (this@NumberActivity.intent.getStringExtra("from") == "switch") {
                            WebStorage.getInstance()
                                .deleteAllData()
                        }
                    } catch (e: Exception) {

                    }

                    // Order after success: pass the bind and contact fields to statemodel, write
                    // the user to the database, cache it, then broadcast the logged-in state.
                    statemodel.relasePOW(this,it.data.is_bind_wx, mobile = it.data.mobile, account = it.data.account)
                    val instance = JQDatabase.getInstance(this)!!
                    JQDBUtils.iouSql(instance, it.data)
                    //缓存用户
                    CacheUtil.setUser(it.data)
                    statemodel.login.postValue(true)

                    //不是从登录态进入时跳转主界面
                    if (this@NumberActivity.intent.getStringExtra("state") != "login") {

                        // Account login stores type "2" (WeChat login stores "1"), though both
                        // paths send "type" = "wx" to MainActivity.
                        CacheUtil.setLoginType(this, "2")
                        val intent = Intent(this, MainActivity::class.java)
                        intent.putExtra("type", "wx")
                        startActivity(intent)
                    }
                    finish()
                } else if (it.code == -3) {
                    // Code -3 waits 2000 ms; the task cancels its timer and opens
                    // ForgetNoPhoneActivity only if this activity was not destroyed in the
                    // meantime.
                    val timer = Timer()
                    timer.schedule(object : TimerTask() {
                        override fun run() {
                            timer.cancel()
                            if (!isDestroyed) {
                                startActivity(Intent(this@NumberActivity, ForgetNoPhoneActivity::class.java))
                            }
                        }

                    }, 2000)

                }
            }
            )
        }


        // A successful logout re-runs login only for state "add": an empty wxornumber means an
        // account login, otherwise a WeChat login with the stored code. A failed logout dismisses
        // loading and shows the message.
        viewmodel.logout.observe(this) {
            parseState(it,
                { result ->
                    if (result.code == 0) {
                        val state = this@NumberActivity.intent.getStringExtra("state")
                        if (state.equals("add")) {
                            if (viewmodel.wxornumber.isEmpty()) {
                                viewmodel.registeruser()
                            } else {
                                viewmodel.registerwx(viewmodel.wxornumber)
                            }
                        }

                    } else {
                        loading.dismiss()
                        ToastUtils.show(result.message)
                    }

                })
        }

        // Same success path as account login, but without the statemodel call, with type "1", and
        // with a toast only on non-zero codes; -3 opens the no-phone page at once, with no delay.
        viewmodel.loginwx.observe(this) { resultState ->
            parseState(resultState,  {
                loading.dismiss()
                //登录成功
                if (it.code == 0) {

                    //从切换账号页面过来的需要清除网页数据
                    try {
                        if (this@NumberActivity.intent.getStringExtra("from") == "switch") {
                            WebStorage.getInstance()
                                .deleteAllData()
                        }
                    } catch (e: Exception) {

                    }
                    val instance = JQDatabase.getInstance(this)!!
                    JQDBUtils.iouSql(instance, it.data)

                    //缓存用户
                    CacheUtil.setUser(it.data)
                    statemodel.login.postValue(true)

                    CacheUtil.setLoginType(this, "1")
                    //不是从登录态进入时跳转主界面
                    if (this@NumberActivity.intent.getStringExtra("state") != "login") {
                        val intent = Intent(this, MainActivity::class.java)
                        intent.putExtra("type", "wx")
                        startActivity(intent)
                    }
                    finish()
                } else if (it.code == -3) {
                    ToastUtils.show(it.message)
                    val intent = Intent(this, ForgetNoPhoneActivity::class.java)
                    startActivity(intent)
                } else {
                    ToastUtils.show(it.message)
                }
            })
        }

        // Code 0 with a non-null mobile opens ForgetActivity and a null mobile opens
        // ForgetNoPhoneActivity; any other code falls back to ForgetActivity.
        viewmodel.forget.observe(this) { resultState ->
            parseState(resultState,  {
                if (it.code==0){
                    if (it.data.user.mobile!=null){
                        startActivity(Intent(this, ForgetActivity::class.java))
                    }else{
                        startActivity(Intent(this, ForgetNoPhoneActivity::class.java))
                    }
                }else{
                    startActivity(Intent(this, ForgetActivity::class.java))
                }
            })
        }


    }

    /**
     * Fills the account field from the picked entry and passes its position to updateUserList.
     */
    override fun popitem(v: View?, position: Int) {
        viewmodel.uid.value = viewmodel.listUser[position].uid
        val instance = JQDatabase.getInstance(this)!!
        viewmodel.updateUserList(instance, position)
    }

    /**
     * Resets the arrow and select_user so the next user() tap opens the picker again.
     */
    override fun popdismiss() {
        mDatabind.ivUser.setImageResource(R.mipmap.down)
        viewmodel.select_user.value = true
    }
}
