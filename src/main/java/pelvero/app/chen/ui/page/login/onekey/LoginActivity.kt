/*
 * Runs the login screen around the OneKeyLoginManager SDK. initView requests phone info, and every
 * onResume applies a theme built by AuthUtils and opens the SDK auth page, with this activity as
 * the listener for each callback. A successful one-key callback passes its token to
 * loginViewModel. The login and loginwx LiveData results then save the user to the database and
 * CacheUtil, post true to statemodel.login and move on to MainActivity. The type LiveData, handed
 * to AuthUtils, picks WeChat login, NumberActivity or guest entry. If the auth page cannot open,
 * the flow falls back to CodeActivity.
 */
package pelvero.app.chen.ui.page.login.onekey

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.ToastUtils
import pelvero.app.chen.R
import pelvero.app.chen.base.BaseActivity
import pelvero.app.chen.dao.JQDBUtils
import pelvero.app.chen.dao.JQDatabase
import pelvero.app.chen.databinding.ActivityLoginBinding
import pelvero.app.chen.ui.page.login.code.CodeActivity
import pelvero.app.chen.ui.page.login.number.NumberActivity
import pelvero.app.chen.ui.page.main.MainActivity
import pelvero.app.chen.utils.CacheUtil
import pelvero.app.chen.utils.WechatLoginUtils
import pelvero.app.chen.weights.AuthUtils
import pelvero.app.push.value.PushUtils
import me.hgj.jetpackmvvm.ext.parseState

