/*
 * Reacts to a phone-number login response for WebviewActivity. The loading dialog is dismissed and
 * a toast is shown for every response. Only code 0 goes on to call statemodel.relasePOW, close a
 * visible login popup, save the user through JQDBUtils.iouSql, cache it in CacheUtil.user and post
 * true to statemodel.login.
 */
package pelvero.app.chen.ui.page.web

import com.google.gson.Gson
import com.hjq.toast.ToastUtils
import pelvero.app.chen.dao.JQDBUtils
import pelvero.app.chen.dao.JQDatabase
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.H5SuccessBean
import pelvero.app.chen.model.LoginBean
import pelvero.app.chen.utils.CacheUtil

class WebviewActivityLoginObserver(val activity:WebviewActivity):(BaseBean<LoginBean>)-> Unit {
    override fun invoke(it: BaseBean<LoginBean>) {
        activity.loading.dismiss()
        ToastUtils.show(if (it.code == 0) "手机号登录成功" else it.message)
        if (it.code == 0) {
            activity.statemodel.relasePOW(
                activity,
                it.data.is_bind_wx,it.data.mobile,it.data.account)

            try {
                if (activity.loginPop != null)
                    if (activity.loginPop!!.isVisible) activity.loginPop!!.dismiss()
            }catch (e:Exception){}
            JQDBUtils.iouSql(JQDatabase.getInstance(activity)!!,it.data)
            CacheUtil.user = it.data
            activity.statemodel.login.postValue(true)
            val bean = H5SuccessBean("loginsuccess", 0, it.data)
            // The loginsuccess bean is serialized with Gson and handed to the page's
            // _basics.app_notice.receive. Posting to the WebView makes loadUrl run on its UI
            // thread.
            activity.viewmodel.web!!.post(Runnable {
                try {
                    activity.viewmodel.web!!.loadUrl("javascript:_basics.app_notice.receive(" + Gson().toJson(
                        bean
                    ) + ")"
                    )
                } catch (_:Exception) {
                }
            })
        }
    }
}
