/*
 * Handles a login response on the main screen. On code 0 it passes the binding details to
 * statemodel.relasePOW, re-enables ads, stores the user through viewmodel.userInsert, and resets
 * the cached login type to empty. It then toasts the mobile or a generic success, closes a visible
 * login popup and records the VIP-host flag. On failure it toasts the server message and hides the
 * one-key login loading indicator.
 */
package pelvero.app.chen.ui.page.main

import android.app.Activity
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.hjq.toast.ToastUtils
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.LoginBean
import pelvero.app.chen.utils.CacheUtil

class MainActivityLoginObserver(private val mainActivity: MainActivity, private val activity: Activity) : (BaseBean<LoginBean>) -> Unit {
    override fun invoke(it: BaseBean<LoginBean>) {
        mainActivity.loading.dismiss()

        if (it.code == 0) {
            mainActivity.statemodel.relasePOW(mainActivity, it.data.is_bind_wx, it.data.mobile, it.data.account)
            mainActivity.viewmodel.adShow = true
            mainActivity.viewmodel.userInsert(activity, mainActivity.statemodel, it.data,mainActivity.statemodel.login)
            CacheUtil.setLoginType(mainActivity,"")
            if (it.data.mobile != "") {
                ToastUtils.show("已登录账号：${it.data.mobile}")
            } else {
                ToastUtils.show("登录成功")
            }
            if(mainActivity.loginPop!=null&&mainActivity.loginPop!!.isVisible){mainActivity.loginPop!!.dismiss()}
            try{
                // VIP host is true only when is_vip_host is set and either VIP flag is true. For
                // example, is_vip false with is_club_vip true gives true.
                if (mainActivity.statemodel.is_vip_host&&(it.data.is_vip||it.data.is_club_vip)) {
                    CacheUtil.setVIPHost(true)
                }
                else{
                    CacheUtil.setVIPHost(false)
                }
            }
            catch (e:Exception){

            }

        }else{
            ToastUtils.show(it.message)
            OneKeyLoginManager.getInstance().setLoadingVisibility(false)
        }
    }
}
