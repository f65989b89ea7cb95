/*
 * Toasts the response message whatever the code, and closes the more popup only when code is 0.
 * morepop must be non-null in that case.
 */
package pelvero.app.chen.ui.fragment.homepage.recommend

import com.hjq.toast.ToastUtils

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.HotStatesBean

class HotMoreDismissResult(private val fragment : RecommendFragment) : (BaseBean<HotStatesBean>) -> Unit {
    override fun invoke(it: BaseBean<HotStatesBean>) {
        ToastUtils.show(it.message)
        if (it.code==0){
            fragment.morepop!!.dismiss()
        }
    }
}
