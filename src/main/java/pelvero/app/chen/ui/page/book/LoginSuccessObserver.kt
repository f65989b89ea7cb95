/*
 * Handles a login response by always toasting the server message first. On code 0 it calls
 * relasePOW, stores the user through userInsert together with the login LiveData, and clears the
 * login type. It then toasts the mobile or a generic success text, closes a visible login popup
 * and updates the VIP host flag.
 */
package pelvero.app.chen.ui.page.book

import com.hjq.toast.ToastUtils
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.LoginBean
import pelvero.app.chen.utils.CacheUtil

class LoginSuccessObserver(private val activity: BookActivity) :
    (BaseBean<LoginBean>) -> Unit {
    override fun invoke(it: BaseBean<LoginBean>) {
        ToastUtils.show(it.message)
        if (it.code == 0) {
            activity.statemodel.relasePOW(activity, it.data.is_bind_wx,it.data.mobile,it.data.account)
            activity.viewmodel.userInsert(activity, it.data, activity.statemodel.login)
            CacheUtil.setLoginType(activity, "")
            // An empty mobile falls back to the generic success toast, so a successful login shows
            // two toasts in a row.
            if (it.data.mobile != "") {
                ToastUtils.show(
                    "已登录账号：${it.data.mobile}"
                )
            } else {
                ToastUtils.show("登录成功")
            }
            // The popup may be null or already hidden, so it is dismissed only when it exists and
            // is visible.
            if (activity.loginPop != null && activity.loginPop!!.isVisible) {
                activity.loginPop!!.dismiss()
            }
            try {
                // The flag is true only when is_vip_host is on and the user has either VIP kind;
                // an exception here is swallowed and the flag is left as it was.
                if (activity.statemodel.is_vip_host && (it.data.is_vip || it.data.is_club_vip)) {
                    CacheUtil.setVIPHost(true)
                } else {
                    CacheUtil.setVIPHost(false)
                }
            } catch (_: Exception) {
            }
        }
    }
}
