/*
 * Handles a phone binding reply with three outcomes. On code 0 it closes the login popup, stores
 * the bound mobile in the cached user and signals login. On code 9997 it switches to the first
 * phone-bind popup with the returned data and closes the one-key auth page. Any other code only
 * hides the one-key loading indicator.
 */
package pelvero.app.chen.ui.fragment.search

import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.hjq.toast.ToastUtils

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.WxBoundBean
import pelvero.app.chen.utils.CacheUtil

internal class PhoneBoundObserver(private val searchFragment: SearchFragment) :
    (BaseBean<WxBoundBean>) -> Unit {
    override fun invoke(it: BaseBean<WxBoundBean>) {

        searchFragment.loading.dismiss()
        // One toast covers every outcome: fixed success text for code 0, otherwise the server
        // message, including for 9997.
        ToastUtils.show(if (it.code == 0) "手机号绑定成功" else it.message)
        if (it.code == 0) {
            if (searchFragment.loginPop != null) {
                searchFragment.loginPop!!.dismiss()
            }
            // A cached user must already exist. Only its mobile changes before it is saved back.
            val user = CacheUtil.getUser()!!
            user.mobile = it.data.mobile
            CacheUtil.setUser(user)
            // postValue is used so the true value reaches the login observers through LiveData.
            searchFragment.statemodel.login.postValue(true)
        } else if (it.code == 9997) {

            // The login popup is closed only if visible. The first bind popup is filled with
            // it.data before being shown. Any failure, such as a null popup, is swallowed and
            // skips the remaining steps.
            try {
                if (searchFragment.loginPop != null && searchFragment.loginPop!!.isVisible) {
                    searchFragment.loginPop!!.dismiss()
                }
                searchFragment.phonebindfirstpop!!.DataInit(it.data)
                searchFragment.phonebindfirstpop!!.showPopupWindow()
                OneKeyLoginManager.getInstance().setLoadingVisibility(false)
                OneKeyLoginManager.getInstance().finishAuthActivity()
            } catch (e: Exception) {
            }

        } else {
            // Codes other than 0 and 9997 leave every popup open.
            OneKeyLoginManager.getInstance().setLoadingVisibility(false)
        }
    }
}
