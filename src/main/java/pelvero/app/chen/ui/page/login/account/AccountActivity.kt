/*
 * Signs a user in by phone number and password, or by WeChat, and then opens MainActivity.
 * initView binds the view model and a ProxyClick handler to the layout, and text listeners keep
 * the clear-button and canLogin flags current. ProxyClick checks the input before it calls
 * registeruser or registerwx on the view model, and createObserver handles those results: it
 * stores the user, records the login type and leaves the screen. A "from" extra equal to "switch"
 * changes two things: a successful login wipes WebView storage, and backing out does not reset the
 * cached user.
 */
package pelvero.app.chen.ui.page.login.account

import android.content.Intent
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.KeyEvent
import android.webkit.WebStorage
import androidx.activity.viewModels
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.ToastUtils
import pelvero.app.chen.R
import pelvero.app.chen.base.BaseActivity
import pelvero.app.chen.dao.JQDBUtils
import pelvero.app.chen.dao.JQDatabase
import pelvero.app.chen.databinding.ActivityAccountBinding
import pelvero.app.chen.impl.addTextChangedListenerDsl
import pelvero.app.chen.network.WebUrlConfig
import pelvero.app.chen.ui.page.login.code.CodeActivity
import pelvero.app.chen.ui.page.login.forget.ForgetActivity
import pelvero.app.chen.ui.page.login.number.NumberActivity
import pelvero.app.chen.ui.page.main.MainActivity
import pelvero.app.chen.ui.page.web.WebviewActivity
import pelvero.app.chen.utils.CacheUtil
import pelvero.app.chen.utils.KeyBoardUtils
import pelvero.app.chen.utils.WechatLoginUtils
import me.hgj.jetpackmvvm.ext.parseState

