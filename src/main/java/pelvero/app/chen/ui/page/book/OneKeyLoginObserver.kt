/*
 * Finishes a one-key login by always dismissing the loading indicator. On success it saves the
 * user to the database and the cache, closes the one-key SDK's authorization screen and sets the
 * login type to "1".
 */
package pelvero.app.chen.ui.page.book

import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import pelvero.app.chen.dao.JQDBUtils
import pelvero.app.chen.dao.JQDatabase
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.LoginBean
import pelvero.app.chen.utils.CacheUtil

class OneKeyLoginObserver(var activity: BookActivity, var host: BookActivity) :
    (BaseBean<LoginBean>) -> Unit {
    override fun invoke(it: BaseBean<LoginBean>) {
        activity.loading.dismiss()
        if (it.code == 0) {
            JQDBUtils.iouSql(JQDatabase.getInstance(activity)!!, it.data)
            CacheUtil.setUser(it.data)
            OneKeyLoginManager.getInstance().finishAuthActivity()
            CacheUtil.setLoginType(host, "1")
        }

    }
}
