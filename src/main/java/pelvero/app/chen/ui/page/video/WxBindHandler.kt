/*
 * Closes loading and toasts for any reply. On code 0 it writes the returned mobile into the cached
 * user, closes loginPop and posts true to statemodel.login.
 */
package pelvero.app.chen.ui.page.video

import com.hjq.toast.ToastUtils

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.WxBoundBean
import pelvero.app.chen.utils.CacheUtil

internal class WxBindHandler(private val activity: VideoActivity) : (BaseBean<WxBoundBean>) -> Unit {
    override fun invoke(it: BaseBean<WxBoundBean>) {

        activity.loading.dismiss()
        ToastUtils.show(if(it.code==0)"手机号绑定成功" else it.message)
        if (it.code == 0) {
            // getUser is asserted non-null, and the user is saved back after its mobile changes.
            CacheUtil.getUser()!!.let { user -> user.mobile = it.data.mobile;CacheUtil.setUser(user) } //更新缓存用户手机号
            activity.loginPop!!.dismiss()
            // postValue delivers true to observers of login asynchronously.
            activity.statemodel.login.postValue(true)
        }
    }
}
