/*
 * Completes a one-key login. It closes the loading dialog and, on code 0, writes the user to the
 * local database. A background thread then caches the user, looks up the selected row in the
 * user-list table and, if one exists, sets login type 1 and closes the one-key auth screen.
 */
package pelvero.app.chen.ui.page.portsdetail

import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import pelvero.app.chen.dao.JQDBUtils
import pelvero.app.chen.dao.JQDatabase
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.LoginBean
import pelvero.app.chen.utils.CacheUtil
import kotlin.jvm.internal.Lambda

internal class PortsDetailOneKeyLogin(private val activity: PortsDetailActivity) :
    Lambda<Unit>(1), Function1<BaseBean<LoginBean>, Unit> {
    override fun invoke(it: BaseBean<LoginBean>) {
        activity.loading.dismiss()
        if (it.code == 0) {
            val instance = JQDatabase.getInstance(activity)!!
            JQDBUtils.iouSql(instance, it.data)
            object : Thread() {
                override fun run() {
                    CacheUtil.setUser(it.data)
                    val instance = JQDatabase.getInstance(activity)!!
                    val userBySelect = instance.userListDao()!!.getUserBySelect()
                    // With no selected user the thread returns, so the login type stays unchanged
                    // and the auth screen stays open.
                    if (userBySelect == null) {
                        return
                    }
                    CacheUtil.setLoginType(activity, "1")
                    OneKeyLoginManager.getInstance().finishAuthActivity()
                }
            }.start()
        }
    }
}
