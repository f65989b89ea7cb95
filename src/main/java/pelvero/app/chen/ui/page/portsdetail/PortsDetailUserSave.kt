/*
 * Saves a login reply as the selected local user. On code 0 it copies the account, token, avatar,
 * nickname and mobile into a UserList with select = 1. It then updates that row on a new thread
 * and caches the login data.
 */
package pelvero.app.chen.ui.page.portsdetail

import pelvero.app.chen.dao.JQDatabase
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.LoginBean
import pelvero.app.chen.model.UserList
import pelvero.app.chen.utils.CacheUtil
import kotlin.jvm.internal.Lambda

internal class PortsDetailUserSave(private val activity: PortsDetailActivity) :
    Lambda<Unit>(1), Function1<BaseBean<LoginBean>, Unit> {
    override fun invoke(it: BaseBean<LoginBean>) {
        if (it.code == 0) {
            val bean = UserList()
            bean.uid = it.data.account
            bean.authtoken = it.data.authtoken
            bean.header_image = it.data.header_image
            bean.nick_name = it.data.nick_name
            bean.mobile = it.data.mobile
            bean.select = 1


            // The database update runs on its own thread, so setUser below may finish before the
            // row is written.
            object : Thread() {
                override fun run() {
                    val instance = JQDatabase.getInstance(activity)!!
                    instance.userListDao()!!.updateBean(bean)
                }
            }.start()

            CacheUtil.setUser(it.data)
        }
    }
}
