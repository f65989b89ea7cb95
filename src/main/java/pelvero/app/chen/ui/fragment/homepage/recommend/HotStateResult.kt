/*
 * On code 0, toasts and forwards the response's state, as a string, for the hotlist entry at
 * viewmodel.position to statemodel.refreshMore. Other codes only toast.
 */
package pelvero.app.chen.ui.fragment.homepage.recommend

import com.hjq.toast.ToastUtils

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.HotStatesBean
import pelvero.app.chen.model.NumberTieBean

class HotStateResult (private val fragment : RecommendFragment) : (BaseBean<HotStatesBean>) -> Unit {
    override fun invoke(it: BaseBean<HotStatesBean>) {

        if (it.code==0){
            ToastUtils.show(it.message)
            val bean = NumberTieBean()
            // viewmodel.position must still point at the acted-on entry when the response arrives,
            // or a different id is sent.
            bean.text_id = fragment.viewmodel.hotlist[fragment.viewmodel.position].id
            bean.state = it.data.state.toString()
            fragment.statemodel.refreshMore(bean)
        }else{
            ToastUtils.show(it.message)
        }
    }

}
