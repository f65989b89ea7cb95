/*
 * Handles the response to binding a phone number, always dismissing the loading dialog and
 * toasting the result. Code 0 closes the login popup, copies the returned mobile into the cached
 * user, posts true to statemodel.login and notifies the page script. Code 9997 switches to
 * phonebindfirstpop, and any other code only hides the one-key login loading.
 */
package pelvero.app.chen.ui.page.web

import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.google.gson.Gson
import com.hjq.toast.ToastUtils
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.H5SuccessBean
import pelvero.app.chen.model.WxBoundBean
import pelvero.app.chen.utils.CacheUtil

class WebviewActivityWxBoundObserver(val activity:WebviewActivity):(BaseBean<WxBoundBean>)-> Unit {
    override fun invoke(it: BaseBean<WxBoundBean>) {
        activity.loading.dismiss()
        ToastUtils.show(if (it.code == 0) "手机号绑定成功" else it.message)
        if (it.code==0){
            if(activity.loginPop!=null)
                activity.loginPop!!.dismiss()
            // CacheUtil.user has to hold a user at this point, or the !! throws. Only its mobile
            // is replaced before it is stored back.
            var loginBean=CacheUtil.user!!
            loginBean.mobile=it.data.mobile
            CacheUtil.user=loginBean
            activity.statemodel.login.postValue(true)
            val bean = H5SuccessBean("loginsuccess", 0, it.data)
            activity.viewmodel.web!!.post(Runnable {
                try {
                    activity.viewmodel.web!!.loadUrl("javascript:_basics.app_notice.receive(" + Gson().toJson(
                    bean
                ) + ")"
                )
                } catch (e: Exception) {
                }
            })
        }else if (it.code==9997){
            try {
                if(activity.loginPop!=null)
                    if(activity.loginPop!!.isVisible) activity.loginPop!!.dismiss()
                // The popup is filled with the returned data before it is shown, and only then is
                // the one-key login auth screen hidden and closed.
                activity.phonebindfirstpop!!.DataInit(it.data)
                activity.phonebindfirstpop!!.showPopupWindow()
                OneKeyLoginManager.getInstance().setLoadingVisibility(false);
                OneKeyLoginManager.getInstance().finishAuthActivity();
            }catch (e:java.lang.Exception){}
        }else{
            OneKeyLoginManager.getInstance().setLoadingVisibility(false);
        }
    }
}
