/*
 * Lets the user set a login password by typing it twice and submitting it through
 * PassWordViewModel. Text listeners keep the view model's emptiness flags current, and ProxyClick,
 * bound through data binding, clears either field or submits. createObserver reacts to the pwdlive
 * result. submit shows the loading dialog and the observer dismisses it on both success and error,
 * so the dialog created in initView must exist before any submit.
 */
package pelvero.app.chen.ui.page.login.password

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.ToastUtils
import pelvero.app.chen.R
import pelvero.app.chen.base.BaseActivity
import pelvero.app.chen.databinding.ActivityPassWordBinding
import pelvero.app.chen.impl.addTextChangedListenerDsl
import pelvero.app.chen.utils.CacheUtil
import pelvero.app.chen.weights.LoadingDialog
import me.hgj.jetpackmvvm.ext.parseState

class PassWordActivity :
    BaseActivity<PassWordViewModel, ActivityPassWordBinding>() {

    val viewmodel: PassWordViewModel by viewModels()


    override fun initView(savedInstanceState: Bundle?) {
        val immersionBar = ImmersionBar.with(this, false)
        immersionBar.statusBarColor(
            R.color.white
        )
        immersionBar.autoDarkModeEnable(true)
        immersionBar.init()
        mDatabind.setData(viewmodel)
        mDatabind.setClick(ProxyClick())
        mDatabind.title.viewmodel = viewmodel.titleViewModel
        loading = LoadingDialog(this)
        viewmodel.initHead("设置登录密码")
        mDatabind.title.back.setOnClickListener {
            finish()
        }
        mDatabind.etPwd.addTextChangedListenerDsl {
            // ispwd is true while this field is empty, and isshow is true only when both fields
            // are empty. For example, typing abc here while the confirm field is empty gives ispwd
            // false and isshow false.
            afterTextChanged { s ->
                viewmodel.ispwd.value = s.toString().isEmpty()
                viewmodel.isshow.value=viewmodel.ispwd.value&&viewmodel.ispwdconfirm.value
            }
        }
        mDatabind.etPwdConfirm.addTextChangedListenerDsl {
            afterTextChanged { s ->
                viewmodel.ispwdconfirm.value = s.toString().isEmpty()
                viewmodel.isshow.value=viewmodel.ispwd.value&&viewmodel.ispwdconfirm.value
            }
        }

    }


    override fun onDestroy() {
        super.onDestroy()
    }


    override fun createObserver() {
        viewmodel.pwdlive.observe(this, Observer {
            parseState(it, {
                loading.dismiss()
                ToastUtils.show(it.message)
                // Only code 0 marks the cached user as having a password and closes the page; any
                // other code keeps the page open with the server message shown. This branch
                // requires a cached user, because the value is forced non-null.
                if (it.code == 0) {
                    CacheUtil.getUser()!!.has_pwd = "1"
                    finish()
                }
            }, {
                loading.dismiss()
                ToastUtils.show(it.errorMsg)
            })
        })
    }

    inner class ProxyClick {
        fun clear() {
            viewmodel.pwd.value = ""
        }
        fun clearConfirm() {
            viewmodel.pwdconfirm.value = ""
        }
        fun submit() {
            // Equal values, including two empty ones, pass this check and go on to setpassword.
            if(viewmodel.pwd.value!=viewmodel.pwdconfirm.value)
            {
                ToastUtils.show("两次密码输入不一致，请核对后再提交")
                return
            }
            loading.show()
            viewmodel.setpassword(viewmodel.pwd.value,viewmodel.pwdconfirm.value)
        }
    }
}
