/*
 * Handles the result of a login request made from the web page. It always dismisses the loading
 * dialog and shows the server message. On code 0 it updates state, stores the user, clears the
 * login type, closes the login popup if shown and sets the VIP host flag from the returned data.
 * On any other code it hides the one-key login loading indicator.
 */
package pelvero.app.chen.ui.page.web

import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.hjq.toast.ToastUtils

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.LoginBean
import pelvero.app.chen.utils.CacheUtil

class LoginHandler(private val webActivity: WebviewActivity) : (BaseBean<LoginBean>) -> Unit {
    override fun invoke(it: BaseBean<LoginBean>) {
        webActivity.loading.dismiss()
        ToastUtils.show(it.message)
        if (it.code == 0) {
            webActivity.statemodel.relasePOW(
                webActivity,
                it.data.is_bind_wx,
                it.data.mobile, it.data.account
            )
            webActivity.viewmodel.userInsert(
                webActivity,
                it.data,
                webActivity.statemodel.login
            )
            CacheUtil.setLoginType(webActivity, "")

            // An empty mobile gives the generic success toast, and a non-empty one is named in the
            // toast.
            if (it.data.mobile != "") {
                ToastUtils.show("已登录账号：${it.data.mobile}")
            } else {
                ToastUtils.show("登录成功")
            }

            if (webActivity.loginPop != null && webActivity.loginPop!!.isVisible) {
                webActivity.loginPop!!.dismiss()
            }

            try {
                // The VIP host flag is true only when the state model is a VIP host and the user
                // has either VIP kind, and false otherwise.
                if (webActivity.statemodel.is_vip_host && (it.data.is_vip || it.data.is_club_vip)) {
                    CacheUtil.setVIPHost(true)
                } else {
                    CacheUtil.setVIPHost(false)
                }
            } catch (e: Exception) {
            }
        } else {
            OneKeyLoginManager.getInstance().setLoadingVisibility(false)
        }
    }
}
