/*
 * Handles a login response for the video screen in one of two modes, chosen by whether owner is
 * set. Both dismiss the loading dialog first and, on code 0, save the user to the local database
 * and the cache.
 */
package pelvero.app.chen.ui.page.video

import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.hjq.toast.ToastUtils

import pelvero.app.chen.dao.JQDBUtils
import pelvero.app.chen.dao.JQDatabase
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.LoginBean
import pelvero.app.chen.utils.CacheUtil

import kotlin.jvm.internal.Lambda

/**
 * Phone login result (built with the activity alone), or, built with an owner, the one-key/WeChat
 * login result that closes the auth page and stores login type "1".
 */
class LoginResultHandler(private val activity: VideoActivity, private val owner: VideoActivity? = null) : Lambda<Unit>(1), Function1<BaseBean<LoginBean>, Unit> {
    override fun invoke(t: BaseBean<LoginBean>) {
        // Owner mode closes the one-key auth page and stores login type through owner, and it
        // shows no toast on either outcome.
        if (owner != null) {
            activity.loading.dismiss()

            if (t.code == 0) {
                JQDBUtils.iouSql(JQDatabase.getInstance(activity)!!,t.data)
                CacheUtil.setUser(t.data)
                OneKeyLoginManager.getInstance().finishAuthActivity()
                CacheUtil.setLoginType(owner,"1")
            }
            return
        }
        activity.loading.dismiss()
        // Phone mode always toasts: the fixed success text on code 0, otherwise the server
        // message.
        ToastUtils.show(if (t.code == 0) "手机号登录成功" else t.message)
        if (t.code == 0) {
            // Bind and account fields go to relasePOW and the popup closes before the user is
            // saved; login true is posted last, after the cache already holds the user.
            activity.statemodel.relasePOW(activity, t.data.is_bind_wx, t.data.mobile, t.data.account)
            activity.loginPop!!.dismiss()
            JQDBUtils.iouSql(JQDatabase.getInstance(activity)!!, t.data)
            CacheUtil.setUser(t.data)
            activity.statemodel!!.login.postValue(true)
        }
    }
}
