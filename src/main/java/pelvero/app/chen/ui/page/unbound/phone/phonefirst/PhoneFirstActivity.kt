/*
 * Runs the first step of replacing the account's phone number. It shows the cached mobile masked,
 * asks the view model to send a code, and checks the entered code before opening
 * PhoneSecondActivity. View model results arrive through createObserver: a successful send starts
 * the 60-second countdown, and a successful check opens the next step. The countdown posts
 * messages to MyHandler, which updates the get-code button and canCode.
 */
package pelvero.app.chen.ui.page.unbound.phone.phonefirst

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import androidx.activity.viewModels
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.ToastUtils
import java.lang.ref.WeakReference
import pelvero.app.chen.R
import pelvero.app.chen.base.BaseActivity
import pelvero.app.chen.databinding.ActivityPhoneFirstBinding
import pelvero.app.chen.network.WebUrlConfig
import pelvero.app.chen.ui.page.unbound.phone.phonesecond.PhoneSecondActivity
import pelvero.app.chen.ui.page.web.WebviewActivity
import pelvero.app.chen.utils.CacheUtil
import pelvero.app.chen.weights.VerifyCodeChangeTimer
import pelvero.app.chen.weights.VerifyCodeTimer
import me.hgj.jetpackmvvm.ext.parseState

class PhoneFirstActivity : BaseActivity<PhoneFirstViewModel, ActivityPhoneFirstBinding>(),
    TextWatcher {
    override fun initView(savedInstanceState: Bundle?) {

        //沉浸式状态栏字体
        ImmersionBar.with(this, false)
            .statusBarDarkFont(true)
            .autoDarkModeEnable(true)
            .init()


        mDatabind.data = viewmodel
        mDatabind.click = ProxyClick()
        viewmodel.canCode.value = true
        viewmodel.isshow.value = true
        // Exposes this activity through a companion field of PhoneFirstViewModel.
        PhoneFirstViewModel.activity = this

        // Counts down 60000 ms in 1000 ms ticks. The handler property is initialised at
        // construction, before initView runs, so it is already set here.
        vct = VerifyCodeChangeTimer(60000L, 1000L, handler)

        mDatabind.etCode.addTextChangedListener(this)
        // Keeps the first three and last four characters, e.g. 13812345678 becomes 138****5678.
        // This needs a cached user whose mobile has at least four characters.
        viewmodel.phone.value =
            CacheUtil.getUser()!!.mobile.substring(0, 3) + "****" + CacheUtil.getUser()!!.mobile.substring(
                CacheUtil.getUser()!!.mobile.length - 4
            )

    }

    lateinit var vct: VerifyCodeChangeTimer
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The value 10 is both the request code used to start PhoneSecondActivity and the result
        // code that makes this screen close too.
        if (requestCode == 10 && resultCode == 10) {
            finish()
        }
    }

    private val handler = MyHandler(this, Looper.getMainLooper())


    //请求
    val viewmodel: PhoneFirstViewModel by viewModels()
    override fun createObserver() {
        viewmodel.sendcode.observe(this) {
            parseState(it, {
                // The countdown starts only when the server returns code 0, but the message is
                // shown either way.
                if (it.code == 0) {
                    vct.start()
                }
                ToastUtils.show(it.message)
            })
        }

        viewmodel.checkphone.observe(this) {
            parseState(it, {
                // The loading dialog shown in submit is dismissed on both the success and error
                // paths.
                loading.dismiss()
                if (it.code == 0) {
                    // Passes the full, unmasked mobile and the code just verified to the second
                    // step.
                    startActivityForResult(
                        Intent(this, PhoneSecondActivity::class.java).putExtra(
                            "oldphone",
                            CacheUtil.getUser()!!.mobile
                        ).putExtra(
                            "oldcode", viewmodel.code.value
                        ),
                        10
                    )
                } else {
                    ToastUtils.show(
                        it.message
                    )
                }
            }, {
                loading.dismiss()
            })
        }

    }

    override fun afterTextChanged(s: Editable?) {
        // isshow is true only while the code field is empty.
        viewmodel.isshow.value = s.toString().isEmpty()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }


    inner class ProxyClick {
        fun getcode() {
            viewmodel.sendcode()
        }

        fun back() {
            finish()
        }

        fun submit() {
            // code.value must be non-null here; an empty code stops the request before the loading
            // dialog appears.
            if (viewmodel.code.value!!.isEmpty()) {
                ToastUtils.show("请输入验证码")
                return
            }
            loading.show()

            viewmodel.checkphone(viewmodel.code.value)
        }

        fun contact() {
            this@PhoneFirstActivity.startActivity(Intent(this@PhoneFirstActivity, WebviewActivity::class.java).putExtra("url", WebUrlConfig.myAddBate(
                "4014", this@PhoneFirstActivity)))

        }

    }

    override fun onDestroy() {
        // Cancels the timer so no further tick messages reach the handler after destruction.
        vct.cancel()
        super.onDestroy()
    }

    inner class MyHandler(context: PhoneFirstActivity, looper: Looper) : Handler(looper) {
        private val myWeakPeference = WeakReference(context)

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // msg.obj carries the button text for each tick. canCode stays false while counting
            // and returns to true with the red colour when the timer ends.
            if (msg.what == VerifyCodeTimer.IN_RUNNING) {
                mDatabind.tvGetCode.text = msg.obj.toString()
                viewmodel.canCode.value = false
                mDatabind.tvGetCode.setTextColor(resources.getColor(R.color.gray))

            } else if (msg.what == VerifyCodeTimer.END_RUNNING) {
                mDatabind.tvGetCode.text = msg.obj.toString()
                viewmodel.canCode.value = true
                mDatabind.tvGetCode.setTextColor(resources.getColor(R.color.login_red))
            }
        }
    }


    /**
     * 导航栏点击事件
     * @param item MenuItem
     * @return Boolean
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // The toolbar home button closes the screen, and the item is still passed to super.
        when (item.itemId) {
            android.R.id.home -> {
                finish()

            }
        }

        return super.onOptionsItemSelected(item)
    }
}
