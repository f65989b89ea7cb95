/*
 * On code 0, builds a NumberTieBean keyed by the id of the hotlist entry at viewmodel.position and
 * hands it to statemodel.refreshMore. The message is toasted on both outcomes.
 */
package pelvero.app.chen.ui.fragment.homepage.recommend

import com.hjq.toast.ToastUtils

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.HotList
import pelvero.app.chen.model.HotStatesBean
import pelvero.app.chen.model.NumberTieBean

class HotCollectResult(private val fragment : RecommendFragment) : (BaseBean<HotStatesBean>) -> Unit {
    override fun invoke(it: BaseBean<HotStatesBean>) {
        if (it.code==0){
            ToastUtils.show(it.message)
            val bean = NumberTieBean()
            bean.text_id = fragment.viewmodel.hotlist[fragment.viewmodel.position].id
            // The bean carries the collect flag as text, so the response value is converted to a
            // string.
            bean.text_collect = it.data.is_collect.toString()
            fragment.statemodel.refreshMore(bean)
        }else{
            ToastUtils.show(it.message)
        }
    }
}
