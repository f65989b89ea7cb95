/*
 * Asks for the account password and sends an unbind request, closing the screen only once the
 * server accepts it. initView binds the view model and a click proxy to the layout, sets the
 * title, seeds the form state and registers the activity as the password field's text watcher. A
 * tap on unbound shows the loading dialog and passes pwd to the view model. The result comes back
 * through the unbindwx LiveData watched in createObserver. The forget action opens one of two
 * recovery screens, chosen by whether the cached user has a mobile number.
 */
package pelvero.app.chen.ui.page.unbound.wx

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import androidx.activity.viewModels
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.ToastUtils
import pelvero.app.chen.R
import pelvero.app.chen.base.BaseActivity
import pelvero.app.chen.databinding.ActivityUnboundWxBinding
import pelvero.app.chen.ui.page.login.forget.ForgetActivity
import pelvero.app.chen.ui.page.login.forgetnophone.ForgetNoPhoneActivity
import pelvero.app.chen.utils.CacheUtil
import me.hgj.jetpackmvvm.ext.parseState

class UnboundWXActivity : BaseActivity<UnboundWXViewModel, ActivityUnboundWxBinding>(),
    TextWatcher {

    /**
     * The layout binding receives this instance through setData; this class reads pwd when
     * submitting but never writes it.
     */
    val viewmodel: UnboundWXViewModel by viewModels()
    override fun initView(savedInstanceState: Bundle?) {

        ImmersionBar.with(this, false).statusBarColor(R.color.white)
            .autoDarkModeEnable(true)
            .init()
        mDatabind.setData(viewmodel)
        mDatabind.setClick(ProxyClick())

        mDatabind.title.viewmodel = viewmodel.titleViewModel
        viewmodel.initHead("微信账号解绑")
        mDatabind.title.back.setOnClickListener {
            finish()
        }

        // The starting intent must carry an "id" string extra, which is copied into user.
        viewmodel.user.value = intent.getStringExtra("id")!!
        // Initial state matches an empty, masked field: isshow true and hidepwd false.
        viewmodel.isshow.value = true
        viewmodel.hidepwd.value = false
        mDatabind.etPwd.addTextChangedListener(this)

    }


    override fun createObserver() {
        // The server message is shown for every success response. Only code 0 sets result 1 and
        // closes the screen, so the caller can tell the unbind went through. A failure only hides
        // the loading dialog and leaves the form open for another try.
        viewmodel.unbindwx.observe(this) { resultState ->
            parseState(resultState, { userResponse ->
                loading.dismiss()
                ToastUtils.show(userResponse.message)
                if (userResponse.code == 0) {
                    setResult(1)
                    finish()
                }
            }, {
                loading.dismiss()
            })
        }


    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // isshow is true exactly while the field is empty. For example, deleting the last
        // character sets it back to true.
        viewmodel.isshow.value = s.toString().isEmpty()
    }

    override fun afterTextChanged(s: Editable?) {}

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    inner class ProxyClick {
        fun unbound() {

            // The loading dialog is dismissed in the success and error branches of the unbindwx observer.
            loading.show()
            viewmodel.unbindwx(viewmodel.pwd.value)

        }

        //眼睛切换
        fun eye() {
            // This compares against the shared singleton instance. Any other transformation,
            // including the initial masked one, counts as hidden, so the first tap unmasks the
            // field.
            if (mDatabind.etPwd.transformationMethod == HideReturnsTransformationMethod.getInstance()) {
                mDatabind.etPwd.transformationMethod = PasswordTransformationMethod.getInstance()
                viewmodel.hidepwd.value = false
            } else {
                mDatabind.etPwd.transformationMethod = HideReturnsTransformationMethod.getInstance()
                viewmodel.hidepwd.value = true
            }
            // The layout unmasks the field while hidepwd is true, so true means the password shows.
            if (viewmodel.hidepwd.value) {
                mDatabind.ivEye.setImageResource(R.mipmap.eye_33)
            } else {
                mDatabind.ivEye.setImageResource(R.mipmap.eye_close_33)
            }
        }

        fun forget() {

            // Reads the cached user directly, so a user must already be cached when forget is
            // tapped.
            if (CacheUtil.getUser()!!.mobile.isEmpty()) {
                startActivity(
                    Intent(
                        this@UnboundWXActivity,
                        ForgetNoPhoneActivity::class.java
                    )
                )
            } else {
                startActivity(
                    Intent(
                        this@UnboundWXActivity,
                        ForgetActivity::class.java
                    )
                )
            }


        }

    }


}