class AccountActivity : BaseActivity<AccountViewModel, ActivityAccountBinding>() {
    /**
     * Also given to the layout as its data variable in initView, so the two-way bound fields
     * phone, pwd and check are the values that login() checks.
     */
    val viewmodel by viewModels<AccountViewModel>()

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false)
            .autoDarkModeEnable(true)
            .navigationBarColor(R.color.white)
            .init()
        mDatabind.data = viewmodel
        mDatabind.click = ProxyClick()
        // Starts as true, the state that eye() reads on its first press to choose the open-eye
        // icon.
        viewmodel.eye_state.value = true
        try {
            // getStringExtra returns null when the extra is missing, so the !! throws and the
            // catch falls back to an empty phone instead of a null value.
            viewmodel.phone.value = intent.getStringExtra("phone")!!
        } catch (e: Exception) {
            viewmodel.phone.value = ""
        }

        // etCode holds the password, since eye() toggles its masking, so canLogin here pairs its
        // text with the phone value.
        mDatabind.etCode.addTextChangedListenerDsl {
            onTextChanged { text, start, before, count ->
                viewmodel.clear_pwd.value = text.toString().isNotEmpty()
            }
            afterTextChanged {
                viewmodel.canLogin.value = it.toString().isNotEmpty() && viewmodel.phone.value.isNotEmpty()
            }
        }
        // This mirror listener pairs the phone text with pwd, so canLogin becomes true only when
        // both fields have text, whichever field was edited last.
        mDatabind.etPhone.addTextChangedListenerDsl {
            onTextChanged { text, start, before, count ->
                viewmodel.clear.value = text.toString().isNotEmpty()
            }
            afterTextChanged {
                viewmodel.canLogin.value = it.toString().isNotEmpty() && viewmodel.pwd.value.isNotEmpty()
            }
        }

    }

    override fun onResume() {
        super.onResume()
        statemodel.page("1001100000_登录-手机号密码登录页面")
        // Start of the visible period; onPause sends the elapsed time, for example resumed at 1000
        // ms and paused at 4500 ms reports 3500.
        viewmodel.time = System.currentTimeMillis()
    }

    override fun onPause() {
        super.onPause()
        statemodel.pageTime("1001100000_登录-手机号密码登录页面", System.currentTimeMillis() - viewmodel.time)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Hides the soft keyboard, using etCode's window token, as the screen is torn down.
        KeyBoardUtils.closeKeybord(mDatabind.etCode, this)

    }

    override fun createObserver() {
        viewmodel.registeruser.observe(this) {
            // The first lambda gets the server response and the second gets a request failure;
            // both must dismiss the loading dialog that login() showed.
            parseState(it, {
                loading.dismiss()
                if (it.code == 0) {
                    try {
                        // A switch of accounts drops web storage left by the previous account; the
                        // try keeps any failure here from blocking the login.
                        if (intent.getStringExtra("from") == "switch") WebStorage.getInstance().deleteAllData()
                    } catch (e: Exception) {

                    }
                    statemodel.relasePOW(
                        this@AccountActivity,
                        it.data.is_bind_wx,
                        it.data.mobile,
                        it.data.account
                    )
                    // The user is written to the local database before the cache and login state
                    // are updated and MainActivity starts.
                    JQDBUtils.iouSql(JQDatabase.getInstance(this)!!, it.data)
                    // An 11-character phone, which login() already requires, stores an empty login
                    // type; any other length stores "2".
                    if (viewmodel.phone.value.length == 11) {
                        CacheUtil.setLoginType(this, "")
                    } else {
                        CacheUtil.setLoginType(this, "2")
                    }
                    CacheUtil.setUser(it.data)
                    statemodel.login.postValue(true)
                    startActivity(Intent(this@AccountActivity,MainActivity::class.java))
                    // finish() removes this screen, so back from MainActivity does not return to
                    // the login form.
                    finish()
                } else {
                    ToastUtils.show(it.message)
                }
            }, {
                // Unlike the WeChat branch, a failed request gives no toast here, only the dialog
                // dismissal.
                loading.dismiss()
            })
        }
        viewmodel.loginwx.observe(this) {
            parseState(it, {
                loading.dismiss()
                if (it.code == 0) {
                    try {
                        if (intent.getStringExtra("from") == "switch") WebStorage.getInstance().deleteAllData()
                    } catch (e: Exception) {

                    }
                    JQDBUtils.iouSql(JQDatabase.getInstance(this)!!, it.data)
                    // The cached user is saved before MainActivity starts; the user list is read
                    // on a separate thread that is not awaited.
                    CacheUtil.setUser(it.data)
                    Thread {
                        JQDatabase.getInstance(this)!!.userListDao()!!.getUserBySelect()
                    }.start()
                    statemodel.login.postValue(true)
                    // Type "1" marks a WeChat login, apart from "" and "2" used by the password
                    // path.
                    CacheUtil.setLoginType(this, "1")
                    var intent = Intent(this@AccountActivity, MainActivity::class.java)
                    intent.putExtra("type", "wx")
                    startActivity(intent)
                    // Also closes the one-key login screen, in case it is still on the stack
                    // beneath this one.
                    OneKeyLoginManager.getInstance().finishAuthActivity()
                    finish()

                } else {
                    ToastUtils.show(it.message)
                }
            }, {
                loading.dismiss()
                ToastUtils.show(it.errorMsg)
            })
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The event is force-unwrapped, so this handler needs a non-null event; it consumes only
        // the back key's down action.
        if (event!!.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            // Unless this screen came from an account switch, backing out clears the cached user,
            // sets the cached login and see flags and posts login false before MainActivity opens.
            if (intent.getStringExtra("from") != "switch") {
                CacheUtil.setUser(null)
                CacheUtil.setIsLogin(true)
                CacheUtil.setSee(true)
                statemodel.login.postValue(false)
                startActivity(Intent(this@AccountActivity,MainActivity::class.java))
            }
            finish()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    inner class ProxyClick {
        fun back() {
            // Does the same as the back key in onKeyDown, so changes to one should be made to the
            // other.
            if (intent.getStringExtra("from") != "switch") {
                CacheUtil.setUser(null)
                CacheUtil.setIsLogin(true)
                CacheUtil.setSee(true)
                statemodel.login.postValue(false)
                startActivity(Intent(this@AccountActivity,MainActivity::class.java))
            }
            finish()
        }

        fun check() {
            mDatabind.cbAgreement.isChecked = !mDatabind.cbAgreement.isChecked
        }

        fun login() {
            val phone = viewmodel.phone.value
            // Accepts only 11 characters that start with "1": "13800000000" passes, while
            // "23800000000" or "1380000" shows a toast.
            if (phone.isEmpty() || phone.length != 11 || phone.startsWith("1") == false) {
                ToastUtils.show("请输入正确的手机号")
                return
            }
            if (viewmodel.pwd.value.isEmpty()) {
                ToastUtils.show("请输入密码")
                return
            }
            // This checks the bound check value, while logWX reads the checkbox directly.
            if (viewmodel.check.value == false) {
                ToastUtils.show("请阅读并勾选用户协议")
                return
            }
            // The click event is sent only after all three checks pass, just before the request
            // starts.
            statemodel.click("190005_登录-手机号密码登录按钮的点击", 0)
            loading.show()
            viewmodel.registeruser()
        }

        fun code() {
            statemodel.click("190000_登录", 0)
            var intent = Intent(this@AccountActivity, CodeActivity::class.java)
            intent.putExtra(
                "from",
                if (this@AccountActivity.intent.getStringExtra("from") == null) "login" else this@AccountActivity.intent.getStringExtra(
                    "from"
                )
            )
            startActivity(intent)
            finish()
        }

        fun forget() {
            statemodel.click("190002_登录-点击了忘记密码", 0)
            startActivity(Intent(this@AccountActivity, ForgetActivity::class.java))
        }

        fun logWX() {
            // WeChat login needs the agreement checkbox ticked, and nothing else is checked before
            // the WeChat flow starts.
            if (!mDatabind.cbAgreement.isChecked) {
                ToastUtils.show("请阅读并勾选用户协议")
                return
            }
            WechatLoginUtils.getInstance().login(
                object : WechatLoginUtils.ResultCallback {
                    override fun onSuccess(code: String?) {
                        loading.show()
                        // The code is force-unwrapped, so a null code on success throws before
                        // registerwx runs.
                        viewmodel.registerwx(code!!)
                    }

                    override fun onFailed(errorCode: Int) {
                        // A failure is only printed to standard output, with no toast and no
                        // loading dialog.
                        println("登录失败：$errorCode")
                    }
                }
            )

        }

        fun jc() {
            statemodel.click("190003_登录-点击了韭圈号登录", 0)
            var intent = Intent(this@AccountActivity, NumberActivity::class.java)
            // Unlike code(), this passes "from" unchanged, which may be null.
            intent.putExtra("from", this@AccountActivity.intent.getStringExtra("from"))
            startActivity(intent)
            finish()
        }


        fun userAgreement() {
            val intent = Intent(this@AccountActivity, WebviewActivity::class.java)
            intent.putExtra("title", "用户服务协议")
            intent.putExtra(
                "url",
                WebUrlConfig.agreement("1001100000", this@AccountActivity)
            )
            startActivity(intent)
        }

        fun privacy() {
            val intent = Intent(this@AccountActivity, WebviewActivity::class.java)
            // Unlike userAgreement(), no title extra is added.
            intent.putExtra(
                "url",
                WebUrlConfig.userPrivacy("1001100000", this@AccountActivity)
            )
            startActivity(intent)
        }

        fun clear_num() {
            viewmodel.phone.value = ""
        }

        fun clear_pwd() {
            viewmodel.pwd.value = ""
        }

        fun eye() {
            // Flips the field between masked and plain text, based on the transformation it has
            // now.
            if (mDatabind.etCode.transformationMethod == HideReturnsTransformationMethod.getInstance()) {
                mDatabind.etCode.transformationMethod = PasswordTransformationMethod.getInstance()
            } else {
                mDatabind.etCode.transformationMethod = HideReturnsTransformationMethod.getInstance()
            }
            // The icon follows eye_state on its own and does not read the transformation, so it
            // starts in step only if the layout's first masking matches eye_state being true.
            if (viewmodel.eye_state.value == true) {
                mDatabind.ivEye.setImageResource(R.mipmap.eye_33)
                viewmodel.eye_state.value = false
            } else {
                mDatabind.ivEye.setImageResource(R.mipmap.eye_close_33)
                viewmodel.eye_state.value = true
            }

        }
    }
}
