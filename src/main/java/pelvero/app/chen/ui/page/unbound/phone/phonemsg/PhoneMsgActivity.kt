/*
 * Shows the cached user's mobile number in masked form and lets the user either leave or go on to
 * PhoneFirstActivity. The view model's phone value feeds the layout through data binding, and
 * ProxyClick supplies the click handlers.
 */
package pelvero.app.chen.ui.page.unbound.phone.phonemsg

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.gyf.immersionbar.ImmersionBar
import pelvero.app.chen.base.BaseActivity
import pelvero.app.chen.databinding.ActivityPhoneMsgBinding
import pelvero.app.chen.ui.page.unbound.phone.phonefirst.PhoneFirstActivity
import pelvero.app.chen.utils.CacheUtil

class PhoneMsgActivity : BaseActivity<PhoneMsgViewModel, ActivityPhoneMsgBinding>()  {

    val viewmodel : PhoneMsgViewModel by viewModels()


    override fun initView(savedInstanceState: Bundle?) {
        val immersionBar = ImmersionBar.with(this, false)
        immersionBar.statusBarDarkFont(true)
        immersionBar.autoDarkModeEnable(true)
        immersionBar.init()
        mDatabind.data = viewmodel
        mDatabind.click = ProxyClick()
        // For example, "13812345678" becomes "138****5678". A number shorter than 4 characters
        // throws StringIndexOutOfBoundsException.
        viewmodel.phone.value = CacheUtil.getUser()!!.mobile.substring(0, 3)+ "****"+CacheUtil.getUser()!!.mobile.substring(CacheUtil.getUser()!!.mobile.length - 4)
    }


    inner class ProxyClick {

        fun back() {
            finish()

        }

        fun submit() {
            startActivity(Intent(this@PhoneMsgActivity, PhoneFirstActivity::class.java))
            // Finishing here means that pressing back on the next screen does not return to this
            // one.
            finish()
        }
    }


}
