/*
 * Handles the reply to a regular login. On code 0 it updates the state model, the local database
 * and the cached user, shows a greeting, closes the login popup and recalculates the VIP-host
 * flag. Non-zero codes are silently ignored.
 */
package pelvero.app.chen.ui.page.portdetaillist

import com.hjq.toast.ToastUtils

import pelvero.app.chen.dao.JQDBUtils
import pelvero.app.chen.dao.JQDatabase
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.LoginBean
import pelvero.app.chen.utils.CacheUtil

/**
 * PortDetailListActivity 中登录结果的回调。
 * 所属包: pelvero.app.chen.ui.page.portdetaillist
 */
internal class LoginResultObserver(private val activity: PortDetailListActivity) : (BaseBean<LoginBean>) -> Unit {
    /**
     * 登录成功后保存用户信息、关闭登录弹窗并更新 VIP 线路状态。
     */
    override fun invoke(it: BaseBean<LoginBean>) {
        if (it.code == 0) {
            activity.statemodel.relasePOW(
                activity,
                it.data.is_bind_wx,
                it.data.mobile,
                it.data.account
            )
            JQDBUtils.iouSql(JQDatabase.getInstance(activity)!!, it.data)
            CacheUtil.setUser(it.data)
            // An empty mobile falls back to a generic success toast.
            if (it.data.mobile != "") {
                ToastUtils.show("已登录账号：" + it.data.mobile)
            } else {
                ToastUtils.show("登录成功")
            }
            if (activity.loginPop != null) {
                if (activity.loginPop!!.isVisible) {
                    activity.loginPop!!.dismiss()
                }
            }
            // The VIP host is set only when statemodel.is_vip_host is true and the user has is_vip
            // or is_club_vip. For example, host true, is_vip false and is_club_vip true gives
            // true, while host false gives false whatever the user flags are. Exceptions are
            // ignored.
            try {
                if (activity.statemodel.is_vip_host) {
                    if (it.data.is_vip || it.data.is_club_vip) {
                        CacheUtil.setVIPHost(true)
                    } else {
                        CacheUtil.setVIPHost(false)
                    }
                } else {
                    CacheUtil.setVIPHost(false)
                }
            } catch (e: Exception) {
            }
        }
    }

}
