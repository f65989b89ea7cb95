/*
 * Drives a two-step password change: the user first submits the current password for checking, and
 * only after the check result has code 0 does the screen move on to entering and confirming a new
 * one. ProxyClick is bound into the layout and reads and writes the view model's LiveData fields.
 * The text watchers keep the isold, ispwd, ispwdconfirm, iscan and isshow flags in step with the
 * inputs, and createObserver reacts to the check and modify results. The submit label in the view
 * model tells submit which step is active, so it must match the literal set in initView.
 */
package pelvero.app.chen.ui.page.login.updatepwd

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.ToastUtils
import pelvero.app.chen.R
import pelvero.app.chen.base.BaseActivity
import pelvero.app.chen.databinding.ActivityUpdatePwdBinding
import pelvero.app.chen.impl.addTextChangedListenerDsl
import pelvero.app.chen.ui.page.login.forget.ForgetActivity
import pelvero.app.chen.utils.CacheUtil
import pelvero.app.chen.weights.LoadingDialog
import me.hgj.jetpackmvvm.ext.parseState

class UpdatePwdActivity : BaseActivity<UpdatePwdViewModel, ActivityUpdatePwdBinding>() {
    val viewmodel: UpdatePwdViewModel by viewModels()
    inner class ProxyClick {
        // Branches on the submit label. While it still holds the first-step text from initView,
        // only the old password goes to checkpassword; once the check observer has replaced the
        // label, pwd and pwdconfirm must be equal before modifypassword is called. isshow and
        // iscan are set before the branch, so on a mismatch they keep these values even though no
        // request is sent.
        fun submit() {
            viewmodel.isshow.value=true
            viewmodel.iscan.value=false
            if(viewmodel.submit.value=="提交验证"){
                loading.show()
                viewmodel.checkpassword(viewmodel.old.value)
            }else{
                if(viewmodel.pwd.value!=viewmodel.pwdconfirm.value){
                    ToastUtils.show("两次密码输入不一致，请核对后再提交")
                    return
                }
                loading.show()
                viewmodel.modifypassword(viewmodel.old.value, viewmodel.pwd.value, viewmodel.pwdconfirm.value)
            }
        }

        // Each of these three handlers resets one input's LiveData to an empty string.
        fun old() {
            viewmodel.old.value=""
        }

        fun pwd() {
            viewmodel.pwd.value=""
        }

        fun pwdconfirm() {
            viewmodel.pwdconfirm.value=""
        }

        fun forget() {
            startActivity(Intent(this@UpdatePwdActivity, ForgetActivity::class.java).apply {
                // The !! throws if CacheUtil has no cached user, so this handler needs a logged-in
                // user.
                putExtra("phone", CacheUtil.getUser()!!.mobile)
            })
        }

    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false).apply {

            statusBarColor(R.color.white)
            autoDarkModeEnable(true)
            init()
        }
        mDatabind.setData(viewmodel)
        mDatabind.setClick(ProxyClick())
        updatePwdActivity=this
        mDatabind.title.run {
            this.viewmodel=this@UpdatePwdActivity.viewmodel.titleViewModel
        }
        viewmodel.initHead("修改登录密码")
        mDatabind.title.back.setOnClickListener { finish() }
        loading = LoadingDialog(this)
        // These flags put the screen in step one, and they must be set before any watcher below
        // fires, because the watchers read ispwd and ispwdconfirm with !!, which throws on null.
        viewmodel.isone.value=true
        viewmodel.isshow.value=true
        viewmodel.istwo.value=false
        viewmodel.ispwd.value=false
        viewmodel.ispwdconfirm.value=false
        viewmodel.submit.value="提交验证"

        mDatabind.etOld.addTextChangedListenerDsl {
            afterTextChanged {
                viewmodel.isold.value=it.toString().length>0
                // Here iscan is true only when the old password is non-empty and both new-password
                // flags are false: old "abc" with empty new fields gives true, while any text in
                // pwd gives false.
                viewmodel.iscan.value=!viewmodel.ispwd.value!!&&!viewmodel.ispwdconfirm.value!!&&viewmodel.isold.value!!
                viewmodel.isshow.value=it.toString().length==0
            }
        }
        mDatabind.etPwd.addTextChangedListenerDsl {
            afterTextChanged {
                viewmodel.ispwd.value=it.toString().length>0
                // isshow stays true while this field or the confirmation is empty; iscan needs
                // both to be non-empty.
                viewmodel.isshow.value=it.toString().length==0||!viewmodel.ispwdconfirm.value!!
                viewmodel.iscan.value=viewmodel.ispwd.value!!&&viewmodel.ispwdconfirm.value!!
            }
        }
        mDatabind.etPwdConfirm.addTextChangedListenerDsl {
            afterTextChanged {
                viewmodel.ispwdconfirm.value=it.toString().length>0
                viewmodel.isshow.value=it.toString().length==0||!viewmodel.ispwd.value!!
                viewmodel.iscan.value=viewmodel.ispwd.value!!&&viewmodel.ispwdconfirm.value!!

            }
        }

    }
    override fun createObserver() {
        viewmodel.run {
            // Code 0 moves to step two by swapping isone and istwo and changing the submit label,
            // so the next submit takes the modify branch. Any other code or a failed request shows
            // the message and stays on step one.
            check.observe(this@UpdatePwdActivity) {
                parseState(it,
                    {
                        loading.dismiss()
                        if(it.code == 0) {
                            viewmodel.isone.value=false
                            viewmodel.istwo.value=true
                            viewmodel.submit.value="确认修改"
                        } else {
                            ToastUtils.show(it.message)
                        }
                    },
                    {
                        loading.dismiss()
                        ToastUtils.show(it.message)
                    })
            }
            // Code 0 closes the screen after a toast; otherwise the message is shown and the
            // inputs are kept.
            modify.observe(this@UpdatePwdActivity) {
                parseState(it,
                    {
                        loading.dismiss()
                        if(it.code == 0) {
                            ToastUtils.show("密码修改成功")
                            finish()
                        } else {
                            ToastUtils.show(it.message)
                        }
                    },
                    {
                        loading.dismiss()
                        ToastUtils.show(it.message)
                    })
            }
        }
    }

    companion object {
        /**
         * Points at the live instance from initView until onDestroy, and is null at other times.
         */
        var updatePwdActivity: UpdatePwdActivity? = null
    }

    override fun onDestroy() {
        super.onDestroy()
        updatePwdActivity=null
    }
}