class LoginActivity : BaseActivity<LoginViewModel, ActivityLoginBinding>(), GetPhoneInfoListener,
    OpenLoginAuthListener, OneKeyLoginListener {
    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).navigationBarColor(R.color.white).autoDarkModeEnable(true).init()
        OneKeyLoginManager.getInstance().getPhoneInfo(this)
        // The device id is cached only when the push layer returns a non-null one, so a null never
        // overwrites the cached value.
        if (PushUtils.getDeviceId() != null) {
            CacheUtil.setCId(PushUtils.getDeviceId())
        }
        mDatabind.data = loginViewModel
    }

    override fun onResume() {
        super.onResume()
        statemodel.page("700001017_登录页面")
        // onPause subtracts this stamp to report visible time: resumed at 10000 ms and paused at
        // 13500 ms reports 3500.
        loginViewModel.time = System.currentTimeMillis()
        // The theme is rebuilt and the auth page reopened on every resume, so returning from
        // NumberActivity shows it again. A missing "from" extra is passed as an empty string.
        OneKeyLoginManager.getInstance().setAuthThemeConfig(
            AuthUtils.LoginAuth(
                applicationContext,
                this,
                loginViewModel.type,
                if (intent.getStringExtra("from") == null) "" else intent.getStringExtra("from")!!,
            ), null
        )
        // Passing this for both listeners sends the open result to getOpenLoginAuthStatus and the
        // login result to getOneKeyLoginStatus.
        OneKeyLoginManager.getInstance().openLoginAuth(false, this, this)

    }

    override fun onPause() {
        super.onPause()
        statemodel.pageTime("700001017_登录页面", System.currentTimeMillis() - loginViewModel.time)
    }

    override fun onDestroy() {
        super.onDestroy()
        // A dialog still showing when the activity is destroyed would leak its window.
        if (loading.isShowing) {
            loading.dismiss()
        }
    }

    val loginViewModel by viewModels<LoginViewModel>()
    override fun createObserver() {
        // "wx" starts WeChat authorization, "phone" opens NumberActivity, and any other value,
        // even an empty one, enters the main screen with no user.
        loginViewModel.type.observe(this) {
            if (it == "wx") {
                WechatLoginUtils.getInstance().login(object : WechatLoginUtils.ResultCallback {
                    override fun onFailed(errCode: Int) {
                        println("登录失败：$errCode")

                    }

                    override fun onSuccess(code: String?) {
                        // Only the loginwx success handler or onDestroy dismisses this dialog.
                        loading.show()
                        loginViewModel.registerwx(code!!)
                    }

                })
            } else if (it == "phone") {
                statemodel.click("190003_登录-点击了韭圈号登录", 0)
                startActivity(Intent(this, NumberActivity::class.java))
            } else {
                // Guest entry clears the stored user but still sets the login flag and posts false
                // to statemodel.login.
                CacheUtil.setUser(null)
                CacheUtil.setIsLogin(true)
                CacheUtil.setSee(true)
                statemodel.login.postValue(false)
                OneKeyLoginManager.getInstance().finishAuthActivity()
                startActivity(Intent(this, MainActivity::class.java))
                finish()
            }
        }
        loginViewModel.loginwx.observe(this) {
            parseState(it, {
                loading.dismiss()
                // Only code 0 saves the user. Other codes just close the dialog and leave the auth
                // page open.
                if (it.code == 0) {
                    JQDBUtils.iouSql(JQDatabase.getInstance(this@LoginActivity)!!, it.data)
                    CacheUtil.setUser(it.data)
                    statemodel.login.postValue(true)
                    OneKeyLoginManager.getInstance().finishAuthActivity()
                    // "1" is stored for WeChat logins, while the one-key path stores an empty
                    // string.
                    CacheUtil.setLoginType(this@LoginActivity, "1")
                    val intent = Intent(this@LoginActivity, MainActivity::class.java)
                    intent.putExtra("type", "wx")
                    startActivity(intent)
                    finish()
                }
            })
        }
        loginViewModel.login.observe(this) {
            parseState(it, {
                // The server message is shown for every reply. A non-zero code only hides the SDK
                // loading indicator and keeps the auth page.
                ToastUtils.show(it.message)
                if (it.code == 0) {
                    statemodel.relasePOW(
                        this,
                        it.data.is_bind_wx,
                        it.data.mobile,
                        it.data.account
                    )
                    JQDBUtils.iouSql(JQDatabase.getInstance(this@LoginActivity)!!, it.data)
                    CacheUtil.setUser(it.data)
                    statemodel.login.postValue(true)
                    CacheUtil.setLoginType(this@LoginActivity, "")
                    startActivity(Intent(this, MainActivity::class.java))
                    OneKeyLoginManager.getInstance().finishAuthActivity()
                    finish()
                } else {
                    OneKeyLoginManager.getInstance().setLoadingVisibility(false)
                }
            }, { e ->
                ToastUtils.show(e.errorMsg)
                // A failed request also hides the indicator, after showing the error message.
                OneKeyLoginManager.getInstance().setLoadingVisibility(false)
            })
        }
    }

    /**
     * 获取电话号码回调
     *
     * @see [com.chuanglan.shanyan_sdk.OneKeyLoginManager.getPhoneInfo]
     */
    override fun getPhoneInfoStatus(code: Int, result: String?) {
        println(result)
        // Only code 1022 clears the first flag. The result is otherwise just printed.
        if (code == 1022) {
            CacheUtil.setFirst(false)
        }
    }

    /**
     * 拉起授权页回调
     *
     * @see [com.chuanglan.shanyan_sdk.OneKeyLoginManager.openLoginAuth]
     */
    override fun getOpenLoginAuthStatus(code: Int, result: String?) {
        // Any code other than 1000 sets the first flag, closes the auth page and falls back to
        // CodeActivity. It forwards the caller's "from" extra, or "login" when none was given.
        if (code != 1000) {
            CacheUtil.setFirst(true)
            OneKeyLoginManager.getInstance().finishAuthActivity()
            val intent = Intent(this, CodeActivity::class.java)
            intent.putExtra(
                "from",
                if (this.intent.getStringExtra("from") == null) "login" else this.intent.getStringExtra(
                    "from"
                )
            )
            startActivity(intent)
            finish()
        }
    }

    /**
     * 一键登录回调
     *
     * @see [com.chuanglan.shanyan_sdk.OneKeyLoginManager.oneKeyLogin]
     */
    override fun getOneKeyLoginStatus(code: Int, result: String?) {
        println(result)
        // The click is logged for every callback code, before the code is checked.
        statemodel.click("190008_登录-一键登录的登录按钮", 0)
        when (code) {
            1000 -> {
                // The result JSON is read as a map, and its token entry is passed on as text.
                val map = Gson().fromJson(result, Map::class.java)
                loginViewModel.oneKeyLogin(map["token"].toString())
            }

            // 1011 closes both this activity and the auth page. Codes other than 1000 and 1011 do
            // nothing here.
            1011 -> {
                finish()
                OneKeyLoginManager.getInstance().finishAuthActivity()
            }
        }
    }
}
