/*
 * Handles the reply from the login popup. It always dismisses the loading dialog, toasts the
 * server message and closes a visible popup. On code 0 it passes binding details to the state
 * model, writes the user to the local database and cache, and records the login type.
 */
package pelvero.app.chen.ui.page.portdetaillist

import com.hjq.toast.ToastUtils

import pelvero.app.chen.dao.JQDBUtils
import pelvero.app.chen.dao.JQDatabase
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.LoginBean
import pelvero.app.chen.utils.CacheUtil

/**
 * PortDetailListActivity 中登录弹窗登录结果的回调。
 * 所属包: pelvero.app.chen.ui.page.portdetaillist
 */
internal class LoginPopResultObserver(private val activity: PortDetailListActivity) : (BaseBean<LoginBean>) -> Unit {
    /**
     * 关闭登录弹窗，登录成功时保存用户信息并记录登录方式。
     */
    override fun invoke(it: BaseBean<LoginBean>) {
        activity.loading.dismiss()
        ToastUtils.show(it.message)
        if (activity.loginPop != null) {
            if (activity.loginPop!!.isVisible) {
                activity.loginPop!!.dismiss()
            }
        }
        // The popup is closed before this check, so it disappears even when login fails.
        if (it.code == 0) {
            activity.statemodel.relasePOW(
                activity,
                it.data.is_bind_wx,
                it.data.mobile,
                it.data.account
            )
            JQDBUtils.iouSql(JQDatabase.getInstance(activity)!!, it.data)
            CacheUtil.setUser(it.data)
            // This path stores login type "2", while the one-key login observer stores "1".
            CacheUtil.setLoginType(activity, "2")
        }
    }

}
