/*
 * Handles a phone-rebind response: on success it toasts, closes both phone-binding popups and
 * refreshes user info. Otherwise it toasts the server message.
 */
package pelvero.app.chen.ui.page.main

import com.hjq.toast.ToastUtils
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.ChangeWxBean

class MainActivityPhoneChangeObserver(private val mainActivity: MainActivity) : (BaseBean<ChangeWxBean>) -> Unit {
    override fun invoke(it: BaseBean<ChangeWxBean>) {
        if (it.code == 0){
            ToastUtils.show("手机号换绑成功")
            // If the first popup is null, the second is not dismissed, but the exception is
            // swallowed and getInfo still runs.
            try {
                mainActivity.phonebindfirstpop!!.dismiss()
                mainActivity.phonebindSecondpop!!.dismiss()
            }catch (e:Exception){}
            mainActivity.statemodel.getInfo()
        } else{
            ToastUtils.show(it.message)
        }
    }
}
