/*
 * Handles the reply to a one-key login. On code 0 it writes the user to the database, then caches
 * it on a background thread. That thread records login type "1" and closes the one-key auth page
 * only once a selected user exists.
 */
package pelvero.app.chen.ui.page.portdetaillist

import com.chuanglan.shanyan_sdk.OneKeyLoginManager

import pelvero.app.chen.dao.JQDBUtils
import pelvero.app.chen.dao.JQDatabase
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.LoginBean
import pelvero.app.chen.utils.CacheUtil

/**
 * PortDetailListActivity 中一键登录结果的回调。
 * 所属包: pelvero.app.chen.ui.page.portdetaillist
 */
internal class OneKeyLoginResultObserver(private val activity: PortDetailListActivity) : (BaseBean<LoginBean>) -> Unit {
    /**
     * 登录成功后保存用户信息，存在已选用户时关闭一键登录页面。
     */
    override fun invoke(it: BaseBean<LoginBean>) {
        activity.loading.dismiss()
        if (it.code == 0) {
            // This insert runs on the calling thread, before the background lookup below, so the
            // selected user it writes can be found there.
            JQDBUtils.iouSql(JQDatabase.getInstance(activity)!!, it.data)
            Thread(Runnable {
                CacheUtil.setUser(it.data)
                // If no user row is marked as selected, the auth page stays open and no login type
                // is saved.
                if (JQDatabase.getInstance(activity)!!.userListDao()!!
                        .getUserBySelect() != null
                ) {
                    CacheUtil.setLoginType(activity, "1")
                    OneKeyLoginManager.getInstance().finishAuthActivity()
                }
            }).start()
        }
    }

}
