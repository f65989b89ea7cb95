/*
 * Runs a two-step unbind flow. ProxyClick.unbound checks the password typed twice and sends it
 * through setpassword. createObserver passes the same password on to unbindwx when the first
 * response has code 0. When the unbind response also has code 0, the screen closes with result 1.
 * The loading dialog is shown once before the first request and dismissed on any failure or at the
 * end of the chain.
 */
package pelvero.app.chen.ui.page.unbound.wxbounderror

import android.os.Bundle
import androidx.activity.viewModels
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.ToastUtils
import pelvero.app.chen.R
import pelvero.app.chen.base.BaseActivity
import pelvero.app.chen.databinding.ActivityWxboundErrorBinding
import pelvero.app.chen.impl.addTextChangedListenerDsl
import me.hgj.jetpackmvvm.ext.parseState

class WXBoundErrorActivity : BaseActivity<WXBoundErrorViewModel, ActivityWxboundErrorBinding>() {
    val viewmodel: WXBoundErrorViewModel by viewModels()
    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false).run {
            statusBarColor(R.color.white)
            autoDarkModeEnable(true)
            init()
        }
        mDatabind.setData(viewmodel)
        mDatabind.click = ProxyClick()
        mDatabind.title.viewmodel = viewmodel.titleViewModel
        viewmodel.initHead("微信账号解绑")
        mDatabind.title.back.setOnClickListener {
            finish()
        }
        viewmodel.user.value = intent.getStringExtra("id") as String

        mDatabind.etPwd.addTextChangedListenerDsl {
            onTextChanged { s, _, _, _ ->
                viewmodel.clear_pwd.value = s.toString().isNotEmpty()
            }

            afterTextChanged {
                // isshow is true while either field is empty, so "abc" with an empty confirm field
                // gives true; it becomes false only once both fields hold text.
                viewmodel.isshow.value = !viewmodel.clear_pwd.value || !viewmodel.clear_pwdConfirm.value
            }
        }
        mDatabind.etPwdConfirm.addTextChangedListenerDsl {
            onTextChanged { s, _, _, _ ->
                viewmodel.clear_pwdConfirm.value = s.toString().isNotEmpty()
            }

            afterTextChanged {
                viewmodel.isshow.value = !viewmodel.clear_pwd.value || !viewmodel.clear_pwdConfirm.value
            }
        }
    }

    override fun createObserver() {
        viewmodel.pwdlive.observe(this) {
            parseState(it, {
                ToastUtils.show(it.message)
                // Only code 0 moves on to unbinding with the first password, so loading stays
                // visible until the unbind response arrives; other codes dismiss it here.
                if (it.code == 0) {
                    viewmodel.unbindwx(viewmodel.pwd.value)
                } else {
                    loading.dismiss()
                }

            }, {
                loading.dismiss()
            })
        }

        viewmodel.unbindwx.observe(this) {
            parseState(it, {
                loading.dismiss()
                ToastUtils.show(it.message)
                if (it.code == 0) {
                    // Result code 1 is set only after the unbind call returns code 0; other codes
                    // leave the page open for another try.
                    setResult(1)
                    finish()
                }


            }, {
                loading.dismiss()
            })
        }
    }

    inner class ProxyClick {
        fun clear_pwd() {
            viewmodel.pwd.value = ""
        }

        fun clear_pwdConfirm() {
            viewmodel.pwdConfirm.value = ""
        }

        fun unbound() {
            // Checks run in order empty, length, match, so "12345" in both fields stops at the
            // length message before equality is tested.
            if (viewmodel.pwd.value.isEmpty() || viewmodel.pwdConfirm.value.isEmpty()) {
                ToastUtils.show("请输入密码")
            } else if (viewmodel.pwd.value.length < 6 || viewmodel.pwdConfirm.value.length < 6) {
                ToastUtils.show("请输入正确密码")
            } else if (viewmodel.pwd.value != viewmodel.pwdConfirm.value) {
                ToastUtils.show("两次密码输入不一致，请核对后再提交")
            } else {
                loading.show()
                viewmodel.setpassword(viewmodel.pwd.value, viewmodel.pwdConfirm.value)
            }
        }

    }
}
