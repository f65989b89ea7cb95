/*
 * On code 0, closes the more popup and sends statemodel.refreshMore a bean with is_defriend set to
 * "1" for the hotlist entry at viewmodel.position. Other codes only toast the message.
 */
package pelvero.app.chen.ui.fragment.homepage.recommend

import com.hjq.toast.ToastUtils

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.HotStatesBean
import pelvero.app.chen.model.NumberTieBean

class HotDefriendResult(private val fragment : RecommendFragment) : (BaseBean<HotStatesBean>) -> Unit {
    override fun invoke(it: BaseBean<HotStatesBean>) {
        if (it.code==0){
            ToastUtils.show(it.message)
            // morepop is asserted non-null, so the popup must already exist when a successful
            // response arrives.
            fragment.morepop!!.dismiss()
            val bean = NumberTieBean()
            bean.text_id = fragment.viewmodel.hotlist[fragment.viewmodel.position].id
            bean.is_defriend = "1"
            fragment.statemodel.refreshMore(bean)
        }else{
            ToastUtils.show(it.message)
        }
    }
}
