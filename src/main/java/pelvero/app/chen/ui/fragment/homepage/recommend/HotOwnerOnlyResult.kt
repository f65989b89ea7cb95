/*
 * On code 0, toasts, closes the more popup, and sends statemodel.refreshMore the response's
 * owner_only value for the hotlist entry at viewmodel.position. Other codes only toast.
 */
package pelvero.app.chen.ui.fragment.homepage.recommend

import com.hjq.toast.ToastUtils

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.HotStatesBean
import pelvero.app.chen.model.NumberTieBean

class HotOwnerOnlyResult(private val fragment : RecommendFragment) : (BaseBean<HotStatesBean>) -> Unit {
    override fun invoke(it: BaseBean<HotStatesBean>) {
        if (it.code==0){
            ToastUtils.show(it.message)
            fragment.morepop!!.dismiss()
            val bean = NumberTieBean()
            bean.text_id = fragment.viewmodel.hotlist[fragment.viewmodel.position].id
            // The value is copied from the response as a string, so the bean reflects what the
            // server returned rather than a local toggle.
            bean.owner_only = it.data.owner_only.toString()
            fragment.statemodel.refreshMore(bean)
        }else{
            ToastUtils.show(it.message)
        }
    }
}
