/*
 * Completes a phone-number login by dismissing the loading indicator and toasting either success
 * or the server message. On success it hands the WeChat binding state, mobile and account to
 * relasePOW and closes the login popup. It then saves the user to the local database and the
 * cache, and posts true to both login flags.
 */
package pelvero.app.chen.ui.page.book

import com.hjq.toast.ToastUtils
import pelvero.app.chen.dao.JQDBUtils
import pelvero.app.chen.dao.JQDatabase
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.LoginBean
import pelvero.app.chen.utils.CacheUtil

class LoginByPhoneObserver(private val activity: BookActivity) :
    (BaseBean<LoginBean>) -> Unit {
    override fun invoke(it: BaseBean<LoginBean>) {
        activity.loading.dismiss()
        ToastUtils.show(if (it.code == 0) "手机号登录成功" else it.message)
        if (it.code==0){
            activity.statemodel.relasePOW(activity, it.data.is_bind_wx,it.data.mobile,it.data.account)
            activity.loginPop!!.dismiss()
            // The !! throws if no database instance is returned, which skips the cache write and
            // both login posts.
            JQDBUtils.iouSql(JQDatabase.getInstance(activity)!!, it.data)
            CacheUtil.setUser(it.data)
            activity.statemodel.login.postValue(true)
            activity.viewmodel.loginForBook.postValue(true)
        }
    }
}
