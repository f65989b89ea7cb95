/*
 * Handles a phone-number login reply. It always dismisses loading and toasts either a fixed
 * success text or the server message. On code 0 it closes the login popup, passes the user to the
 * database helper, caches the user and signals login.
 */
package pelvero.app.chen.ui.fragment.search

import com.hjq.toast.ToastUtils

import pelvero.app.chen.dao.JQDBUtils
import pelvero.app.chen.dao.JQDatabase
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.LoginBean
import pelvero.app.chen.utils.CacheUtil

internal class PhoneLoginObserver(private val searchFragment: SearchFragment) :
    (BaseBean<LoginBean>) -> Unit {
    override fun invoke(it: BaseBean<LoginBean>) {
        searchFragment.loading.dismiss()
        ToastUtils.show(if (it.code == 0) "手机号登录成功" else it.message)
        if (it.code == 0) {
            try {
                // Visibility is checked before dismissing. Any exception here is ignored, so the
                // saving steps still run.
                if (searchFragment.loginPop != null && searchFragment.loginPop!!.isVisible) {
                    searchFragment.loginPop!!.dismiss()
                }
            } catch (e: Exception) {
            }
            //更新数据库的user表
            val instance = JQDatabase.getInstance(
                searchFragment.requireContext()
            )
            // The database instance must be non-null, and the fragment must be attached for
            // requireContext.
            JQDBUtils.iouSql(instance!!, it.data)
            //保存登陆信息到缓存
            CacheUtil.setUser(it.data)
            // Login observers are notified only after the user is cached.
            searchFragment.statemodel.login.postValue(true)
        }
    }
}
