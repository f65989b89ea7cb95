/*
 * On code 0, toasts the message and passes statemodel.refreshMore a bean for the hotlist entry at
 * viewmodel.position with deltext set to "1". Other codes just toast.
 */
package pelvero.app.chen.ui.fragment.homepage.recommend

import com.hjq.toast.ToastUtils

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.HotStatesBean
import pelvero.app.chen.model.NumberTieBean

class HotDeltextResult(private val fragment : RecommendFragment) : (BaseBean<HotStatesBean>) -> Unit {
    override fun invoke(it: BaseBean<HotStatesBean>) {
        if (it.code==0){
            ToastUtils.show(it.message)
            val bean = NumberTieBean()
            bean.text_id = fragment.viewmodel.hotlist[fragment.viewmodel.position].id
            bean.deltext = "1"
            fragment.statemodel.refreshMore(bean)
        }else{
            ToastUtils.show(it.message)
        }
    }
}
