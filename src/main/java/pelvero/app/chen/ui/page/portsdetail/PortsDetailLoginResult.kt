/*
 * Handles the reply to a login request. It always closes the loading dialog, shows the server
 * message and dismisses the login popup if it is visible. Only on code 0 does it pass the bind
 * state, mobile and account to the state model, write the user to the local database, cache it and
 * set login type 2.
 */
package pelvero.app.chen.ui.page.portsdetail

import com.hjq.toast.ToastUtils
import pelvero.app.chen.dao.JQDBUtils
import pelvero.app.chen.dao.JQDatabase
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.LoginBean
import pelvero.app.chen.utils.CacheUtil
import kotlin.jvm.internal.Lambda

internal class PortsDetailLoginResult(private val activity: PortsDetailActivity) :
    Lambda<Unit>(1), Function1<BaseBean<LoginBean>, Unit> {
    override fun invoke(it: BaseBean<LoginBean>) {
        activity.loading.dismiss()
        ToastUtils.show(it.message)
        if (activity.loginPop != null && activity.loginPop!!.isVisible) {
            activity.loginPop?.dismiss()
        }
        if (it.code == 0) {
            activity.statemodel.relasePOW(activity, it.data.is_bind_wx,it.data.mobile,it.data.account)
            val instance = JQDatabase.getInstance(activity)!!
            JQDBUtils.iouSql(instance, it.data)
            CacheUtil.setUser(it.data)
            CacheUtil.setLoginType(activity, "2")
        }
    }
}
