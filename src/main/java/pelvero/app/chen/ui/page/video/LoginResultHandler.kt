package pelvero.app.chen.ui.page.video

import com.hjq.toast.ToastUtils

import pelvero.app.chen.dao.JQDBUtils
import pelvero.app.chen.dao.JQDatabase
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.LoginBean
import pelvero.app.chen.utils.CacheUtil

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class LoginResultHandler(private val activity: VideoActivity) : Lambda<Unit>(1), Function1<BaseBean<LoginBean>, Unit> {
    override fun invoke(t: BaseBean<LoginBean>) {
        // The loading dialog closes before the code is checked, so it also closes when login
        // fails.
        activity.loading.dismiss()
        ToastUtils.show(if (t.code == 0) "手机号登录成功" else t.message)
        if (t.code == 0) {
            // On success the popup closes, the user is stored in the database and cache, and login
            // is posted last.
            activity.statemodel.relasePOW(activity, t.data.is_bind_wx, t.data.mobile, t.data.account)
            activity.loginPop!!.dismiss()
            JQDBUtils.iouSql(JQDatabase.getInstance(activity)!!, t.data)
            CacheUtil.setUser(t.data)
            activity.statemodel!!.login.postValue(true)
        }
    }
}
