/*
 * Handles a phone-binding result by dismissing the loading indicator and toasting either success
 * or the server message. On success it saves the new mobile into the cached user, closes the login
 * popup and posts true to both login flags.
 */
package pelvero.app.chen.ui.page.book

import com.hjq.toast.ToastUtils
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.WxBoundBean
import pelvero.app.chen.utils.CacheUtil

class BindPhoneObserver(private val activity: BookActivity) :
    (BaseBean<WxBoundBean>) -> Unit {
    override fun invoke(it: BaseBean<WxBoundBean>) {
        activity.loading.dismiss()
        ToastUtils.show(if (it.code == 0) "手机号绑定成功" else it.message)
        if (it.code == 0) {
            // The !! throws if no user is cached, before anything is saved.
            var user = CacheUtil.getUser()!!
            user.mobile = it.data.mobile
            CacheUtil.setUser(user)
            activity.loginPop!!.dismiss()
            activity.statemodel.login.postValue(true)
            activity.viewmodel.loginForBook.postValue(true)
        }
    }
}
