/*
 * On code 0, writes the response status into the is_collect field of the zblist entry at
 * zb_position, cast to zb, and redraws the live adapter. No toast is shown on success; other codes
 * toast the message.
 */
package pelvero.app.chen.ui.fragment.homepage.recommend

import com.hjq.toast.ToastUtils

import pelvero.app.chen.model.BaseBean
import pelvero.app.chen.model.HotStatesBean
import pelvero.app.chen.model.zb

class LiveCollectResult (private val fragment : RecommendFragment) : (BaseBean<HotStatesBean>) -> Unit {
    override fun invoke(it: BaseBean<HotStatesBean>) {
        if (it.code==0){
            (fragment.viewmodel.zblist[fragment.viewmodel.zb_position] as zb).is_collect = it.data.status
            fragment.liveadapter.notifyDataSetChanged()
        }else{
            ToastUtils.show(it.message)
        }
    }
}
