/*
 * Runs a two-step password reset screen: first a phone number and SMS code, then a new password
 * typed twice. Text watchers copy each field into the view model's LiveData and derive the
 * clear-icon and submit flags. ProxyClick starts the requests, and the observers in createObserver
 * handle the sendcode, checkphone and forgetpwd results. A countdown timer posts messages to a
 * main-looper handler, which rewrites and locks the get-code label while it runs. Which request
 * submit() sends depends on the submit label text, so the observers and submit() must use the same
 * strings.
 */
package pelvero.app.chen.ui.page.login.forget

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import androidx.activity.viewModels
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.ToastUtils
import java.lang.ref.WeakReference
import pelvero.app.chen.R
import pelvero.app.chen.base.BaseActivity
import pelvero.app.chen.databinding.ActivityForgetBinding
import pelvero.app.chen.impl.addTextChangedListenerDsl
import pelvero.app.chen.pop.PopRegister
import pelvero.app.chen.ui.page.login.code.CodeActivity
import pelvero.app.chen.ui.page.login.updatepwd.UpdatePwdActivity
import pelvero.app.chen.weights.VerifyCodeChangeTimer
import pelvero.app.chen.weights.VerifyCodeTimer
import me.hgj.jetpackmvvm.ext.parseState

/**
 * Implements PopRegister.ondoClickListener so the popup shown for result code 9996 can call back
 * into popdo.
 */
class ForgetActivity : BaseActivity<ForgetViewModel, ActivityForgetBinding>(), PopRegister.ondoClickListener {

    val viewmodel: ForgetViewModel by viewModels()
    lateinit var pop: PopRegister
    /**
     * Bound to the main looper, so handleMessage runs on the UI thread and may set LiveData values
     * and text colours directly.
     */
    private val handler = MyHandler(this@ForgetActivity, Looper.getMainLooper())
    /**
     * Assigned in initView; onDestroy checks isInitialized before cancelling it.
     */
    lateinit var vct: VerifyCodeChangeTimer

    override fun initView(savedInstanceState: Bundle?) {
        //状态栏
        ImmersionBar.with(this, false).statusBarColor(R.color.white).autoDarkModeEnable(true).init()

        mDatabind.setData(viewmodel)
        mDatabind.setClick(ProxyClick())
        mDatabind.title.viewmodel = viewmodel.titleViewModel

        //初始化文本/标题
        viewmodel.initHead("重置登录密码")

        // The phone extra is optional; without it the phone field keeps whatever value the view
        // model already holds.
        if (intent.getStringExtra("phone") != null) {
            viewmodel.phone.value = intent.getStringExtra("phone")!!
        }

        //返回
        mDatabind.title.back.setOnClickListener {
            finish()
        }

        viewmodel.phonestate.value = "获取验证码"

        viewmodel.submit.value = "提交验证"

        // Initial state shows step one, hides step two, marks every field empty and enables the
        // get-code button.
        viewmodel.isone.value = true
        viewmodel.isshow.value = true
        viewmodel.canphonestate.value = true
        viewmodel.istwo.value = false
        viewmodel.ispwd.value = false
        viewmodel.ispwdconfirm.value = false
        viewmodel.isphone.value = false
        viewmodel.iscode.value = false

        pop = PopRegister(this)
        pop.setOnItemClickListener(this)

        // 60 s countdown, ticking every second
        vct = VerifyCodeChangeTimer(60000L, 1000L, handler)

        // onTextChanged mirrors the text and sets its non-empty flag. afterTextChanged recomputes
        // iscan from both fields of the step, and sets isshow to the opposite of iscan. For
        // example, phone 13812345678 with code 1234 gives iscan true and isshow false.
        mDatabind.etPhone.addTextChangedListenerDsl {
            onTextChanged { s, start, before, count ->
                viewmodel.phone.value = s.toString()
                viewmodel.isphone.value = s!!.length > 0
            }
            afterTextChanged {
                viewmodel.iscan.value = viewmodel.phone.value.orEmpty().isNotEmpty() && viewmodel.code.value.orEmpty().isNotEmpty()
                viewmodel.isshow.value = viewmodel.phone.value.orEmpty().isEmpty() || viewmodel.code.value.orEmpty().isEmpty()
            }
        }

        mDatabind.etCode.addTextChangedListenerDsl {
            onTextChanged { s, start, before, count ->
                viewmodel.code.value = s.toString()
                viewmodel.iscode.value = s!!.length > 0
            }
            afterTextChanged {
                viewmodel.iscan.value = viewmodel.phone.value.orEmpty().isNotEmpty() && viewmodel.code.value.orEmpty().isNotEmpty()
                viewmodel.isshow.value = viewmodel.phone.value.orEmpty().isEmpty() || viewmodel.code.value.orEmpty().isEmpty()
            }
        }

        // The password fields write the same iscan and isshow flags from pwd and pwdconfirm, so
        // the step edited last decides them. The checkphone observer resets iscan to false when
        // step two opens.
        mDatabind.etPwd.addTextChangedListenerDsl {
            onTextChanged { s, start, before, count ->
                viewmodel.pwd.value = s.toString()
                viewmodel.ispwd.value = s!!.length > 0
            }
            afterTextChanged {
                viewmodel.iscan.value = viewmodel.pwd.value.orEmpty().isNotEmpty() && viewmodel.pwdconfirm.value.orEmpty().isNotEmpty()
                viewmodel.isshow.value = viewmodel.pwd.value.orEmpty().isEmpty() || viewmodel.pwdconfirm.value.orEmpty().isEmpty()
            }
        }

        mDatabind.etPwdConfirm.addTextChangedListenerDsl {
            onTextChanged { s, start, before, count ->
                viewmodel.pwdconfirm.value = s.toString()
                viewmodel.ispwdconfirm.value = s!!.length > 0
            }
            afterTextChanged {
                viewmodel.iscan.value = viewmodel.pwd.value.orEmpty().isNotEmpty() && viewmodel.pwdconfirm.value.orEmpty().isNotEmpty()
                viewmodel.isshow.value = viewmodel.pwd.value.orEmpty().isEmpty() || viewmodel.pwdconfirm.value.orEmpty().isEmpty()
            }

        }

    }

