/*
 * Shows a screen saying that a phone number, passed in and shown masked, is already bound to an
 * account, and lets the user open a login dialog. The class is LoginFragment's click listener, so
 * the dialog's code-request, phone-plus-code login and WeChat login actions are forwarded to
 * PhoneThirdViewModel. The observers set up in createObserver handle the results. On a successful
 * login, each path stores the returned user in the database and CacheUtil, sets a login type and
 * opens MainActivity. initView must create loginPop before any callback or observer runs, and the
 * "phone", "head" and "name" extras must be present.
 */
package pelvero.app.chen.ui.page.unbound.phone.phnethird

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.activity.viewModels
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.ToastUtils
import pelvero.app.chen.R
import pelvero.app.chen.base.BaseActivity
import pelvero.app.chen.dao.JQDBUtils
import pelvero.app.chen.dao.JQDatabase
import pelvero.app.chen.databinding.ActivityPhoneThirdBinding
import pelvero.app.chen.ui.fragment.login.LoginFragment
import pelvero.app.chen.ui.page.main.MainActivity
import pelvero.app.chen.ui.page.unbound.phone.phonefirst.PhoneFirstViewModel
import pelvero.app.chen.ui.page.unbound.phone.phonesecond.PhoneSecondViewModel
import pelvero.app.chen.utils.CacheUtil
import pelvero.app.chen.utils.WechatLoginUtils
import me.hgj.jetpackmvvm.ext.parseState

class PhoneThirdActivity : BaseActivity<PhoneThirdViewModel, ActivityPhoneThirdBinding>(),
    LoginFragment.onLoginClickListener {

    /**
     * This instance is bound to the layout and title, and every observer and callback in this
     * class uses it.
     */
    val viewmodel: PhoneThirdViewModel by viewModels()
    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false).apply {
            statusBarColor(R.color.white)
            autoDarkModeEnable(true)
            init()
        }
        mDatabind.data = viewmodel
        mDatabind.click = ProxyClick()
        mDatabind.title.viewmodel = viewmodel.titleViewModel
        viewmodel.initHead("换绑手机号")
        mDatabind.title.back.setOnClickListener {
            this.finish()
        }
        // Observers, callbacks and ProxyClick.cancellation all dereference loginPop with !!, so it
        // must be created here.
        loginPop = LoginFragment.newInstance(false, 0)
        loginPop!!.setOnLoginClickListener(this)
        // Mask the middle digits of the phone number
        var phone = intent.getStringExtra("phone")!!
        // Keeps the first three and last four characters, so "13800001234" becomes "138****1234".
        // The extra must have at least four characters, or substring throws.
        var phonePrefix = phone.substring(0, 3)
        var phoneSuffix = intent.getStringExtra("phone")!!
            .substring(intent.getStringExtra("phone")!!.length - 4)
        var maskedPhone = phonePrefix + "****" + phoneSuffix
        viewmodel.error.value =
            "你的手机号${Html.fromHtml("<font color=\"#FAAD14\">${maskedPhone}</font>")}，已与下方账号绑定，请先去注销"
        viewmodel.head.value = intent.getStringExtra("head")!!
        viewmodel.name.value = intent.getStringExtra("name")!!
        // user gets the unmasked number, while error shows only the masked one.
        viewmodel.user.value = intent.getStringExtra("phone")!!

    }

    override fun createObserver() {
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
        viewmodel.registeruser.observe(this) {
            parseState(it, {
                loading.dismiss()
                ToastUtils.show(it.message)
                if (it.code == 0) {
                    // On success, relasePOW receives the binding fields, the dialog closes, and
                    // the user is saved through iouSql and CacheUtil. MainActivity then replaces
                    // this screen.
                    statemodel.relasePOW(this,it.data.is_bind_wx,it.data.mobile,it.data.account)
                    loginPop!!.dismiss()
                    var db = JQDatabase.getInstance(this)!!
                    JQDBUtils.iouSql(db, it.data)
                    CacheUtil.setUser(it.data)
                    CacheUtil.setLoginType(this, "")

                    startActivity(Intent(this, MainActivity::class.java))
                    finish()
                }
            })
        }
        viewmodel.loginwx.observe(this) {
            parseState(it, {
                loading.dismiss()
                if (it.code == 0) {
                    // These steps run on a new thread. If userListDao finds no selected user after
                    // the save, the thread returns without navigating.
                    Thread {
                        loginPop!!.dismiss()
                        var db = JQDatabase.getInstance(this)!!
                        JQDBUtils.iouSql(db, it.data)
                        CacheUtil.setUser(it.data)

                        if (JQDatabase.getInstance(this)!!.userListDao()!!.getUserBySelect() == null) {
                            return@Thread
                        }
                        // Login type "1" and the "wx" extra set this path apart from phone login,
                        // which passes a different login type.
                        CacheUtil.setLoginType(this, "1")
                        startActivity(Intent(this, MainActivity::class.java).apply {
                            putExtra("type", "wx")
                        })
                        finish()
                    }.start()
                } else {
                    ToastUtils.show(it.message)
                }
            })

        }
    }

    override fun getCode(v: View, phone: String) {
        viewmodel.sendcode(phone)
    }

    var loginPop: LoginFragment? = null
    override fun loginType(v: View, type: Int, phone: String, code: String) {
        // The loading indicator shown here is dismissed by the registeruser observer whatever the
        // result code.
        loading.show()
        statemodel.click("190004_登录-手机号验证码登录按钮的点击", 0)
        viewmodel.registeruser(phone, code)
    }

    override fun wxLogin(v: View) {
        WechatLoginUtils.getInstance().login(object : WechatLoginUtils.ResultCallback {
            override fun onSuccess(code: String?) {
                // The WeChat authorization code is forwarded to registerwx, and failures only
                // print the error code.
                viewmodel.registerwx(code!!)
            }

            override fun onFailed(errorCode: Int) {
                System.out.println("登录失败：$errorCode")
            }
        })
    }

    /**
     * Binding is not handled on this screen, so the callback is left empty.
     */
    override fun bound(v: View, phone: String, code: String) {
    }

    inner class ProxyClick {
        fun cancellation() {
            // Opens the login dialog created in initView, under the tag "third".
            loginPop!!.show(supportFragmentManager, "third")
        }

        fun submit() {
            finish()
        }

        /**
         * Finishes PhoneFirstViewModel.activity and PhoneSecondViewModel.activity as well as this screen; both
         * must be non-null here or this throws.
         */
        fun dismiss() {
            PhoneFirstViewModel.activity!!.finish()
            PhoneSecondViewModel.activity!!.finish()
            finish()
        }
    }
}
