/*
 * Handles a WxBoundBean response after one-key login. Code 0 toasts, refreshes user info, and
 * closes the auth activity and a visible login popup. Code 9997 closes the auth activity, opens
 * the first phone-binding popup with the response data and closes the login popup. Other codes
 * toast the message and hide the loading indicator so the auth screen stays usable.
 */
package pelvero.app.chen.ui.page.main

import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.hjq.toast.ToastUtils
import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.WxBoundBean

class MainActivityWxBoundObserver(private val mainActivity: MainActivity) : (BaseBean<WxBoundBean>) -> Unit {
    override fun invoke(it: BaseBean<WxBoundBean>) {
        mainActivity.loading.dismiss()
        if (it.code == 0){
            ToastUtils.show("用户更新成功")
            mainActivity.statemodel.getInfo()
            OneKeyLoginManager.getInstance().finishAuthActivity()
            try{
                if(mainActivity.loginPop!=null&&mainActivity.loginPop!!.isVisible){mainActivity.loginPop!!.dismiss()}
            }catch (e:Exception){}

        }else if(it.code == 9997){
            OneKeyLoginManager.getInstance().finishAuthActivity()
            // Unlike the success branch, this is outside a try, so a null phonebindfirstpop throws
            // here.
            mainActivity.phonebindfirstpop!!.DataInit(it.data)
            mainActivity.phonebindfirstpop!!.showPopupWindow()
            if(mainActivity.loginPop!=null&&mainActivity.loginPop!!.isVisible){mainActivity.loginPop!!.dismiss()}

        } else{
            ToastUtils.show(it.message)
            OneKeyLoginManager.getInstance().setLoadingVisibility(false)
        }
    }
}
