/*
 * Handles the WeChat bind check. Code 0 toasts the message and refreshes user info; any other code
 * loads the response into wxbindfirstpop and shows it. Any exception, including a null popup, is
 * swallowed.
 */
package pelvero.app.chen.ui.page.main

import com.hjq.toast.ToastUtils
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.WxBoundBean

class MainActivityWxBindObserver(private val mainActivity: MainActivity) : (BaseBean<WxBoundBean>) -> Unit {
    override fun invoke(it: BaseBean<WxBoundBean>) {
        try {
            if (it.code == 0){
                ToastUtils.show(it.message)
                mainActivity.statemodel.getInfo()
            }
            else{
                mainActivity.wxbindfirstpop!!.DataInit(it.data)
                mainActivity.wxbindfirstpop!!.showPopupWindow()
            }
        }catch (e:Exception){}
    }
}
