/*
 * Handles a WeChat rebind response. On success it toasts, dismisses the second bind popup and the
 * first one if it is showing, then refreshes user info. On failure it toasts the server message.
 */
package pelvero.app.chen.ui.page.main

import com.hjq.toast.ToastUtils
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.ChangeWxBean

class MainActivityWxChangeObserver(private val mainActivity: MainActivity) : (BaseBean<ChangeWxBean>) -> Unit {
    override fun invoke(it: BaseBean<ChangeWxBean>) {
        if (it.code == 0){
            ToastUtils.show("微信换绑成功")
            try {
                // A null wxbindSecondpop throws before the first popup is checked; the exception
                // is swallowed and getInfo still runs.
                mainActivity.wxbindSecondpop!!.dismiss()
                if(mainActivity.wxbindfirstpop!=null&&mainActivity.wxbindfirstpop!!.isShowing){
                    mainActivity.wxbindfirstpop!!.dismiss()
                }
            }catch (ex:Exception){}
            mainActivity.statemodel.getInfo()
        } else{
            ToastUtils.show(it.message)
        }
    }
}
