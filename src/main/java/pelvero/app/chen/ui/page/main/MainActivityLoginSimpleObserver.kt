/*
 * Handles the response of the simpler login path. The loading dialog is dismissed and ads are
 * re-enabled whatever the result. On code 0 it closes the login popup, stores login type "1",
 * inserts the user, toasts the nickname and sets the VIP-host flag by the same rule as
 * MainActivityLoginObserver. A non-zero code shows nothing.
 */
package pelvero.app.chen.ui.page.main

import android.app.Activity
import com.hjq.toast.ToastUtils
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.LoginBean
import pelvero.app.chen.utils.CacheUtil

class MainActivityLoginSimpleObserver(private val mainActivity: MainActivity, private val activity: Activity) : (BaseBean<LoginBean>) -> Unit {
    override fun invoke(it: BaseBean<LoginBean>) {
        mainActivity.loading.dismiss()
        mainActivity.viewmodel.adShow = true
        if (it.code == 0) {
            if(mainActivity.loginPop!=null&&mainActivity.loginPop!!.isVisible){mainActivity.loginPop!!.dismiss()}
            CacheUtil.setLoginType(mainActivity,"1")
            mainActivity.viewmodel.userInsert(activity, mainActivity.statemodel, it.data,mainActivity.statemodel.login)
            ToastUtils.show("已登录账号："+it.data.nick_name)
            try{
            if (mainActivity.statemodel.is_vip_host&&(it.data.is_vip||it.data.is_club_vip)) {
                CacheUtil.setVIPHost(true)
            }
                else{
                CacheUtil.setVIPHost(false)
            }
            }
            catch (e:Exception){

            }

        }
    }
}