    override fun createObserver() {
        // The countdown starts only on result code 0, so a failed send leaves the get-code button
        // enabled for a retry.
        viewmodel.sendcode.observe(this) {
            parseState(it, {
                loading.dismiss()
                if (it.code == 0) {
                    ToastUtils.show("验证码发送成功")
                    vct.start()
                } else {
                    ToastUtils.show(it.message)
                }
            })
        }

        viewmodel.checkphone.observe(this) {
            parseState(it, {
                loading.dismiss()
                if (it.code == 0) {
                    // Changing the label is what makes the next submit() call take the reset
                    // branch instead of calling checkphone again.
                    viewmodel.submit.value = "确认重置"
                    viewmodel.isone.value = false
                    viewmodel.istwo.value = true
                    viewmodel.isshow.value = true
                    viewmodel.iscan.value = false
                } else if (it.code == 9996) {
                    pop.showPopupWindow()
                } else {
                    ToastUtils.show(it.message)
                }
            })
        }

        viewmodel.forgetpwd.observe(this) {
            parseState(it, {
                loading.dismiss()
                if (it.code == 0) {
                    ToastUtils.show("密码重置成功")
                    finish()
                    // Also closes UpdatePwdActivity through its static reference when one is set.
                    UpdatePwdActivity.updatePwdActivity?.finish()
                } else {
                    ToastUtils.show(it.message)
                }
            })
        }

    }


    inner class ProxyClick() {

        //清空手机号
        fun phoneclear() {
            viewmodel.phone.value = ""

        }
        //获取验证码
        fun getcode() {
            // Accepts only 11-character numbers that start with 1. For example, 13812345678
            // passes, while 2381234567 is rejected with a toast and sends no request.
            if (viewmodel.phone.value.orEmpty().isNotEmpty() && viewmodel.phone.value.orEmpty().length == 11 && viewmodel.phone.value.orEmpty().startsWith("1")) {
                loading.show()
                viewmodel.sendcode()     //发送验证码
            } else {
                ToastUtils.show("请输入正确的手机号")
            }
        }
        //清空验证码
        fun codeclaer() {
            viewmodel.code.value = ""

        }
        //清空密码
        fun pwdclaer() {
            viewmodel.pwd.value = ""
        }
        //清空确认密码
        fun pwdconfirmclear() {
            viewmodel.pwdconfirm.value = ""
        }
        //提交验证
        fun submit() {
            // The step is read from the current button text: the initial label means step one;
            // anything else means the password step.
            if (viewmodel.submit.value == "提交验证") {
                loading.show()
                viewmodel.checkphone()
            } else {
                // Compares the two LiveData values; on a mismatch it shows a toast and sends
                // nothing.
                if (viewmodel.pwd.value != viewmodel.pwdconfirm.value) {
                    ToastUtils.show("两次密码输入不一致，请核对后再提交")
                } else {
                    loading.show()
                    viewmodel.forgetpwd()
                }
            }
        }
    }


    /**
     * Any click reported by the popup opens CodeActivity on top, leaving this screen on the back
     * stack.
     */
    override fun popdo(v: View) {
        startActivity(Intent(this, CodeActivity::class.java))
    }

    override fun onDestroy() {
        // Stops the timer and drops queued messages, so no late tick updates views after the
        // activity is destroyed.
        if (::vct.isInitialized) {
            vct.cancel()
        }
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }


    inner class MyHandler(context: Activity, looper: Looper) : Handler(looper) {
        private val myWeakPeference: WeakReference<Activity>

        init {
            myWeakPeference = WeakReference(context)
        }

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Messages with what IN_RUNNING carry the countdown text in obj and lock the get-code
            // button. END_RUNNING puts back its label, its enabled state and its colour.
            if (msg.what == VerifyCodeTimer.IN_RUNNING) {
                // The label text comes from msg.obj; while the timer runs, canphonestate false
                // keeps the button from sending another code.
                viewmodel.phonestate.value = msg.obj.toString()
                viewmodel.canphonestate.value = false
                mDatabind.tvGetCode.setTextColor(resources.getColor(R.color.gray_cc))
            } else if (msg.what == VerifyCodeTimer.END_RUNNING) {
                viewmodel.phonestate.value = msg.obj.toString()
                viewmodel.canphonestate.value = true
                mDatabind.tvGetCode.setTextColor(resources.getColor(R.color.login_red))
            }
        }
    }
}
