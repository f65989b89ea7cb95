/*
 * On code 0, closes the more popup, toasts, and sends statemodel.refreshMore the response's
 * own_top value for the hotlist entry at viewmodel.position. Other codes only toast.
 */
package pelvero.app.chen.ui.fragment.homepage.recommend

import com.hjq.toast.ToastUtils

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.HotStatesBean
import pelvero.app.chen.model.NumberTieBean

class HotOwnTopResult(private val fragment : RecommendFragment) : (BaseBean<HotStatesBean>) -> Unit {
    override fun invoke(it: BaseBean<HotStatesBean>) {
        if (it.code==0){
            // Here the popup is dismissed before the toast, and morepop must already have been
            // created.
            fragment.morepop!!.dismiss()
            ToastUtils.show(it.message)
            val bean = NumberTieBean()
            bean.text_id = fragment.viewmodel.hotlist[fragment.viewmodel.position].id
            bean.own_top = it.data.own_top.toString()
            fragment.statemodel.refreshMore(bean)
        }else{
            ToastUtils.show(it.message)
        }
    }
}
