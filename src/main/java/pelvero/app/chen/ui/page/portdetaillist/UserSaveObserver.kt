/*
 * Handles a fresh user-info reply. On code 0 it copies the account fields into a UserList row
 * marked as selected. It saves that row to the database on a background thread and updates the
 * in-memory cached user right away.
 */
package pelvero.app.chen.ui.page.portdetaillist

import pelvero.app.chen.dao.JQDatabase
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.LoginBean
import pelvero.app.chen.model.UserList
import pelvero.app.chen.utils.CacheUtil

/**
 * PortDetailListActivity 中用户信息结果的回调。
 * 所属包: pelvero.app.chen.ui.page.portdetaillist
 */
internal class UserSaveObserver(private val activity: PortDetailListActivity) : (BaseBean<LoginBean>) -> Unit {
    /**
     * 把最新的用户信息写入本地用户列表并更新缓存。
     */
    override fun invoke(it: BaseBean<LoginBean>) {
        if (it.code == 0) {
            val data = UserList()
            // The uid column takes the account field from the reply.
            data.uid = it.data.account
            data.authtoken = it.data.authtoken
            data.header_image = it.data.header_image
            data.nick_name = it.data.nick_name
            data.mobile = it.data.mobile
            // select = 1 marks this row as the current user. The one-key login observer looks up
            // that same flag through getUserBySelect.
            data.select = 1
            // The database write is not awaited, so CacheUtil holds the new user before the row is
            // updated.
            Thread {
                JQDatabase.getInstance(activity)!!.userListDao()!!
                    .updateBean(data)
            }.start()
            CacheUtil.setUser(it.data)
        }
    }

}
