/*
 * Handles a login reply and does nothing unless the code is 0. The first block refreshes the task
 * icon and bind state, saves the user to the database and cache, toasts the mobile number or a
 * generic message, and closes a visible login popup.
 */
package pelvero.app.chen.ui.page.portsdetail

import com.hjq.toast.ToastUtils
import pelvero.app.chen.dao.JQDBUtils
import pelvero.app.chen.dao.JQDatabase
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.LoginBean
import pelvero.app.chen.utils.CacheUtil
import kotlin.jvm.internal.Lambda

internal class PortsDetailLoginSuccess(private val activity: PortsDetailActivity) :
    Lambda<Unit>(1), Function1<BaseBean<LoginBean>, Unit> {
    override fun invoke(it: BaseBean<LoginBean>) {
        if (it.code == 0) {
            try {
                activity.statemodel.getTaskIcon_2()
                activity.statemodel.relasePOW(activity, it.data.is_bind_wx,it.data.mobile,it.data.account)
                val instance = JQDatabase.getInstance(activity)!!
                JQDBUtils.iouSql(instance, it.data)
                CacheUtil.setUser(it.data)
                if (it.data.mobile != "") {
                    ToastUtils.show("已登录账号：${it.data.mobile}")
                } else {
                    ToastUtils.show("登录成功")
                }
                if (activity.loginPop != null && activity.loginPop!!.isVisible) {
                    activity.loginPop!!.dismiss()
                }
            } catch (e: Exception) {

            }

            try {
                // Runs in its own try, so a failure above does not skip it. The flag is true only
                // when is_vip_host is set and the user has either VIP kind. For example,
                // is_vip_host true with only is_club_vip true gives true, while is_vip_host false
                // gives false.
                if (activity.statemodel.is_vip_host && (it.data.is_vip || it.data.is_club_vip)) {
                    CacheUtil.setVIPHost(true)
                } else {
                    CacheUtil.setVIPHost(false)
                }
            } catch (e: Exception) {
            }

        }
    }
}
