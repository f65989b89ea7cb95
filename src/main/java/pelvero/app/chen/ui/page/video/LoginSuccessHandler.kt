/*
 * Completes a login. It shows the server message for every code, then on code 0 updates
 * statemodel, stores the user, clears the login type and tells the user which account is in. It
 * also closes loginPop if shown and records the VIP host flag in CacheUtil.
 */
package pelvero.app.chen.ui.page.video

import com.hjq.toast.ToastUtils

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.LoginBean
import pelvero.app.chen.utils.CacheUtil

internal class LoginSuccessHandler(private val activity: VideoActivity) : (BaseBean<LoginBean>) -> Unit {
    override fun invoke(it: BaseBean<LoginBean>) {

        ToastUtils.show(it.message)
        if (it.code == 0) {
            // The bind, mobile and account fields go to statemodel before the user is stored with
            // its login value.
            activity.statemodel.relasePOW(activity, it.data.is_bind_wx, it.data.mobile, it.data.account)
            activity.viewmodel.userInsert(activity, it.data, activity.statemodel.login)
            CacheUtil.setLoginType(activity,"")
            // A non-empty mobile is shown in the toast; otherwise a plain success text is used.
            if (it.data.mobile!="")
                ToastUtils.show("已登录账号：${it.data.mobile}")
            else
                ToastUtils.show("登录成功")
            if (activity.loginPop!=null && activity.loginPop!!.isVisible)
                activity.loginPop!!.dismiss()
                // This block is outside the dismiss condition and runs on every success. For
                // example, is_vip_host true, is_vip false and is_club_vip true stores true.
                try {
                    if (activity.statemodel.is_vip_host && (it.data.is_vip || it.data.is_club_vip))
                        CacheUtil.setVIPHost(true)
                    else
                        CacheUtil.setVIPHost(false)
                } catch (_:Exception) {
                }
        }
    }
}
